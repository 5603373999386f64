/*
 * Shows the rewards web page inside a WebViewComp and keeps it current by listening to event
 * streams for page refresh, network change, rewards refresh and task callbacks. setupObservers
 * creates the web view and its page-finished hook, and loadExtras then attaches it and loads the
 * first URL, which is built from the view model's origin URL and entrance source. Visibility,
 * resume and app-background changes are reported to the page through JS calls. Task callback
 * tokens are held in the recommend service's duration until the page has finished loading, and are
 * then sent only once.
 */
package com.dz.business.web.ui.page

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainME
import com.dz.business.base.profile.ProfileME
import com.dz.business.base.rewards.RewardsME
import com.dz.business.base.splash.OptSceneType
import com.dz.business.base.ui.BaseLazyFragment
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.web.WebME
import com.dz.business.web.databinding.WebFragmentRewardsBinding
import com.dz.business.web.utils.TaskUtils
import com.dz.business.web.vm.RewardsActions
import com.dz.business.web.vm.RewardsVM
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher.ActivityListener
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import app.network.ApiUrls
import app.prefs.AppPrefs
import app.res2.ColorResources
import app.res2.registerWebInterface
import app.contract2.SplashService
import app.track2.ColdStartTimeManager
import app.track2.TrackManager
import view.RecommendView
import app.webbridge.WebJsInterface

