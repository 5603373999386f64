/*
 * Holds the listeners that ThrottledClickListener notifies on every accepted click, even when a
 * filter suppressed the view's own handler.
 */
package app.click

import android.view.View

object GlobalClickListeners {

    private val listeners = ArrayList<View.OnClickListener>()

    fun addListener(listener: View.OnClickListener) {
        // Duplicate listeners are ignored.
        if (listeners.contains(listener)) {
            return
        }
        listeners.add(listener)
    }

    fun notifyListeners(view: View) {
        if (listeners.isEmpty()) {
            return
        }
        for (listener in listeners) {
            listener.onClick(view)
        }
    }
}
