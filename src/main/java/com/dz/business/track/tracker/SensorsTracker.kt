/*
 * Wraps the Sensors Analytics SDK for per-view auto-tracking. ignoreView excludes a view's clicks,
 * and trackView attaches the view's element properties through setViewProperties.
 */
package com.dz.business.track.tracker

import analytics.init.SensorsAnalytics
import android.view.View
import app.tracking.getElementProperties
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * View 的神策全埋点设置
 */
object SensorsTracker {

    /**
     * 神策接口实例
     */
    val SensorsApi: SensorsDataAPI
        get() = SensorsDataAPI.sharedInstance()

    /**
     * 忽略该 View 的点击自动采集，ignore 为 false 时不忽略
     */
    fun ignoreView(view: View, ignore: Boolean? = true) {
        // Null counts as ignore; only an explicit false leaves the view tracked.
        if (ignore != false) {
            SensorsAnalytics.ignoreView2(view)
        }
    }

    /**
     * 该 View 的点击带上它的元素属性采集
     */
    fun trackView(view: View) {
        // Reads the properties stored on the view and sends only the ones that were set.
        setViewProperties(view, getElementProperties(view).toMap())
    }

    fun setViewProperties(view: View, properties: Map<String, Any?>) {
        SensorsAnalytics.setViewProperties2(view, properties)
    }
}
