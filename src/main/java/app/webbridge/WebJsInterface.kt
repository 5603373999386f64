/*
 * Exposes native methods to page JavaScript through @JavascriptInterface once an instance is added
 * to a WebView; share only logs its text.
 */
package app.webbridge

import android.app.Activity
import android.webkit.JavascriptInterface
import com.dz.foundation.base.utils.LogUtil

/**
 * webView与安卓互调接口
 */
internal class WebJsInterface(private val context: Activity) {
    @JavascriptInterface
    fun share(s: String?): String {
        LogUtil.logInfo("WEB_TAG", s ?: "")
        return ""
    }

    @JavascriptInterface
    fun test() {
        context.runOnUiThread {}
    }
}
