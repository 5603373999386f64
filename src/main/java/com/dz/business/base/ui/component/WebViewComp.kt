/*
 * Wraps a DzWebView from WebViewPool with a thin progress bar and routes its callbacks to the
 * page. The web view's progress and title callbacks feed onProgress and the title listener, and
 * its client is replaced by ContainerClient, which keeps DzWebViewClient's handling and then
 * forwards start, finish and error events to the page's own client. Listener setters can be called
 * after construction because each forward reads its field at call time. release tears down the
 * bridge before stopping, detaching and destroying the web view.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.webbridge.WebBridge
import app.webbridge.WebScriptUtils
import app.webbridge.WebViewPool
import com.dz.business.base.ui.web.DzWebView
import com.dz.foundation.base.utils.DimenUtil
import util.ActivityUtil

/**
 * 网页容器：DzWebView 加顶部加载进度条。
 * 创建时建好本页的 WebBridge，BridgeRegistry 里已登记的 JS 接口随之注册到网页，所以登记要在创建之前。
 */
class WebViewComp(context: Context) : FrameLayout(context) {

    /**
     * Obtained from the pool rather than constructed here.
     */
    val webView: DzWebView = WebViewPool.instance.obtain(context)

    private val loadingBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    private var showLoadingBar = true

    private var titleListener: ((title: String) -> Unit)? = null

    private var onPageFinished: (() -> Unit)? = null

    private var onProgressCompleted: (() -> Unit)? = null

    /**
     * 页面另设的 WebViewClient：页面开始、加载出错时一并通知它；跳转与 SSL 处理仍由 DzWebViewClient 负责
     */
    private var pageClient: WebViewClient? = null

    private val webBridge: WebBridge

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        loadingBar.max = 100
        // Added after the web view, so the bar is drawn on top of it along the top edge; 2dp high.
        addView(loadingBar, LayoutParams(LayoutParams.MATCH_PARENT, DimenUtil.dpToPxInt(2)))
        // Set here so every progress report goes through onProgress.
        webView.loadProgressCallback = { progress -> onProgress(progress) }
        webView.loadTitleCallback = { title -> titleListener?.invoke(title) }
        // Replaces any client the web view had; pages supply theirs through setWebViewClient, and
        // ContainerClient forwards to it.
        webView.webViewClient = ContainerClient()
        // Created last, once the web view and its client are in place.
        webBridge = WebBridge(ActivityUtil.findActivity(context), this)
    }

    private fun onProgress(progress: Int) {
        loadingBar.progress = progress
        // Progress 40 with the bar enabled shows it; 100 hides it; a disabled bar stays hidden at
        // any progress.
        loadingBar.visibility = if (showLoadingBar && progress < 100) View.VISIBLE else View.GONE
        if (progress >= 100) {
            // Fires again whenever progress reports 100 again.
            onProgressCompleted?.invoke()
        }
    }

    private inner class ContainerClient : DzWebView.DzWebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // super runs first, so the base client's handling comes before the page's.
            pageClient?.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            pageClient?.onPageFinished(view, url)
            // Runs after the page client has seen the finish event.
            onPageFinished?.invoke()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            pageClient?.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            pageClient?.onReceivedHttpError(view, request, errorResponse)
        }
    }

    fun setShowLoadingBar(show: Boolean) {
        showLoadingBar = show
        // Enabling does not show the bar at once; it appears on the next progress report below
        // 100.
        if (!show) loadingBar.visibility = View.GONE
    }

    fun setWebTitleListener(listener: (title: String) -> Unit) {
        titleListener = listener
    }

    fun setOnPageFinished(block: () -> Unit) {
        onPageFinished = block
    }

    /**
     * 加载进度到 100 时回调
     */
    fun setProgressCompleted(block: () -> Unit) {
        onProgressCompleted = block
    }

    fun setWebViewClient(client: WebViewClient) {
        pageClient = client
    }

    /**
     * 网页里的对象名为类名
     */
    fun addJsInterface(jsInterface: Any) {
        // The object is exposed under its simple class name, so two objects of one class get the
        // same name.
        webView.addJavascriptInterface(jsInterface, jsInterface.javaClass.simpleName)
    }

    fun callJs(methodName: String, vararg params: String) {
        WebScriptUtils.callJs(webView, methodName, *params)
    }

    fun loadUrl(url: String?) {
        // A null or empty url is ignored and the current page stays.
        if (url.isNullOrEmpty()) return
        webView.loadUrl(url)
    }

    fun loadHtmlData(html: String) {
        // No base URL, so relative links in the HTML have nothing to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    fun reload() {
        webView.reload()
    }

    /**
     * 网页有历史时后退并返回 true
     */
    fun goBack(): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    fun onResume() {
        webView.onResume()
    }

    fun onPause() {
        webView.onPause()
    }

    fun release() {
        // Order matters: the bridge goes first, then loading stops, and the web view is removed
        // from this layout before destroy is called on it.
        webBridge.onDestroy()
        webView.stopLoading()
        removeView(webView)
        webView.destroy()
    }
}
