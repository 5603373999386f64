/*
 * Enlarges a view's touch area through its parent's TouchDelegate, and offers a wall-clock click
 * throttle that runs a lambda.
 */
package app.click

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.dz.foundation.base.utils.LogUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

fun View.extendTouchArea(
    extraTop: Int = 20,
    extraBottom: Int = 20,
    extraLeft: Int = 20,
    extraRight: Int = 20
) {
    // A null or non-View parent makes the cast throw; the error is logged and no delegate is set.
    try {
        val parentView = parent as View
        // Posted so the hit rect is read after the parent's pending layout.
        parentView.post {
            applyTouchDelegate(this, extraTop, extraBottom, extraLeft, extraRight, parentView)
        }
    } catch (throwable: Throwable) {
        LogUtil.logError("view_ext_tag", "ExtendTouchDelegate error: ${throwable.message}")
    }
}

fun View.setThrottledClickListener(debounceInterval: Int, block: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0L

        override fun onClick(view: View?) {
            val now = System.currentTimeMillis()
            // The comparison is strict: with interval 500 and last 1000, a click at 1500 is
            // refused and one at 1501 runs. A clock set backwards restarts the window.
            if (now - lastClickTime > debounceInterval || lastClickTime > now) {
                lastClickTime = now
                block.invoke()
            } else {
                LogUtil.logError("view_ext_tag", "点击时间间距短于${debounceInterval}ms")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    })
}

internal fun applyTouchDelegate(
    view: View,
    top: Int,
    bottom: Int,
    left: Int,
    right: Int,
    targetView: View
) {
    val rect = Rect()
    view.getHitRect(rect)
    rect.top -= top
    rect.bottom += bottom
    rect.left -= left
    rect.right += right
    // A parent holds only one TouchDelegate, so a later call for any child replaces this one.
    targetView.touchDelegate = TouchDelegate(rect, view)
}
