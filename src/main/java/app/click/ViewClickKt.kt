/*
 * Debounces clicks at 500 ms per view, keeping the last accepted time in a view tag.
 */
package app.click

import android.os.SystemClock
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

fun View.setDebouncedClickListener(listener: View.OnClickListener?) {
    setOnClickListener { view ->
        handleDebouncedClick(this, listener, view)
    }
}

internal fun getLastClickTime(view: android.view.View): Long {
    return view.getTag(123456789) as? Long ?: 0L
}

internal fun setLastClickTime(view: android.view.View, time: Long) {
    view.setTag(123456789, time)
}

internal fun handleDebouncedClick(
    view: android.view.View,
    listener: android.view.View.OnClickListener?,
    clickedView: android.view.View
) {
    val nowTime = SystemClock.elapsedRealtime()
    // A view with no tag reads 0, so its first click passes. The time is recorded even when
    // listener is null, and tracking runs for every click.
    if (nowTime - getLastClickTime(view) >= 500L) {
        setLastClickTime(view, nowTime)
        if (listener != null) {
            listener.onClick(clickedView)
        }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
}
