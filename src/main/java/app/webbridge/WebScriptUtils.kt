/*
 * Builds javascript: calls into the page and runs them on a WebView from any thread. callJs wraps
 * each argument in single quotes and joins them with commas, evaluateOnMain moves the work to the
 * main looper when needed, and doEvaluate runs the script and ignores its result. Arguments are
 * inserted exactly as given, and escapeJs is a separate step for callers.
 */
package app.webbridge

import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil

/**
 * 安卓调用H5 js的工具类
 */
class WebScriptUtils {
    companion object {
        /**
         * Backslashes are doubled first, so the backslashes added by later replacements are not
         * doubled again; for example, a'b becomes a\'b.
         */
        fun escapeJs(json: String): String {
            return json.replace("\\", "\\\\")
                .replace("\n", "\\\\n")
                .replace("\t", "\\\\t")
                .replace("\r", "\\\\r")
                .replace("'", "\\'")
                .replace("\"", "\\\"")
        }

        /**
         * 安卓调用H5的js函数，参数以单引号包裹
         */
        fun callJs(
            webView: WebView?,
            methodName: String,
            vararg params: String
        ) {
            // A null WebView or an empty method name drops the call without any log.
            if (webView != null && !TextUtils.isEmpty(methodName)) {
                var param = ""
                if (params.isNotEmpty()) {
                    // For params ("a", "b") this builds 'a','b', and with no params the call
                    // becomes methodName().
                    val sb = StringBuilder("'" + params[0] + "'")
                    var i = 1
                    val len = params.size
                    while (i < len) {
                        val p = params[i]
                        sb.append(",'")
                        sb.append(p)
                        sb.append("'")
                        i++
                    }
                    param = sb.toString()
                }
                // evaluateJavascript reads the javascript: prefix as a JS statement label, so the
                // call still runs.
                val uri = "javascript:$methodName($param)"
                evaluateOnMain(webView, uri)
            }
        }

        private fun evaluateOnMain(webView: WebView?, js: String) {
            try {
                if (webView == null || TextUtils.isEmpty(js)) {
                    return
                }
                // WebView calls belong on the main thread, so calls from other threads are handed
                // to TaskManager.mainTask.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    TaskManager.mainTask { doEvaluate(webView, js) }
                } else {
                    doEvaluate(webView, js)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtil.logWarning("WEBINTERFACE_TAG", "callWebViewJsUri error: " + e.message)
            }
        }

        private fun doEvaluate(webView: WebView, js: String) {
            try {
                LogUtil.logInfo("WEBINTERFACE_TAG", "Native evaluateJavascript: $js")
                webView.evaluateJavascript(js) { }
            } catch (e: Throwable) {
                LogUtil.logWarning("WEBINTERFACE_TAG", "evaluateJavascript error: " + e.message)
            }
        }
    }
}
