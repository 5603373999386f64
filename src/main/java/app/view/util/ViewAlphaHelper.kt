package app.view.util

import android.view.View

object ViewAlphaHelper {
    /**
     * Set View alpha
     *
     * @param view View instance
     * @param alpha Transparency value
     */
    fun setViewAlpha(view: View?, alpha: Float) {
        // A null view is ignored.
        view?.setAlpha(alpha)
    }
}
