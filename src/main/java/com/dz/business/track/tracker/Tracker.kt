/*
 * Routes analytics events to two sinks: Sensors events go to SensorsAnalytics.track2, and Hive log
 * lines are built here as JSON and handed to LogTracker.logEvent. init fills LogTracker's common
 * params, and every Hive line copies them. setUserId logs the user in on the Sensors side and then
 * refreshes those params. Each Hive line takes a fresh timestamp, copies the params and then adds
 * "event" and "data". The two map entry points split an incoming map on its "event" key, one into
 * a HiveTE and the other into a JSONObject of properties.
 */
package com.dz.business.track.tracker

import analytics.init.AppBootstrap
import analytics.init.SensorsAnalytics
import app.track2.BaseTrackEvent
import app.track2.putData
import com.dz.business.track.events.hive.HiveTE
import com.dz.foundation.base.module.AppModule
import org.json.JSONObject

/**
 * 埋点分发：神策事件交给 SensorsAnalytics，Hive 日志交给 LogTracker
 */
object Tracker {

    /**
     * 启动埋点：神策初始化，填充 Hive 公共参数
     */
    fun init() {
        AppBootstrap.start()
        LogTracker.getInstance().initParams()
    }

    //登录用户id
    fun setUserId(userId: String) {
        SensorsAnalytics.login2(userId)
        LogTracker.getInstance().updateLoginParams()
    }

    /**
     * Hive 日志的 topic，取应用包名
     */
    fun getTopic(): String = AppModule.getPackageName()

    fun trackToSensor(eventName: String, properties: JSONObject) {
        SensorsAnalytics.track2(eventName, properties)
    }

    /**
     * 事件名为空时不上报
     */
    fun trackToSensorEvent(event: BaseTrackEvent) {
        val eventName = event.getEventId()
        if (eventName.isNullOrEmpty()) return
        trackToSensor(eventName, event.toParamsJson())
    }

    /**
     * Hive 日志：公共参数 + 事件名 + 事件数据
     */
    fun trackToHive(event: BaseTrackEvent) {
        val logTracker = LogTracker.getInstance()
        // The timestamp is updated before params is read, so the copy below picks up the refreshed
        // value.
        logTracker.updateTimestamp()
        // A new JSONObject is built from params, so the puts below change this line only and not
        // LogTracker's shared params.
        val json = JSONObject(logTracker.params)
        // Unlike trackToSensorEvent, the id is not checked here; a null id leaves no "event" key,
        // because JSONObject.put with a null value removes the name.
        json.put("event", event.getEventId())
        json.put("data", event.toJsonWithExtras())
        logTracker.logEvent(json.toString())
    }

    /**
     * H5 的 Hive 事件："event" 为事件名，其余字段为事件数据
     */
    fun trackEventFromMap(map: Map<String, Any?>) {
        val event = HiveTE()
        // Example: {"event":"click","id":3} gives event id "click" and data id=3; a null "event"
        // value sets a null id.
        map.forEach { (key, value) ->
            if (key == "event") event.setEventId(value?.toString()) else event.putData(key, value)
        }
        trackToHive(event)
    }

    /**
     * H5 的神策事件："event" 为事件名，其余字段为事件属性
     */
    fun trackSensorFromMap(map: Map<String, Any?>) {
        // A missing or null "event" drops the call. The other keys become properties:
        // {"event":"pay","amount":5} gives track2("pay", {"amount":5}).
        val eventName = map["event"]?.toString() ?: return
        trackToSensor(eventName, JSONObject(map.filterKeys { it != "event" }))
    }
}
