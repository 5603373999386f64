/*
 * Wraps a click listener so that clicks within 1000 ms of the last accepted click are dropped.
 * Every click, whether dropped or passed on, is still reported to SensorsDataAutoTrackHelper.
 */
package app.view.click

import android.view.View
import android.view.View.OnClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ClickDebounceListener(
    val mOnClickListener: OnClickListener
) : OnClickListener {
    private var lastClickTime: Long = 0
    private val intervalMillis = 1000

    /**
     * Returns true when the click should be dropped. Only accepted clicks move lastClickTime, so a
     * burst of taps cannot keep stretching the window. For taps at t, t+600 and t+1000 ms, the
     * first and last are accepted.
     */
    private fun isDebounced(): Boolean {
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastClickTime >= intervalMillis) {
            lastClickTime = currentTime
            return false
        }

        return true
    }

    /**
     * this method invoked by system when OnClickListener view clicked
     */
    override fun onClick(v: View) {
        val isDebounced = isDebounced()

        if (isDebounced) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }


        // On accepted clicks, the wrapped listener runs before the click is tracked.
        mOnClickListener.onClick(v)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