@SensorsDataIgnoreTrackAppViewScreen
class RewardsFragment : BaseLazyFragment<WebFragmentRewardsBinding, RewardsVM>(),
    ActivityListener {

    private val TAG = "RewardsFragment"
    /**
     * This is the same object as mViewModel, assigned in setupObservers, and until then every
     * viewModel?. call does nothing.
     */
    private var viewModel: RewardsActions? = null
    private var webViewComp: WebViewComp? = null
    /**
     * A token equal to this one is dropped, so the page gets freshCallBack once per token even
     * though the parked token is read again on every resume.
     */
    private var lastTaskCallbackToken: Long? = null

    init {
        registerWebInterface()
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
        val webME = WebME.getInstance()
        webME.refreshWelfare()
            .observe(lifecycleOwner, lifecycleTag) {
                LogUtil.logDebug(TAG, "刷新")
                reloadPage()
            }
        val mainME = MainME.proxy
        // The event refreshes the page only when the rewards-refresh observer left a pending flag
        // while offline and the emitted value is 1, and it clears the flag first.
        mainME.onNetworkChanged().observe(lifecycleOwner) {
            if (it == 1) {
                if (viewModel?.isRefreshPending() == true) {
                    viewModel?.setRefreshPending(false)
                    LogUtil.logDebug(TAG, "网络恢复，刷新福利中心的url")
                    loadUrlWithParams()
                }
            }
        }
        // The page loads right away when connected; otherwise the pending flag defers the refresh
        // to the network-change observer.
        RewardsME.get().rewardsRefresh().observe(lifecycleOwner) {
            if (NetworkUtils.isConnected(AppModule.getApplication())) {
                LogUtil.logDebug(TAG, "刷新福利中心为线上地址")
                loadUrlWithParams()
            } else {
                LogUtil.logDebug(TAG, "刷新福利中心为线上地址，无网，无法刷新福利中心，保存刷新状态")
                viewModel?.setRefreshPending(true)
            }
        }
        webME.taskWebCallback().observe(lifecycleOwner, lifecycleTag) { handleTaskCallback(it) }
    }

    /**
     * On detach this registers an observer of login changes that only writes a log line.
     */
    override fun onLifecycleDetached(lifecycleOwner: LifecycleOwner) {
        val profileME = ProfileME.get()
        profileME.onLoginChanged().observe(lifecycleOwner) {
            Log.d(TAG, "onLoginChanged observeObserver:" + it + " this.isVisible " + isVisible())
        }
    }

    override fun getPageLazyTag(): BaseLazyFragment.PageLazyTag {
        return BaseLazyFragment.PageLazyTag.FRAGMENT_WELFARE
    }

    override fun onVisibilityChanged(visibility: Boolean) {
        super.onVisibilityChanged(visibility)
        LogUtil.logDebug(TAG, "onVisibilityChanged:" + visibility)
        // Only when the fragment is shown and visible to the user: a set subParamCleared flag
        // forces a reload. Otherwise a non-empty coverUrl reloads when the current URL lacks
        // "subParam", for example "…/welfare?a=1" reloads while "…?subParam=x" does not.
        if (visibility && isVisibleToUser) {
            val shouldReload = viewModel?.subParamCleared == true
            if (shouldReload) {
                loadUrlWithParams()
                viewModel?.subParamCleared = false
            } else {
                RecommendView.getService()?.coverUrl?.let {
                    if (it.isNotEmpty()) {
                        val currentUrl = webViewComp?.webView?.url
                        if (currentUrl != null && !currentUrl.contains("subParam")) {
                            loadUrlWithParams()
                            viewModel?.subParamCleared = false
                        }
                    }
                }
            }
            TrackManager.checkPageView("福利")
        }

        // Every transition to visible returns here, so the hide-only steps below run only when
        // visibility is false.
        if (visibility) {
            AppPrefs.bottomGuideEnteredRewardsToday = true
            // A non-empty bookName reloads with the chapter name as the parameter value; if the
            // chapter name is blank, loadUrlWithParams uses the view model's entrance source
            // instead.
            RecommendView.getService()?.bookName?.let {
                if (it.isNotEmpty() && isVisibleToUser) {
                    loadUrlWithParams(
                        "entranceSource",
                        RecommendView.getService()?.chapterName
                    )
                }
            }
            viewModel?.rewardShown = false
            return
        }

        // On hide, the page gets viewDidDisappear with enterBackground false, and both WebME flags
        // are reset to false.
        viewModel?.clearSubParam()
        val disappear = mapOf(
            "enterBackground" to false,
        )
        webViewComp?.webView?.let {
            TaskUtils.callWithParams(
                it,
                "viewDidDisappear",
                disappear
            )
        }
        val webME = WebME.getInstance()
        webME.onInterceptAllowed().value = false
        webME.onEnableTab().value = false
    }

    /**
     * This listener is registered app-wide in bindEvents, so it fires whenever the app goes to the
     * background, whichever activity is in front.
     */
    override fun onBackground(activity: Activity) {
        // This is the same JS event sent on hide, but with enterBackground true, so the page can
        // tell going to the background apart from the tab being hidden.
        val disappear = mapOf(
            "enterBackground" to true
        )
        webViewComp?.webView?.let {
            TaskUtils.callWithParams(
                it,
                "viewDidDisappear",
                disappear
            )
        }
    }

    /**
     * 处理待回调给网页的任务token
     */
    fun refreshTaskCallback() {
        // The parked token is read here; a null token or one already sent is ignored by
        // handleTaskCallback.
        val token = RecommendView.getService()?.duration
        handleTaskCallback(token)
    }

    /**
     * 获取当前应该加载的URL
     * 如果没有配置，则使用默认URL
     */
    fun getCurrentUrl(): String {
        // The view model's origin URL is preferred, and the welfare URL from ApiUrls is used only
        // when it is null.
        return (mViewModel.getOriginUrl()
            ?: ApiUrls.getWelfareUrl())
    }

    /**
     * Example: token 5 arrives while the page is loading, so it is parked. onPageFinished re-reads
     * 5, which differs from the null last token, and the page gets freshCallBack. A later resume
     * re-reads 5 and drops it as a duplicate.
     */
    fun handleTaskCallback(callbackToken: Long?) {
        if (callbackToken == null || callbackToken == lastTaskCallbackToken) {
            LogUtil.logError(
                "TaskWebReporter",
                "handleTaskWebCallbackIfNeed callbackToken == null || callbackToken == lastTaskWebCallbackToken"
            )
            return
        }
        // While the page is still loading or there is no web view, the token is parked in the
        // entrance holder's duration. refreshTaskCallback re-reads it from there after load
        // finishes and on resume.
        if (viewModel?.isPageLoadFinish() != true || webViewComp == null) {
            LogUtil.logError(
                "TaskWebReporter",
                "handleTaskWebCallbackIfNeed construct?.getPageLoadFinish() != true || webViewComp == null"
            )
            RecommendView.getService()?.duration = callbackToken
            return
        }
        LogUtil.logDebug(
            "TaskWebReporter",
            "handleTaskWebCallbackIfNeed callJs callbackToken=$callbackToken"
        )
        // The token is recorded before the JS call, so later re-reads of the same parked value are
        // treated as duplicates.
        lastTaskCallbackToken = callbackToken
        webViewComp?.callJs("freshCallBack")
    }

    override fun setupObservers() {
        viewModel = mViewModel
        // Without a context no WebViewComp is created, and every later webViewComp?. call is
        // skipped.
        context?.let { ctx ->
            webViewComp = WebViewComp(ctx).apply {
                setShowLoadingBar(false)
                // 添加JS接口
                activity?.let { activity ->
                    addJsInterface(WebJsInterface(activity))
                }
                //监听web返回的标题
                setWebTitleListener { title ->
                    viewModel?.setTitle(title)
                }
                setOnPageFinished {
                    SplashService.get()?.setOptScene(OptSceneType.WelfarePage)
                    ColdStartTimeManager.onRewardRenderStarted()
                    LogUtil.logDebug(TAG, "福利页加载完成")
                    TrackManager.reportPageView("福利")
                    // The load flag must be set before refreshTaskCallback, otherwise the parked
                    // token would be parked again instead of delivered.
                    viewModel?.setPageLoadFinish(true)
                    refreshTaskCallback()
                }
            }
        }
        viewModel?.loadAdAfterDelaySeconds()
    }

    /**
     * 重新加载页面
     */
    fun reloadPage() {
        // The load flag is cleared first, so task tokens that arrive during the reload are parked
        // until onPageFinished.
        viewModel?.setPageLoadFinish(false)
        webViewComp?.reload()
    }

    /**
     * 加载指定的URL参数
     */
    fun loadUrlWithParams(key: String? = null, value: String? = null) {
        // The key only decides whether value is used, and it is never passed on. For example,
        // ("entranceSource", "") and (null, "x") both fall back to the view model's entrance
        // source. Nothing loads when the built URL equals the current one, so the load flag stays
        // as it is.
        val baseUrl = getCurrentUrl()
        var paramValue = value
        if (key.isNullOrBlank() || paramValue.isNullOrBlank()) {
            paramValue = viewModel?.getEntranceSource()
        }
        val loadUrl = viewModel?.buildWebViewUrl(baseUrl, paramValue)
        val currentUrl = webViewComp?.webView?.url
        if (currentUrl != loadUrl) {
            LogUtil.logDebug(TAG, "重新加载url=$loadUrl")
            viewModel?.setPageLoadFinish(false)
            webViewComp?.loadUrl(loadUrl)
        }
    }

    /**
     * 初始化url
     */
    fun loadInitialUrl() {
        // Unlike loadUrlWithParams, this always loads without comparing against the current URL,
        // and it marks the page unfinished first.
        val baseUrl = getCurrentUrl()
        viewModel?.setPageLoadFinish(false)
        var key = ""
        var value: String? = ""
        // An empty bookName leaves key blank, and a null chapterName gives an empty value, so both
        // cases fall back to the view model's entrance source.
        if ((RecommendView.getService()?.bookName ?: "").isNotEmpty()) {
            key = "entranceSource"
            value = RecommendView.getService()
                ?.chapterName ?: ""
        }
        if (key.isBlank() || value.isNullOrBlank()) {
            value = viewModel?.getEntranceSource()
        }
        webViewComp?.loadUrl(viewModel?.buildWebViewUrl(baseUrl, value))
    }

    override fun bindEvents() {
        // The listener is registered under "app" and is removed in onDestroy.
        ActivityLifecycleDispatcher.addListener("app", this)
    }

    override fun loadExtras() {
        webViewComp?.let {
            mViewBinding.contentRoot.addView(it, FrameLayout.LayoutParams(-1, -1))
        }

        // The default is true when arguments exist without the key, and false when there are no
        // arguments at all, which hides the bottom view. RewardsActivity passes false.
        val bottomPadding = arguments?.getBoolean("bottomPadding", true) ?: false
        if (!bottomPadding) {
            mViewBinding.viewBottom.isVisible = false
        }
        // The view model receives the arguments before loadInitialUrl asks it for the origin URL
        // and entrance source.
        mViewModel.setArguments(arguments)
        // The web view is attached and loaded here only if setupObservers created it beforehand;
        // otherwise both steps are skipped by the safe calls.
        loadInitialUrl()
    }

    override fun onActivityActive(activity: Activity) {

    }

    override fun onActiveActivityChanged(activeActivity: Activity) {
    }

    override fun onResume() {
        ColdStartTimeManager.onRewardStart()
        super.onResume()
        // An exception from the web view or the JS calls is logged rather than thrown out of
        // onResume.
        runCatching {
            webViewComp?.onResume()
            // pageShow is sent only after the page has finished loading, and any parked task token
            // is delivered at that point.
            if (viewModel?.isPageLoadFinish() == true) {
                webViewComp?.webView?.let {
                    TaskUtils.callWithParams(
                        it,
                        "pageShow",
                        emptyMap<String, Any>()
                    )
                }
                refreshTaskCallback()
            }
        }.onFailure {
            it.printStackTrace()
            LogUtil.logError(TAG,
                "${RewardsFragment::class.java.simpleName} onResume throws an exception，message=${it.message}"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        webViewComp?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is released and the app-wide listener added in bindEvents is removed.
        webViewComp?.release()
        ActivityLifecycleDispatcher.removeListener(this)
    }

    override fun pageName(): String = "福利"

    override fun getPageId(): String {
        return "rewards"
    }

    /**
     * The default status component is kept, but with a transparent content background.
     */
    override fun newStatusComponent(): StatusComponent {
        return super.newStatusComponent()
            .setContentBackground(ColorResources.common_transparent)
    }

}
