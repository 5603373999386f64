/*
 * Helpers for a web page's native bridge. They build JSON payloads and run them as JavaScript in a
 * WebView through WebScriptUtils, answer requests for app values, route deeplinks, forward
 * tracking maps, close the host page and run network requests. The shared taskAction and taskInfo
 * fields are set by callers and used up by flushTaskCallback, which sends them and then clears
 * them. Most handlers return "success" or "fail" as strings. netRequest either returns the
 * response at once, or starts an IO coroutine, returns "wait" and later calls the page's named
 * callback on the main thread.
 */
package com.dz.business.web.utils

import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.track.tracker.Tracker
import com.dz.business.web.data.JSNetWorkRequestParam
import com.dz.business.web.network.WebNetWork
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.JsonUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.router.SchemeRouter
import app.network.config.PrefixedSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.DomainManager
import org.json.JSONArray
import org.json.JSONObject
import app.prefs.AppPrefs
import app.setup.HistoryStore
import app.util.DeviceInfo
import app.webbridge.WebBridge
import app.webbridge.WebScriptUtils
import java.net.URLDecoder

/**
 * 任务
 */
object TaskUtils {
    /**
     * Pending task context held for the whole process. A second task stored before a flush
     * overwrites the first.
     */
    var taskAction: String? = null
    var taskInfo: JSONObject? = null

    /**
     * Sends the stored context and then nulls both fields, so each stored task goes out once. A
     * repeat call with nothing stored sends a null taskAction and therefore an empty result.
     */
    fun flushTaskCallback(webView: WebView, action: String, result: String) {
        sendTaskCallback(webView, action, result, taskAction, taskInfo)
        taskAction = null
        taskInfo = null
    }

    /**
     * 任务回调
     */
    fun sendTaskCallback(
        webView: WebView,
        action: String,
        result: String,
        taskAction: String?,
        taskInfo: JSONObject?
    ) {
        var result = result
        // Without a task action the result is blanked. For example, taskAction null with result
        // "ok" sends result "".
        if (TextUtils.isEmpty(taskAction)) {
            result = ""
        }
        evaluateJs(webView, "nativeCallback", buildCallbackJson(action, taskAction, taskInfo, result))
    }

