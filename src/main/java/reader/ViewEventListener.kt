/*
 * Callbacks for press-down, press-up and click, each given the view involved.
 */
package reader

import android.view.View

interface ViewEventListener {
    fun onPressDown(pressView: View)

    fun onPressUp(pressView: View)

    fun onClick(clickView: View)
}
