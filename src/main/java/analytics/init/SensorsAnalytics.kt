/*
 * Wraps the Sensors Analytics SDK for view ignoring, view properties, login, event tracking, click
 * tracking and dynamic super properties. init starts the SDK with the configured server and
 * enables Fragment page-view collection. The other methods all act through the SDK's shared
 * instance that init sets up.
 */
package analytics.init

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.dz.foundation.base.utils.LogUtil
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import org.json.JSONObject

/**
 * 神策数据上报
 *
 */
object SensorsAnalytics {
    fun ignoreView2(view: View) {
        SensorsDataAPI.sharedInstance().ignoreView(view)
    }

    /**
     * 设置 View 的扩展属性。
     */
    fun setViewProperties2(
        view: View,
        properties: Map<String, Any?>
    ) {
        // The map is serialized by Gson and parsed back into a JSONObject, so null values and
        // nested values follow Gson's output.
        SensorsDataAPI.sharedInstance().setViewProperties(view, JSONObject(GsonUtils.toJson(properties)))
    }

    fun init(context: Context) {
        // SDK logging follows LogUtil's enabled flag.
        SensorsDataAPI.startWithConfigOptions(context,
            SAConfigOptions("https://analytics.example/sa?project=beast").enableLog(
                LogUtil.isEnabled()
            )
        )
        // 调用 trackFragmentAppViewScreen 开启 Fragment 事件采集
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
    }
    //上报登录用户id
    fun login2(id:String){
        // A null or empty id is ignored, so no login is sent.
        if (android.text.TextUtils.isEmpty(id)){
            return
        }
        SensorsDataAPI.sharedInstance().login(id)
    }

    //埋点上报
    fun track2(eventName: String, jsonLog: JSONObject) {
        LogUtil.logDebug("sensorLog", "eventName:$eventName jsonLog=$jsonLog")
        SensorsDataAPI.sharedInstance()
            .track(eventName, jsonLog)
    }

    fun trackViewClick(view: View, jsonObject: JSONObject){
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, jsonObject)
    }

    fun registerSuperProperties(block: () -> JSONObject) {
        try {
            // The SDK calls the provider whenever it needs dynamic super properties, so block runs
            // again on each call. Registration errors are only printed.
            SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(SuperPropertiesProvider(block))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adapts a Kotlin lambda to the SDK's dynamic super properties interface.
     */
    class SuperPropertiesProvider(
        private val block:() -> JSONObject
    ) : SensorsDataDynamicSuperProperties {
        override fun getDynamicSuperProperties(): JSONObject {
            return block.invoke()
        }
    }
}
