/*
 * A WebView that sets up its settings and chrome client on construction, reports progress, titles
 * and file-chooser requests through three optional lambdas, and hands downloads to the system
 * DownloadManager. Touch handling works with scrolling parents: a down event blocks parent
 * interception, and up, cancel or reaching a horizontal scroll edge releases it. The nested
 * DzWebViewClient loads http links inside the view and sends other schemes to an external activity
 * that can resolve them. It also logs page load time from onPageStarted to onPageFinished and
 * answers SSL errors with a confirm dialog.
 */
package com.dz.business.base.ui.web

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dz.business.base.AppStringIds
import com.dz.business.base.BBaseMR
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.safedk.android.utils.Logger
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class DzWebView(context: Context) : WebView(context) {

    /**
     * All three hooks are lateinit and may never be set; each chrome-client callback checks
     * isInitialized first, so an unset hook is skipped rather than throwing.
     */
    lateinit var loadProgressCallback: (progress: Int) -> Unit
    lateinit var loadTitleCallback: (title: String) -> Unit
    lateinit var onFileChooser: (filePathCallback: ValueCallback<Array<out Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?) -> Unit

    init {

        //初始化webView基础属性
        initSettings()
        //浏览器底部下滑出现阴影，设置成无滚动效果
        overScrollMode = View.OVER_SCROLL_NEVER
        //下载监听，交给系统DownloadManager下载
        setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength -> onDownloadStart(this,context, url, userAgent, contentDisposition, mimetype, contentLength) }
    }


    /**
     * Runs in init, before any page can load, so every page uses these settings; LOAD_NO_CACHE
     * makes each load go to the network.
     */
    private fun initSettings() {
        settings.run {
            setJavaScriptEnabled(true) //设置支持javascript脚本
            domStorageEnabled = true //开启DOM存储
            cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
            allowFileAccess = true //设置可以访问文件
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            setSupportZoom(false) //不支持缩放
            isFocusable = true

            loadsImagesAutomatically = true //让WebView自动加载图片
            builtInZoomControls = true //设置内置缩放
            displayZoomControls = false //去掉WebView中Zoom缩放按钮

            useWideViewPort = true//自适应屏幕
            setSupportMultipleWindows(false)//不支持开新窗口

            textZoom = 100 //设置字体大小
            loadWithOverviewMode = true
            databaseEnabled = true //设置启动数据库缓存API

            //支持https图文混排
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            //webView 的滚动条
            isHorizontalScrollBarEnabled = false //不显示横向滚动条
            isVerticalScrollBarEnabled = false //不显示纵向滚动条
        }
        // The three lambda hooks depend on this client; assigning another webChromeClient later
        // disconnects them.
        webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (::loadProgressCallback.isInitialized) {
                    loadProgressCallback(newProgress)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Only non-empty titles of at most 20 characters are considered; for example, "404
                // Not Found" is then dropped by the "404" check.
                if (::loadTitleCallback.isInitialized && !title.isNullOrEmpty() && title.length <= 20) {
                    //过滤异常情况的标题
                    if (title.contains("http")
                        || title.contains("404")
                        || title.contains("500")
                        || title.contains("网页无法打开")
                        || title.contains("找不到网页")
                    ) {
                        return
                    }

                    loadTitleCallback(title)
                }
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<out Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                // Returning false leaves the file request to WebView's default handling; returning
                // true makes the onFileChooser handler responsible for answering filePathCallback.
                if (!::onFileChooser.isInitialized) {
                    return false
                }
                onFileChooser(filePathCallback,fileChooserParams)
                return true
            }

        }
    }
    fun startDownload( context: Context,url: String) {
        LogUtil.d("DzWebViewWebDownload","触发下载 url = $url" )
        // The file is saved to the public Downloads directory, with a notification while it runs
        // and after it completes; the title reuses the loading string.
        val request = DownloadManager.Request( Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFileName(url));
        request.setTitle(resources.getString(AppStringIds.app_loading))

        val manager=context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }
    private fun downloadFileName(url: String): String {
        // Uses the last path segment without the query; for a path ending in /files/a.apk?t=1 this
        // gives a.apk, while an empty, "." or ".." name becomes "download".
        val name = Uri.parse(url).lastPathSegment?.substringAfterLast('/')
        return if (name.isNullOrBlank() || name == "." || name == "..") "download" else name
    }
    companion object {
        /**
         * Static entry point used by the download listener; url is asserted non-null before the
         * download starts.
         */
        fun onDownloadStart( view:DzWebView,context: Context,url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
           LogUtil.d("DzWebViewWebDownload","触发下载 url = $url, mimeType = $mimetype" )
            view.startDownload(context,url!!)
        }
    }




    /**
     * When horizontal scrolling is clamped at an edge, the parent may intercept again, so a
     * further swipe can move an outer scrolling container.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        //横向滚动到边界时，让父控件重新截获事件
        if (clampedX) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }


    /**
     * 按下时禁止父控件拦截事件，抬起或取消时恢复父控件的拦截
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Works together with onOverScrolled: down blocks the parent, and an edge or the end of
        // the gesture releases it.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            else -> {
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setOverScrollMode(overScrollMode: Int) {
        super.setOverScrollMode(overScrollMode)
        // Logs every overscroll-mode change, including the assignment made in init.
        LogUtil.d("AutoSize","setOverScrollMode ")
    }


    /**
     * Open for subclassing; pageStartTime links onPageStarted to onPageFinished for the timing
     * log.
     */
    open class DzWebViewClient : WebViewClient() {
        private val logTag = "mWebView"
        /**
         * If onPageFinished arrives before any onPageStarted, the logged duration is measured from
         * zero.
         */
        var pageStartTime: Long = 0

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()

            LogUtil.d(logTag, "shouldOverrideUrlLoading => $url")

            // Both branches return true, so WebView never handles the navigation itself; http
            // links are loaded again in the same view.
            return if (url.startsWith("http") || url.startsWith("https")) {
                JSHookAop.loadUrl(view, url)
                view.loadUrl(url)
                true
            }
            else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // When no app can handle the scheme the URL is only logged; parsing or launch
                    // exceptions are caught and printed.
                    if (intent.resolveActivity(view.context.packageManager) != null) {
                        startActivitySafely(view.context, intent)
                    }
                    else {

                        LogUtil.d(logTag, "无可用应用处理此 Scheme: $url")
                    }
                } catch (e: Exception) {

                    e.printStackTrace()
                }
                true
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            pageStartTime = System.currentTimeMillis()
        }

        override fun onPageFinished(view: WebView, url: String) {
            LogUtil.d(logTag, "onPageFinished=> $url : ${System.currentTimeMillis() - pageStartTime}")
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            //证书校验失败时不继续访问，弹窗告知用户
            val intent = BBaseMR.get().commonConfirmDialog()
            intent.setTitle(AppModule.application.getString(AppStringIds.app_resource_str_warm_tips))
            intent.setContent(  AppModule.application.getString( AppStringIds.app_resource_str_ssl_tips))
            intent.setCancelText(  AppModule.application.getString(AppStringIds.app_cancel))
            intent.setSureText(  AppModule.application.getString(AppStringIds.app_resource_str_ignore))
            var cancelled = false
            intent
                .onSure {
                    // Set so the later dismiss task sees the sure path already ran and does not
                    // cancel a second time.
                    cancelled = true
                    handler.cancel()
                }.onDismiss {
                    //点确认时弹窗先关闭再回调onSure，到下一个主线程任务再判断是否已取消
                    TaskManager.mainTask { if (!cancelled) handler.cancel() }
                }.start()

        }

        companion object {
            //启动能处理该链接的外部应用
            @JvmStatic
            fun startActivitySafely(context: Context, intent: Intent?) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
                // A null intent is ignored; exceptions from startActivity are not caught here and
                // reach the caller's try block.
                if (intent == null) {
                    return
                }
                context.startActivity(intent)
            }
        }
    }
}
