/*
 * Runs a per-view ClickBlockListener behind a throttle. setBlockClick stores the interval and the
 * block in view tags and installs the shared throttler. When that throttler accepts a click, it
 * calls dispatchBlockClick, which runs the stored block and records Sensors tracking.
 */
package app.click

import android.view.View
import app.layout.ClickTagResources
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ClickBlocker private constructor() {

    /**
     * There is one throttler per ClickBlocker, so its per-view timer is shared by every view this
     * instance registers.
     */
    private var clickHandler: ThrottledClickListener = ThrottledClickListener { views ->
        dispatchBlockClick(views)
    }

    companion object {
        fun create(): ClickBlocker {
            return ClickBlocker()
        }

        fun registerGlobalListener(clickListener: View.OnClickListener) {
            GlobalClickListeners.addListener(clickListener)
        }
    }

    fun getBlockOf(view: View): ClickBlockListener? {
        val tag = view.getTag(ClickTagResources.dzui_view_click_block_tag)
        return tag as? ClickBlockListener
    }

    fun performBlockClick(view: View) {
        val listener = getBlockOf(view)
        if (listener != null) {
            listener.onClick(view)
        }
    }

    fun dispatchBlockClick(view: View) {
        performBlockClick(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setBlockClick(interval: Long, view: View, block: ClickBlockListener) {
        var actualInterval = interval
        // Only negative values become 600. Zero is stored as is, and the throttler then also falls
        // back to 600 because it accepts only positive values.
        if (actualInterval < 0) {
            actualInterval = 600L
        }
        view.setOnClickListener(clickHandler)
        view.setTag(ClickTagResources.dzui_view_click_interval_tag, actualInterval)
        view.setTag(ClickTagResources.dzui_view_click_block_tag, block)
    }
}