    /**
     * The params map becomes a nested JSONObject. Any failure while building or evaluating is
     * swallowed, so the page then gets no callback at all.
     */
    fun callWithParams(webView: WebView, action: String, params: Map<String, Any>) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("action", action)
            jsonObject.put("params", JSONObject(params))
            evaluateJs(webView, "nativeCallback", jsonObject.toString())
        } catch (e: Throwable) {
        }
    }

    /**
     * action is the JavaScript function name passed to callJs: "nativeCallback" for task
     * callbacks, or the page-supplied callBack name from netRequest.
     */
    fun evaluateJs(webView: WebView, action: String, json: String) {
        LogUtil.d("web_interface_tag", " action:$action json:$json")
        WebScriptUtils.callJs(webView, action, WebScriptUtils.escapeJs(json))
    }

    fun closeCurPage(json: String, webManager: WebBridge): String? {
        LogUtil.d("web_interface_tag", "method == closeCurPage  \n json:$json")
        // Only these two activity classes may be closed by the page. Any other host gets "fail"
        // and stays open.
        if (webManager.activity.localClassName != "com.dz.business.web.ui.page.WebActivity"
            && webManager.activity.localClassName != "com.dz.business.web.ui.page.RewardsActivity"
        ) {
            return "fail"
        }
        webManager.activity.finish()
        return "success"
    }

    fun doDeleteAccount() {
        // History clearing is queued as an IO task, while PrefixedSettings.clear runs right away
        // on the caller's thread, so settings may be cleared before history.
        TaskManager.ioTask {
            HistoryStore.clearHistory()
        }
        PrefixedSettings.clear()
    }

    fun trackHiveEvent(json: String): String? {
        LogUtil.d("web_interface_tag", "(HiveTrack) json:$json")
        // Map conversion or tracking errors become "fail" instead of reaching the bridge.
        return try {
            Tracker.trackEventFromMap(JsonUtils.toMap(json))
            "success"
        } catch (e: Throwable) {
            e.printStackTrace()
            "fail"
        }
    }

    fun trackSensorEvent(json: String): String? {
        LogUtil.d("web_interface_tag", "(sensorTrack) json:$json")
        return try {
            Tracker.trackSensorFromMap(JsonUtils.toMap(json))
            "success"
        } catch (e: Throwable) {
            e.printStackTrace()
            "fail"
        }
    }

    fun jumpToUri(json: String): String? {
        LogUtil.d("web_interface_tag", "method == doUriJump  \n json:$json")
        // Parsing happens outside the try block, so malformed JSON throws to the caller rather
        // than returning "fail".
        val param = json.toJsonObject().optString("deeplink")
        if (param.isNullOrEmpty()) return "fail"

        // The deeplink is URL-decoded before routing, so "a%3Fb" becomes "a?b". Routing errors are
        // only logged, so any non-empty deeplink yields "success".
        try {
            SchemeRouter.routeUrl(URLDecoder.decode(param, "UTF-8"))
        } catch (e: Throwable) {
            LogUtil.e("web_interface_tag", "doUriJump clearCache error: ${e.message}")
        }
        return "success"
    }

    /**
     * Produces {"action":..., "params":{"taskAction","taskInfo","result"}}. With org.json, put
     * with a null value leaves that key out, so null fields are simply missing.
     */
    fun buildCallbackJson(
        action: String?,
        taskAction: String?,
        taskInfo: JSONObject?,
        result: Any?
    ): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("action", action)
            jsonObject.put("params", JSONObject().apply {
                put("taskAction", taskAction)
                put("taskInfo", taskInfo)
                put("result", result)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * The input is a JSON array of key names, and only recognised keys are answered. For example,
     * ["p","brand","x"] gives {"p":1,"brand":<Build.BRAND>} and drops "x". An empty array returns
     * "{}". A parse error returns whatever was collected so far.
     */
    fun getAppData(json: String): String? {
        LogUtil.d("web_interface_tag", "method == getAppData  \n json == $json")
        val jsonObject = JSONObject()
        try {
            val jsonArray = JSONArray(json)
            if (jsonArray.length() == 0) {
                LogUtil.d("web_interface_tag", "method == getAppData  \n json is empty")
                return jsonObject.toString()
            }
            for (index in 0 until jsonArray.length()) {
                val key = jsonArray[index] ?: continue
                // Keys are matched as strings, and any other entry type falls through to null and
                // is skipped. isLogin is sent as 1 or 0, and host as "" when no domain resolves.
                val value = when (key) {
                    "p" -> 1
                    "pname" -> AppModule.getPackageName()
                    "userId" -> AppPrefs.userId
                    "isLogin" -> DeviceInfo.hasStoredFlag().let { if (it) 1 else 0 }
                    "brand" -> Build.BRAND
                    "host" -> DomainManager.resolveCurrentDomain(false) ?: ""
                    else -> null
                }
                if (value != null) {
                    jsonObject.putOpt(key.toString(), value)
                }
            }
        } catch (e: Throwable) {
            LogUtil.e("web_interface_tag", "method == getAppData error: ${e.message}")
            e.printStackTrace()
        }
        LogUtil.d("web_interface_tag", "method == getAppData  \n json == $json  \n result = $jsonObject")
        return jsonObject.toString()
    }

    /**
     * A null receiver gives an empty object. Non-null text that is not a JSON object throws
     * JSONException.
     */
    fun String?.toJsonObject(): JSONObject {
        return if (this == null) JSONObject() else JSONObject(this)
    }


    /**
     * The presence of callBack selects the mode: synchronous return, or asynchronous delivery
     * through JavaScript. An empty json returns null. Non-"get" methods send a body, while "get"
     * sends apiParam.
     */
    fun netRequest(json: String, webManager: WebBridge): String? {
        LogUtil.d("web_interface_tag", "(netRequest) json:$json")
        if (TextUtils.isEmpty(json)) return null

        val webNetWorkParam = JSNetWorkRequestParam().parseJson(json)
        // Without a callback, the fetch runs on the calling thread and any exception propagates.
        // The raw originResponse text is returned directly.
        if (webNetWorkParam.callBack == null) {
            val urlSource = WebNetWork.instance.common().apply {
                webNetWorkParam.apiCode?.let { setApiCode(it) }
                if (!TextUtils.equals(webNetWorkParam.method, "get")) {
                    setBody(webNetWorkParam.getBodyStr())
                } else {
                    setApiParam(webNetWorkParam.apiParam)
                }
            }
            val result = urlSource.fetch().body<HttpResponseModel<Any>>()?.originResponse
            LogUtil.d("web_interface_tag", "(netRequest) 111 result:$result")
            return result
        } else {
            // With a callback, the request runs in a fresh IO scope and the page receives the
            // result later.
            CoroutineScope(Dispatchers.IO).launch {
                val urlSource = WebNetWork.instance.common().apply {
                    webNetWorkParam.apiCode?.let { setApiCode(it) }
                    if (!TextUtils.equals(webNetWorkParam.method, "get")) {
                        setBody(webNetWorkParam.getBodyStr())
                    } else {
                        setApiParam(webNetWorkParam.apiParam)
                    }
                }
                // A failed fetch is logged and becomes a null result instead of crashing the
                // coroutine.
                var result = runCatching {
                    urlSource.fetch().body<HttpResponseModel<Any>>()?.originResponse
                }.onFailure {
                    LogUtil.e("web_interface_tag", "(netRequest) error: ${it.message}")
                }.getOrNull()
                LogUtil.d("web_interface_tag", "(netRequest) 222 result:$result")

                // The flag is kept only when both the flag and the result are non-empty.
                var requestFlag: String? = webNetWorkParam.requestFlag.takeIf {
                    !it.isNullOrEmpty() && !result.isNullOrEmpty()
                }

                if (requestFlag != null) {
                    // Echoes requestFlag into the response so the page can match replies. For
                    // example, {"code":0} with flag "a1" becomes {"code":0,"requestFlag":"a1"}. A
                    // result that is not a JSON object is sent unchanged.
                    result = runCatching {
                        JSONObject(result ?: "").apply {
                            put("requestFlag", requestFlag)
                        }.toString()
                    }.getOrElse { result }
                }

                // WebView calls are made on the main thread. A null result is sent as "", and a
                // missing callback name falls back to "fn".
                withContext(Dispatchers.Main) {
                    evaluateJs(webManager.webView.webView, webNetWorkParam.callBack ?: "fn", result ?: "")
                }
                // Ends this one-off scope once the callback is dispatched.
                cancel()
            }
            return "wait"
        }
    }
}
