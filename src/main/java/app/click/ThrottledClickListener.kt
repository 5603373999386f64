/*
 * Wraps a click handler with two throttles: a global 200 ms gap shared through companion fields,
 * and a per-view interval read from a view tag. For an accepted click it checks the filters, runs
 * the wrapped handler, notifies global listeners and updates the timestamps. Every click, accepted
 * or not, is tracked through Sensors.
 */
package app.click

import android.os.SystemClock
import android.view.View
import app.layout.ClickTagResources
import com.dz.foundation.base.utils.LogUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ThrottledClickListener(private val onClickListener: View.OnClickListener) : View.OnClickListener {

    private val filters = ArrayList<ClickFilter>()

    /**
     * Kept per listener instance, not per view, so views that share one listener also share this
     * timer.
     */
    private var lastViewClickTime: Long = 0L

    override fun onClick(v: View) {
        val currentClickTime = SystemClock.elapsedRealtime()
        val globalInterval = currentClickTime - lastGlobalClickTime
        val viewInterval = currentClickTime - lastViewClickTime
        val viewIntervalMills = getIntervalMillis(v)
        LogUtil.logDebug(
            "ClickEvent",
            "globalIntervalMills:200 globalDistance:$globalInterval viewIntervalMills:$viewIntervalMills viewDistance:$viewInterval"
        )
        // Example with last id 5 at 1000 and interval 600: at 1100 any view fails the 200 ms gap,
        // and at 1300 id 5 fails while id 7 passes.
        if (globalInterval >= 200L && (v.id != lastClickedId || viewInterval >= viewIntervalMills)) {
            if (!isFilteredOut(v)) {
                onClickListener.onClick(v)
            }
            GlobalClickListeners.notifyListeners(v)
            lastViewClickTime = currentClickTime
            lastGlobalClickTime = currentClickTime
            lastClickedId = v.id
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun isFilteredOut(view: View): Boolean {
        if (filters.isEmpty()) {
            return false
        }
        val iterator = filters.iterator()
        while (iterator.hasNext()) {
            val filter = iterator.next()
            if (filter.shouldBlock(view)) {
                return true
            }
        }
        return false
    }

    private fun getIntervalMillis(view: View): Long {
        val interval = view.getTag(ClickTagResources.dzui_view_click_interval_tag)
        // An Int tag, or a value of zero or less, falls back to 600.
        return if (interval is Long && interval > 0L) {
            interval
        } else {
            600L
        }
    }

    companion object {
        var lastClickedId: Int = 0
        var lastGlobalClickTime: Long = 0L
    }
}
