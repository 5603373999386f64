/*
 * Holds one tracking event as an id plus three mutable maps. Callers fill the maps through the
 * getters or the chaining extensions, then the event is serialized to JSON and reported; params
 * form one JSON body, and data with extras forms another.
 */
package app.track2

import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

open class BaseTrackEvent {

    /**
     * 是否开启事件上报。
     */
    open val isEnabled: Boolean = true

    private var eventId: String? = null  //事件id
    private var params: HashMap<String, Any?> = HashMap()
    private var data: HashMap<String, Any?> = HashMap()
    private var extras: HashMap<String, Any?> = HashMap()

    //获取事件id
    fun getEventId(): String? {
        return this.eventId
    }

    //设置事件id
    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    /**
     * 获取参数数据
     */
    fun getParams(): HashMap<String, Any?> {
        return this.params
    }

    fun getData(): HashMap<String, Any?> {
        return data
    }

    fun getExtras(): HashMap<String, Any?> {
        return extras
    }

    /**
     * json结构体
     */
    open fun toJsonWithExtras(): JSONObject {
        // Nests extras inside data under the qmap key, so data itself is changed on every call.
        data["qmap"] = extras
        return JSONObject(data)
    }

    /**
     * json结构体
     */
    open fun toParamsJson(): JSONObject {
        return JSONObject(params)
    }

    /**
     * Sensor tracking runs whatever isEnabled says; only the Hive upload depends on it.
     */
    open fun report() {
        Tracker.trackToSensorEvent(this)
        if (isEnabled) {
            Tracker.trackToHive(this)
        }
    }
}
