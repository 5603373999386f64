/*
 * Gates clicks by id and elapsed time using the same companion state that ThrottledClickListener
 * keeps.
 */
package app.click

import android.os.SystemClock

object ClickThrottle {

    fun allowClick(clickId: Int, intervalMillis: Int = 600): Boolean {
        val currentClickTime = SystemClock.elapsedRealtime()
        val globalInterval = currentClickTime - ThrottledClickListener.lastGlobalClickTime
        // A click passes once intervalMillis has elapsed, or at once if it repeats the last id.
        // Example: last id 5 at 1000, so id 7 at 1300 fails and id 5 passes.
        if (globalInterval >= intervalMillis || ThrottledClickListener.lastClickedId == clickId) {
            ThrottledClickListener.lastClickedId = clickId
            ThrottledClickListener.lastGlobalClickTime = currentClickTime
            return true
        }
        return false
    }
}
