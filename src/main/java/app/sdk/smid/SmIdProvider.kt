/*
 * Wraps the device-ID SDK: initSdk starts it with the application context and switches on the
 * IMEI, installed-package and location reports, while fetchQueryId asks it for a query ID and
 * hands the result to the callback before logging it.
 */
package app.sdk.smid

import cn.shuzilm.core.Main
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil

/**
 * 数盟 SDK
 */
class SmIdProvider {
    companion object {
        fun fetchQueryId(sID: String, optMsg: String, flag: Boolean, onGetSmId: (String) -> Unit) {
            Main.getQueryID(AppModule.application, sID, optMsg, flag) { id ->
                onGetSmId.invoke(id)
                LogUtil.logInfo("SmSdk", "getQueryID id:$id")
            }
        }

        fun initSdk() {
            // Any Throwable from init or configuration is caught and logged, so failures here
            // never reach the caller.
            try {
                Main.init(AppModule.application, "YOUR_SHUZILM_PUBLIC_KEY", true)
                //上报设备imei
                Main.setConfig("imei", "1")
                //上报设备应用安装列表
                Main.setConfig("pkglist", "1")
                //上报地理位置信息
                Main.setConfig("location", "1")

            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtil.logInfo("SmSdk", "getQueryID id error:" + e.message)
            }
        }
    }
}
