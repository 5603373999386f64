/*
 * Holds the page state for the rewards web page and builds its load URL. Callers set and query
 * flags for the title, pending refresh, load finished, ad and subParam state. buildWebViewUrl
 * rewrites the domain, then appends from, entranceSource, userId and a json parameter whose
 * preLoad value comes from getPreLoadValue and so from the route arguments. getOriginUrl picks a
 * ready local path, then the "url" argument, then a drama id. loadAdAfterDelaySeconds is gated by
 * adDelayEnabled and an atomic flag that is set inside its coroutine.
 */
package com.dz.business.web.vm

import androidx.lifecycle.viewModelScope
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.vm.PageVM
import com.dz.business.rewards.RewardsMsImpl
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.RouteIntent
import app.network.DomainManager
import app.prefs.AppPrefs
import app.util.DeviceInfo
import app.util.LanguageUtils
import ad.splash.SplashAdService
import ui.player.DetailPlayer
import view.RecommendView
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class RewardsVM : PageVM<RouteIntent>(), RewardsActions {

    companion object {
        private const val tag = "RewardsVM"
    }

    /**
     * When false, loadAdAfterDelaySeconds returns at once; it starts as true.
     */
    private var adDelayEnabled: Boolean = true

    private var titleText: String = ""

    /**
     * Set to true only inside the launched coroutine when the splash service exists; once set,
     * later delay calls return early.
     */
    private var adDelayLoaded: AtomicBoolean = AtomicBoolean(false)

    override var adLoaded: Boolean = false

    override var subParamCleared: Boolean = false

    override var rewardShown: Boolean = false

    /**
     * Read only by getPreLoadValue; with no bundle url, true gives preLoad 1.
     */
    private var preLoadEnabled: Boolean = true

    /**
     * Held for callers through setRefreshPending and isRefreshPending; this class never acts on it
     * itself.
     */
    private var refreshPending: Boolean = false

    private var pageLoadFinish: Boolean = false

    override fun isRefreshPending(): Boolean = refreshPending

    override fun setRefreshPending(pending: Boolean) {
        refreshPending = pending
    }

    override fun isPageLoadFinish(): Boolean = pageLoadFinish

    override fun setPageLoadFinish(finish: Boolean) {
        pageLoadFinish = finish
    }

    override fun setTitle(title: String) {
        titleText = title
    }

    override fun setDelayLoadEnabled(enable: Boolean) {
        adDelayEnabled = enable
    }

    override fun getEntranceSource(): String? {
        // Null when there are no route arguments or the "entranceSource" key is absent.
        return getArguments()?.getString("entranceSource")
    }

    override fun buildWebViewUrl(webUrl: String, entranceSource: String?): String {
        // The rewrite runs first, so every added parameter goes onto the rewritten URL.
        val handleUrl = DomainManager.rewriteUrl(webUrl)
        var webViewUrl = handleUrl
        LogUtil.debug(tag, "webviewurl 原始:$webUrl   handleUrl:$handleUrl")
        //from参数
        webViewUrl = DeviceInfo.addUrlQueryParam(webViewUrl, "from", "tab")
        //入口类型
        entranceSource?.takeIf { it.isNotEmpty() }?.let {
            // Added only for a non-null, non-empty source; null or "" leaves the URL unchanged.
            webViewUrl = DeviceInfo.addUrlQueryParam(webViewUrl, "entranceSource", entranceSource)
        }
        //userId
        if (DomainManager.getEnvType() == 2) {
            // The user id is appended only when the environment type is 2.
            webViewUrl = DeviceInfo.addUrlQueryParam(webViewUrl, "userId", AppPrefs.userId)
        }
        var subParam = ""
        // Stays empty when the recommend service or its coverUrl is null.
        RecommendView.getService()?.coverUrl?.let {
            subParam = it
        }
        LogUtil.debug(tag, "webview Url handle newUrl:$webViewUrl subParam $subParam")

        val keyIsLogin = "isLogin"
        val keyPackageName = "pname"
        val preload = "preLoad"
        val lang = "lang"
        val subParamKey = "subParam"

        val isLogin = DeviceInfo.hasStoredFlag()
        val packageName = AppModule.getPackageName()
        val preLoad = getPreLoadValue()
        val jsonQueryObj = JSONObject(mapOf(
            keyIsLogin to if (isLogin) 1 else 0,
            keyPackageName to packageName,
            preload to preLoad,
            lang to LanguageUtils.getAppLanguage(),
            when (subParam.isNotEmpty()) {
                // The subParam key is written only when subParam is non-empty; e.g. logged in, no
                // bundle url, no cover gives isLogin 1, preLoad 1 and no subParam.
                true -> subParamKey to subParam
                false -> "" to ""
            }
        ))
        val json = jsonQueryObj.toString()
        // The whole JSON text goes into one "json" query parameter.
        webViewUrl = DeviceInfo.addUrlQueryParam(webViewUrl, "json", json)
        LogUtil.debug(tag, "getLoadUrl webview Url handle webviewAddParameter:$webViewUrl")

        return webViewUrl
    }

    override fun clearSubParam() {
        LogUtil.debug(tag, "clearSubParam")
        RecommendView.getService()?.let {
            // Only a non-empty cover URL marks subParamCleared and calls setTitle(null) on the
            // service; otherwise nothing changes.
            if (it.coverUrl?.isNotEmpty() == true) {
                subParamCleared = true
                RecommendView.getService()?.setTitle(null)
            }
        }
    }

    fun getBundleUrl(): String? {
        var bundleUrl: String? = null
        getArguments()?.let {
            // The "" default makes a missing key behave like an empty value, which then falls
            // through to null.
            bundleUrl = it.getString("url", "")
        }
        bundleUrl?.let {
            if (it.isNotEmpty()) return it
        }
        return null
    }

    fun getOriginUrl(): String? {
        // A ready local path wins over any route argument.
        val webUrl = RewardsMsImpl.getLocalPathIfReady()
        LogUtil.debug(tag, "getOriginUrl nativeWelfareUrl:$webUrl")
        if (!webUrl.isNullOrEmpty()) {
            return webUrl
        }
        val intentUrl = getBundleUrl()
        if (intentUrl != null) return intentUrl
        // Last fallback; null when no player or no drama id.
        return DetailPlayer.get()?.getDramaId()
    }

    /**
     * 是否开启预加载对应的值
     */
    fun getPreLoadValue(): Int {
        // Any bundle url forces 0; e.g. url set gives 0, no url with preLoadEnabled true gives 1.
        if (getBundleUrl()?.isNotEmpty() == true) return 0
        return if (preLoadEnabled) 1 else 0
    }

    override fun loadAdAfterDelaySeconds() {
        if (!adDelayEnabled) return
        //已经延迟了
        if (adDelayLoaded.get()) {
            LogUtil.debug("delay_load_ad", "已经延迟加载过了，不再加载")
            return
        }
        TraceLogger.logAppTrace(DzBizLogTag.REWARD, "进行延迟加载中")
        val config = SplashAdService.getInstance()?.getLoadConfig()
        // Only loadType 1 launches anything; otherwise the flag stays false and a later call
        // checks again.
        if (config?.loadType == 1) {
            viewModelScope.launch {
                SplashAdService.getInstance()?.let {
                    // The flag is set in the coroutine, not before launch, and stays false if the
                    // service is null there.
                    adDelayLoaded.set(true)
                    val type = "video"
                    TraceLogger.logAppTrace(DzBizLogTag.REWARD, "延迟加载,adType:$type")
                    LogUtil.debug("delay_load_ad", "延迟加载,adType:$type")
                    // Cancels pending requests of type "video".
                    it.cancelAdRequests(type)
                }
            }
        }
    }
}
