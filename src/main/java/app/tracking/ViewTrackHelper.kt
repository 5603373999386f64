package app.tracking

import android.view.View
import com.dz.business.track.TrackProperties
import com.dz.business.track.tracker.SensorsTracker

/**
 * 为 View 设置元素埋点属性，并交给埋点组件。
 *
 * @receiver            当前页面的 View 的实例。
 * @param elementId     元素名称。
 * @param elementContent 元素内容。
 * @param elementParams 元素参数。
 * @param isIgnoreExtProperties 是否忽略全埋点自动采集。
 */
fun <T : View> T.trackElement(
    elementId: String? = null,
    elementContent: String? = null,
    elementParams: Any? = null,
    isIgnoreExtProperties: Boolean? = null
): TrackProperties {
    // Properties already on the view are reused, so repeated calls merge into one object instead
    // of replacing it.
    val trackProperties = getElementProperties(this)
    // A null argument leaves any earlier value unchanged.
    if (elementParams != null) {
        trackProperties.setElementParam(elementParams)
    }
    if (elementContent != null) {
        trackProperties.setElementContent(elementContent)
    }
    if (elementId != null) {
        trackProperties.setElementId(elementId)
    }
    // Only an explicit true marks the view as ignored. Passing false or null does not undo an
    // earlier ignore.
    if (isIgnoreExtProperties == true) {
        SensorsTracker.ignoreView(this)
        trackProperties.setIgnoreAutoTrack(true)
    }
    // Runs after all the setters, so the tracker receives the merged map on every call.
    SensorsTracker.setViewProperties(this, trackProperties.toMap())

    return trackProperties
}

/**
 * 获取 View 的事件属性，没有时新建并保存到 View 的 tag 中。
 *
 * @param view          当前页面的 View 的实例。
 */
fun getElementProperties(view: View): TrackProperties {
    // A tag of another type under this key is overwritten with a new TrackProperties.
    view.getTag(R.id.tracker_view_element_properties_tag)?.let {
        if (it is TrackProperties) {
            return it
        }
    }
    val returnedObject = TrackProperties()
    view.setTag(R.id.tracker_view_element_properties_tag, returnedObject)
    return returnedObject
}
