/*
 * Builds the JSON payload for an event from a flat map of app, device, account and screen fields,
 * plus the event id. The caller's extras go under omap and any data goes under qmap. toParamsJson
 * calls buildBaseParams, which passes the extras through addTimeAndLogin before nesting them.
 * Subclasses can override getTagCode to change the tag field.
 */
package com.dz.business.track.events.hive

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ImmersionUtils
import com.dz.foundation.base.utils.ScreenUtils
import app.foundation.info.AppInfoHelper
import org.json.JSONObject
import app.track2.BaseTrackEvent

open class HiveTE : BaseTrackEvent() {

    companion object {
    }

    override fun toParamsJson(): JSONObject {
        val params = buildBaseParams()
        params["event"] = getEventId()
        return JSONObject(params)
    }

    /**
     * Writes trigger_time and isLogin into the given map and returns that same map. An exception
     * is printed and swallowed. If isLogin throws, trigger_time has already been written and stays
     * in the map.
     */
    fun addTimeAndLogin(params: HashMap<String, Any?>): HashMap<String, Any?> {
        try {
            params["trigger_time"] = AppInfoHelper.getCurrentTime()
            params["isLogin"] = AppInfoHelper.isLogin()
        } catch (e: Exception) {
                e.printStackTrace()
        }

        return params

    }

    fun buildBaseParams(): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>()
        params["appVer"] = AppModule.getAppVersionName()
        params["domain"] = "30"//应用域
        params["pname"] = AppModule.getPackageName()
        //设备号
        params["name"] = AppInfoHelper.getDeviceImei()
        //渠道号
        params["channelCode"] = AppInfoHelper.getChannelId()
        //品牌
        params["brand"] = AppInfoHelper.getDeviceBrand()
        //设备型号
        params["model"] = AppInfoHelper.getDeviceModel()
        //操作来源
        params["ptx"] = "2"
        //utdid
        params["utdid"] = AppInfoHelper.getDeviceId()
        //用户id
        params["userId"] = AppInfoHelper.getUserId()
        //登录状态
        params["t"] = AppInfoHelper.getAccountStatus()
        //标签码
        params["tag"] = getTagCode()
        //系统版本码
        params["osvc"] = ImmersionUtils.getOsVersionCode()
        //系统版本名
        params["osvn"] = AppInfoHelper.getOsVersion()
        //屏幕宽
        params["scw"] = ScreenUtils.getScreenWidth()
        //屏幕⾼
        params["sch"] = ScreenUtils.getScreenHeight()
        params["omap"] = addTimeAndLogin(getExtras())
        // qmap is left out entirely when getData() is empty, whereas omap is always present.
        if (getData().isNotEmpty()) {
            params["qmap"] = getData()
        }
        return params
    }

    open fun getTagCode(): Int {
        return 103
    }
}
