/*
 * Hands out DzWebView instances and reuses pooled ones when any are present. Each view is built
 * over a MutableContextWrapper around the application context, so obtain can point its base
 * context at the caller's context. The pool is a Stack, so the most recently added view is
 * returned first.
 */
package app.webbridge

import android.content.Context
import android.content.MutableContextWrapper
import com.dz.business.base.ui.web.DzWebView
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import java.util.Stack

class WebViewPool {
    companion object {
        /**
         * SYNCHRONIZED lazy creates a single pool even when threads first reach it at the same
         * time.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WebViewPool()
        }
    }

    private val pool = Stack<DzWebView>()

    //创建复用WebView
    fun createWebView(): DzWebView {
        //使用application的context创建
        val mApplicationContext = AppModule.application
        return DzWebView(MutableContextWrapper(mApplicationContext))
    }

    fun obtain(context: Context): DzWebView {
        if (pool.isEmpty()) {
            LogUtil.logInfo("mWebPool", "获取：复用池为空，新建WebView")
            val webView = createWebView()
            (webView.context as MutableContextWrapper).baseContext = context
            return webView
        }
        LogUtil.logInfo("mWebPool", "获取：复用池个数:${pool.size}, 复用WebView")
        val webView = pool.pop()
        (webView.context as MutableContextWrapper).baseContext = context
        return webView
    }
}
