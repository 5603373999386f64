/*
 * Hosts an H5 page in an activity. initListeners builds the lateinit WebViewComp, so it must run
 * before loadPage, afterInit, onResume, onPause and onDestroy, which all read it. loadPage
 * attaches the view and loads either inline HTML or a built URL, while a custom WebViewClient
 * tracks whether the main frame loaded. Both finish signals go into a one-shot handlePageFinished,
 * which starts task timing keyed by this instance's identity hash and, with title updates, gates a
 * single landing-page PV. onDestroy reports close and duration under the same key, then detaches
 * and releases the WebView.
 */
package com.dz.business.web.ui.page

import ad.splash.SplashAdService
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.contract2.SplashService
import app.res2.ColorResources
import app.res2.registerWebInterface
import app.track.PageNameTracker
import app.webbridge.WebJsInterface
import com.dz.business.base.splash.OptSceneType
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.web.WebME
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import com.dz.business.web.databinding.WebActivityBinding
import com.dz.business.web.utils.TaskUtils
import com.dz.business.web.utils.TaskWebReporter
import com.dz.business.web.vm.WebActivityVM
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.base.utils.PermissionUtil
import com.gyf.immersionbar.BarHide
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

@SensorsDataIgnoreTrackAppViewScreen
class WebActivity : BaseActivity<WebActivityBinding, WebActivityVM>(),
    ActivityLifecycleDispatcher.ActivityListener {

    /**
     * Runs during construction, before onCreate or any other lifecycle callback of this activity.
     */
    init {
        registerWebInterface()
    }

    private lateinit var webViewComp: WebViewComp
    private var titleText: String = ""
    /**
     * One-shot guard: the progress-completed and onPageFinished callbacks both call
     * handlePageFinished, and only the first call does any work.
     */
    private var finishReported: Boolean = false
    /**
     * Cleared on every onPageStarted and set only by the first handlePageFinished, so after a
     * later navigation it stays false.
     */
    private var pageLoaded: Boolean = false
    /**
     * Starts true and is reset to true on each page start; only main-frame errors make it false,
     * and it is sent as the rendering state of the PV.
     */
    private var loadSuccess: Boolean = true
    /**
     * Keeps the landing-page PV to at most one per activity instance.
     */
    private var landpagePvReported: Boolean = false
    private var rewardsPage: Boolean? = null
    /**
     * Records the latest H5 title even when autoTitleEnabled is false.
     */
    private var webTitle: String = ""

    // 未传入标题时由H5页面标题自动更新
    private var autoTitleEnabled: Boolean = true

    override fun initData() {
        // Non-full style uses black bars and fits system windows only below SDK 35; full style
        // uses a transparent status bar instead.
        if (mViewModel.isNonFullStyle()) {
            getImmersionBar().statusBarColor(ColorResources.common_FF000000)
                .navigationBarColor(ColorResources.common_FF000000)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(if (Build.VERSION.SDK_INT >= 35) false else true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        } else {
            getImmersionBar()
                .transparentStatusBar()
                .navigationBarColor(ColorResources.common_FF000000)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        }
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // While the flag is true, back presses are intercepted and the title bar hides its back
        // icon; observation is tied to the given lifecycle owner.
        WebME.getInstance().onInterceptAllowed().observe(lifecycleOwner) {
            LogUtils.debug("BaseActivity", "是否禁止物理返回按键 :" + it)
            super.setBackPressIntercepted(it)
            mViewBinding.titleBar.setBackImageViewVisible(!it)
        }
    }

    override fun usesBottomInset(): Boolean {
        return mViewModel.isNonFullStyle()
    }

    override fun getMaxInstanceSize(): Int {
        return Int.MAX_VALUE
    }

    /**
     * Only the last path segment must equal "withdraw.html", so a query string does not matter; a
     * parse exception yields false.
     */
    private fun isWithdrawUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            val u = android.net.Uri.parse(url)
            val last = u.lastPathSegment ?: ""
            last == "withdraw.html"
        } catch (e: Exception) {
            false
        }
    }

    private fun finishDuplicateWebPages() {
        val targetUrl = mViewModel.getRouteIntent()?.url
        val targetPageType = mViewModel.getRouteIntent()?.taskPageType
        val taskId = mViewModel.getRouteIntent()?.taskId
        // Web-time tasks skip deduplication, so each such page keeps its own timing session.
        if (TaskWebReporter.isWebTimeTask(mViewModel.getRouteIntent())) {
            return
        }
        // Finishes other live WebActivity instances with the same UI tag whose url, taskPageType
        // and taskId all equal this route's; two nulls count as equal, and this instance is never
        // finished.
        LocalActivityMgr.getActivitiesByUiTag(getUiTag())
            .filterIsInstance<WebActivity>()
            .forEach { activity ->
                if (activity == this) return@forEach
                val webRouteIntent = activity.routeIntent as WebViewIntent
                val sameUrl = webRouteIntent.url == targetUrl
                val samePageType = webRouteIntent.taskPageType == targetPageType
                val sameTaskId = webRouteIntent.taskId == taskId
                if (sameUrl && samePageType && sameTaskId && !activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                }
            }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loadSuccess = true
                pageLoaded = false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Sub-resource failures are ignored; only the main document marks the load as
                // failed.
                val isMainFrame = request?.isForMainFrame == true
                if (isMainFrame) {
                    loadSuccess = false
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                val isMainFrame = request?.isForMainFrame == true
                if (isMainFrame) {
                    loadSuccess = false
                }
            }
        }
    }

    override fun loadPage() {
        mViewBinding.contentRoot.addView(
            webViewComp, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        // A non-empty HTML string takes priority and is loaded inline; otherwise the URL from
        // buildWebUrl is loaded.
        val url = mViewModel.getHtmlContent()
        if (url.isNullOrEmpty()) {
            webViewComp.loadUrl(mViewModel.buildWebUrl())
        } else {
            webViewComp.loadHtmlData(url)
        }

    }

    override fun initListeners() {
        // A null title leaves autoTitleEnabled at its default of true. An empty title also enables
        // it, while a non-empty title pins the title so that H5 titles are ignored.
        mViewModel.getRouteIntent()?.title?.let {
            setPageTitle(it)
            if (it.isNotEmpty()) {
                titleText = it
                autoTitleEnabled = false
            } else {
                autoTitleEnabled = true
            }
        }
        if (mViewModel.isNonFullStyle()) {
            mViewBinding.titleBar.visibility = View.VISIBLE
            if (!mViewModel.getRouteIntent()?.title.isNullOrEmpty()) {
                //设置标题
                mViewBinding.titleBar.setTitle(mViewModel.getRouteIntent()?.title)
            }
        } else {
            mViewBinding.titleBar.visibility = View.GONE
        }
        webViewComp = WebViewComp(this)
        webViewComp.setWebTitleListener { title ->
            handleTitleUpdate(title)
        }
        webViewComp.setShowLoadingBar(mViewModel.isNonFullStyle())
        webViewComp.addJsInterface(WebJsInterface(this))
        webViewComp.setWebViewClient(
            createWebViewClient()
        )
        // Both callbacks lead to handlePageFinished; finishReported makes the second one a no-op.
        webViewComp.setProgressCompleted {
            handlePageFinished()
        }
        webViewComp.setOnPageFinished {
            handlePageFinished()
        }
        // 提现页延迟加载广告
        try {
            // Errors from building the URL or scheduling the ad are only logged, so they cannot
            // stop setup.
            if (isWithdrawUrl(mViewModel.buildWebUrl())) {
                TraceLogger.logAppTrace(DzBizLogTag.WITHDRAW_CASH, "进入提现页面，开始延迟加载广告")
                mViewModel.loadAdAfterDelaySeconds()
            }
        } catch (e: Exception) {
            LogUtils.debug("WebActivity", "异常:" + e)
        }


    }


    private fun handleTitleUpdate(title: String) {
        webTitle = title
        // When the title is pinned, nothing beyond webTitle changes.
        if (!autoTitleEnabled) return
        mViewBinding.titleBar.setTitle(title)
        setPageTitle(title)
        LogUtils.debug("WebActivity", "H5更新页面标题:" + title)
        titleText = title
        PageNameTracker.updatePageName(title)
        // The PV fires here only if the page has already finished; otherwise handlePageFinished
        // sends it later.
        trackLandpagePv()
    }

    override fun pageName(): String {
        val url = mViewModel.buildWebUrl()
        // Substring checks run in order and the first match wins; otherwise the name falls back to
        // the title, then the source page value, then "WebActivity" when both are empty.
        return when {
            url.contains("withdraw/html/withdraw.html") -> "提现页"
            url.contains("terms/html/terms.html") -> "服务协议"
            url.contains("agreement/html/agreement.html") -> "隐私条款"
            url.contains("dmca/html/dmca.html") -> "版权声明"
            url.contains("feedback/html/feedback.html") -> "帮助和反馈";
            url.contains("delete/html/delete.html") -> "账户注销";
            url.contains("welfare/html/welfare.html") -> "福利中心";
            else -> {
                val pageName = titleText.ifEmpty {
                    mViewModel.getSourcePageValue()
                }
                if (pageName.isEmpty()) {
                    return "WebActivity"
                }
                return pageName
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // PermissionUtil receives the result before the superclass does.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun afterInit() {
        // Attaches the WebView only when a SplashAdService instance exists.
        SplashAdService.getInstance()?.let { ad ->
            ad.attachWebView(webViewComp.webView)
        }
        ActivityLifecycleDispatcher.addListener("app", this)
        mViewBinding.titleBar.setOnClickBackListener {
            // The back button walks the WebView history first and finishes only when goBack
            // reports nothing to go back to.
            if (!webViewComp.goBack()) {
                finish()
            }
        }
    }

    override fun onForeground(activity: Activity) {
    }

    override fun onBackground(activity: Activity) {
    }

    override fun onActiveActivityChanged(activeActivity: Activity) {
    }

    private fun getCurrentUrl(): String {
        // Prefers the URL the WebView actually shows and falls back to the built URL.
        return webViewComp.webView.url ?: mViewModel.buildWebUrl().orEmpty()
    }

    private fun getTaskPageName(): String {
        return mViewModel.getRouteIntent()?.taskPageName ?: ""
    }

    private fun getLandpageType(): String {
        return mViewModel.getRouteIntent()?.landpageType ?: ""
    }

    override fun onResume() {
        super.onResume()
        webViewComp.onResume()
        // On every resume, including the first, TaskUtils is given the WebView with "pageShow" and
        // an empty argument.
        TaskUtils.flushTaskCallback(
            webViewComp.webView,
            "pageShow",
            ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Deduplication runs after super.onCreate, and this instance is excluded from it.
        finishDuplicateWebPages()
    }

    override fun onPause() {
        super.onPause()
        webViewComp.onPause()
    }

    override fun onDestroy() {
        // The view-over event checks and reads the session under the identity-hash key before
        // reportDurationIfNeed is called with that key; both checks depend on isFinishing.
        trackTaskLandingPageClose()
        TaskWebReporter.reportDurationIfNeed(mViewModel.getRouteIntent(), System.identityHashCode(this), isFinishing)
        super.onDestroy()
        // The view is removed from its parent before release is called.
        mViewBinding.contentRoot.removeView(webViewComp)
        webViewComp.release()
        ActivityLifecycleDispatcher.removeListener(this)
    }

    override fun getPageId(): String? {
        return if (isRewardsPage()) "rewards" else null
    }

    private fun isRewardsPage(): Boolean {
        // A null value counts as not a rewards page, so getPageId returns null.
        return rewardsPage ?: false
    }

    private fun handlePageFinished() {
        if (finishReported) {
            return
        }
        finishReported = true
        // On the first finish of any page, not only the welfare page, the splash opt scene is set
        // to WelfarePage.
        SplashService.get()?.setOptScene(OptSceneType.WelfarePage)
        LogUtils.debug("TaskWebReporter", "onPageFinished markStartIfNeed")
        // Starts the timing session under this instance's identity hash, the same key that
        // onDestroy looks up.
        TaskWebReporter.markStartIfNeed(mViewModel.getRouteIntent(), System.identityHashCode(this))
        pageLoaded = true
        trackLandpagePv()
    }

    private fun trackLandpagePv() {
        // Three gates apply: the route is a web-time task, the page has finished, and no PV was
        // sent yet. For example, if a title arrives first, the call returns at pageLoaded and
        // handlePageFinished sends the PV later.
        if (!TaskWebReporter.isWebTimeTask(mViewModel.getRouteIntent())) return
        if (!pageLoaded || landpagePvReported) return
        landpagePvReported = true
        DzTrackEvents.get().landpagePv()
            .setH5LandpageType(getLandpageType())
            .setH5LandpageName(getTaskPageName())
            .setH5LandpageUrl(getCurrentUrl())
            .setRenderingState(loadSuccess)
            .report()
    }

    private fun trackTaskLandingPageClose() {
        LogUtils.debug("TaskWebReporter","trackTaskLandingPageCloseIfNeed isFinishing:$isFinishing")
        val sessionKey = System.identityHashCode(this)
        // The view-over event is sent only when the activity is really finishing and a session was
        // started, which happens only after handlePageFinished ran.
        if (TaskWebReporter.isWebTimeTask(mViewModel.getRouteIntent())
            && isFinishing
            && TaskWebReporter.containsSession(sessionKey)
        ) {
            LogUtils.debug("TaskWebReporter", "viewOver track")
            DzTrackEvents.get().viewOver()
                .h5LandpageType(getLandpageType())
                .h5LandpageName(getTaskPageName())
                .pageViewDuration(TaskWebReporter.getDurationSeconds(sessionKey))
                .report()
        }
    }
}
