/*
 * The flow runs as follows: init restores the saved splash strategy, startSplash replaces the
 * per-type strategy map and saves the splash part, and setAdEnabled(true) runs preloadAll, which
 * hands each type to its loader through preload. Each non-splash loadAndShow call sets a per-type
 * in-progress flag, arms the loader's timeout, and wraps the caller's callback in ShowCallback,
 * which clears the flag when the request ends. Splash requests use SplashShowCallback, which
 * counts daily displays that isExpired checks against the configured maximum.
 */
package com.dz.business.ad

import ad.ExpressAdItem
import ad.InterstitialAdItem
import ad.RewardAdItem
import ad.SplashAdItem
import ad.cache.AdCachePool
import ad.manager.RewardAdManager
import ad.splash.SplashAdService
import adcallback.AdLoadCallback2
import adms.AdMS
import android.app.Activity
import android.content.Context
import android.webkit.WebView
import app.ad.AdLoaderProvider
import app.bridge.WebViewBridge
import app.network.GlobalFlag
import app.openad.InterstitialAdLoader
import app.openad.NativeAdLoader
import app.openad.OpenAdLoader
import app.openad.OpenAdTrackManager
import app.openad.TimeoutTask
import app.prefs.AppPrefs
import app.util.GsonHelper
import com.dz.business.base.splash.data.AdLoadConfig
import com.dz.business.base.splash.data.AdUnitStrategy
import com.dz.business.base.splash.data.LocalOpenAdConfig
import com.dz.business.base.splash.data.SplashOperation
import com.dz.foundation.base.utils.AppUser
import com.dz.foundation.base.utils.LogUtil

/**
 * 广告服务：按 1001 下发的广告位策略预加载各类广告，展示请求先取缓存池，没有再现加载，拿到的广告交给调用方展示。
 *
 * 服务按接口登记（SplashAdService、AdMS），每个接口各创建一个实例，所以状态都放在 companion 里共用。
 */
class AdMSImpl : SplashAdService, AdMS {

    companion object {
        private const val TAG = "AdMSImpl"

        /**
         * These are the keys of the strategy map and the values preload dispatches on; a strategy
         * whose adType is none of them is stored but never loaded.
         */
        const val TYPE_SPLASH = "splash"
        const val TYPE_VIDEO = "video"
        const val TYPE_INTERSTITIAL = "interstitial"
        const val TYPE_NATIVE = "native"

        /**
         * 激励视频请求中：预加载循环停下，正在加载的结果直接交给等待的请求
         */
        @Volatile
        private var rewardAdShowing = false

        /**
         * 插屏广告请求中，同激励视频
         */
        @Volatile
        var showingInterstitialAd = false

        /**
         * 原生广告请求中，同激励视频
         */
        @Volatile
        var nativeAdShowing = false

        /**
         * 开屏广告展示中，预加载循环停下
         */
        @Volatile
        var openAdShowingProgress = false

        fun isRewardAdShowing(): Boolean = rewardAdShowing

        /**
         * There is one loader per ad type, shared by every instance, and each request resets its
         * timeout before loading.
         */
        private val openAdLoader = OpenAdLoader()
        private val rewardAdManager = RewardAdManager()
        private val interstitialAdLoader = InterstitialAdLoader()
        private val nativeAdLoader = NativeAdLoader()
        private val trackManager = OpenAdTrackManager()

        /**
         * 各类广告的广告位策略，key 为 adType
         */
        private val strategies = mutableMapOf<String, AdUnitStrategy>()
        private var loadConfig: AdLoadConfig? = null
        private var adEnabled = false

        /**
         * 本次冷启动是否在免广告次数内，init 时算一次
         */
        private var coldStartFree = false
    }

    /**
     * 启动时调用一次（要有用户id）：读回上次保存的开屏配置，计入冷启动次数，初始化各广告 SDK
     */
    override fun init(context: Context) {
        // 1001 返回前冷启动开屏用上次保存的配置
        GsonHelper.fromJson(AppPrefs.localOpenAdStrategy, LocalOpenAdConfig::class.java)?.let { local ->
            trackManager.setSplashOperation(local.splashOperation)
            // Only the splash strategy is restored; other types stay absent until startSplash, so
            // isAdDisabled reports them as disabled.
            local.adUnitStrategy?.let { strategies[TYPE_SPLASH] = it }
        }
        // This is computed once per init, so a free cold start keeps isSplashEnabled false until
        // init runs again.
        coldStartFree = trackManager.isWithinColdStartFreeTimes()
        LogUtil.d(TAG, "init coldStartFree=$coldStartFree")
        AdLoaderProvider.initAdSdks(AppPrefs.userId)
    }

    /**
     * All four conditions must hold: this is not a free cold start, cold-start display is allowed,
     * today's cap is not reached, and at least one splash unit is configured.
     */
    override val isSplashEnabled: Boolean
        get() = !coldStartFree && trackManager.canShowOnColdStart() && !isExpired() &&
            !strategies[TYPE_SPLASH]?.adUnitList.isNullOrEmpty()

    override fun preloadAds(context: Context) {
        // This iterates a snapshot of the keys and, unlike preloadAll, ignores loadType 1, so
        // every configured type is preloaded.
        strategies.keys.toList().forEach { preload(it) }
    }

    /**
     * 冷启动开屏等待广告的最长时间（毫秒）
     */
    override fun getLoadTimeout(): Int = trackManager.getColdStartMaxWaitTime()

    /**
     * 延迟加载：配置为延迟加载（loadType 1）时，页面到时间后按广告类型调用这里加载
     */
    override fun cancelAdRequests(vararg adUnitId: String) {
        // Each argument is treated as an ad type; values outside the four constants, or types
        // without a strategy, load nothing.
        adUnitId.forEach { preload(it) }
    }

    /**
     * 热启动开屏等待广告的最长时间（毫秒）
     */
    override fun getRetryCount(): Int = trackManager.getHotStartMaxWaitTime()

    override fun loadAndShowSplashAd(
        activity: Activity,
        params: Map<String, Any?>?,
        callback: AdLoadCallback2<SplashAdItem>,
        timeout: Int?,
        tag: String
    ) {
        val strategy = strategies[TYPE_SPLASH]
        LogUtil.d(TAG, "loadAndShowSplashAd tag=$tag units=${strategy?.adUnitList?.size}")
        trackManager.reset()
        val showCallback = SplashShowCallback(callback, tag)
        // The caller's timeout wins; if it is null, the cold-start maximum wait is used, for
        // example a configured 3000 gives 3000 ms.
        openAdLoader.timeoutMillis = (timeout ?: getLoadTimeout()).toLong()
        openAdLoader.onTimeout = { openAdLoader.notifyPendingCallback(true) }
        openAdLoader.checkAndShow(strategy?.adUnitList, activity, tag, showCallback, strategy?.preloadNum)
    }

    /**
     * 1001 配置到达：保存广告位策略和加载配置，开屏配置存到本地供下次冷启动使用
     */
    override fun startSplash(
        config: AdLoadConfig,
        strategies: List<AdUnitStrategy>,
        operation: SplashOperation
    ) {
        loadConfig = config
        // The parameter shadows the companion map, hence the AdMSImpl qualifier; clearing first
        // drops types missing from the new config.
        AdMSImpl.strategies.clear()
        // A strategy with a null adType is skipped, and a later duplicate adType replaces the
        // earlier one.
        strategies.forEach { strategy ->
            strategy.adType?.let { AdMSImpl.strategies[it] = strategy }
        }
        trackManager.setSplashOperation(operation)
        // Saves only the splash strategy, possibly null, together with the operation; init reads
        // this back.
        AppPrefs.localOpenAdStrategy =
            LocalOpenAdConfig(AdMSImpl.strategies[TYPE_SPLASH], operation).toJson()
        LogUtil.d(TAG, "startSplash adTypes=${AdMSImpl.strategies.keys} loadType=${config.loadType}")
        if (adEnabled) {
            preloadAll()
        }
    }

    override fun loadAndShowNativeAd(
        activity: Activity,
        params: Map<String, Any?>?,
        callback: AdLoadCallback2<ExpressAdItem>,
        timeout: Int?,
        tag: String
    ) {
        val strategy = strategies[TYPE_NATIVE]
        // Set before the request starts and left true until ShowCallback's onFinish runs, so it
        // spans the whole load.
        nativeAdShowing = true
        val showCallback = ShowCallback(callback) { nativeAdShowing = false }
        arm(nativeAdLoader, timeout, showCallback)
        // Only the first ad unit is passed, with a preload number of 0.
        nativeAdLoader.loadAndShowAd(strategy?.adUnitList?.firstOrNull(), activity, tag, params, showCallback, 0)
    }

    override fun loadAndShowBannerAd(
        activity: Activity,
        params: Map<String, Any?>?,
        callback: AdLoadCallback2<ExpressAdItem>,
        timeout: Int?,
        tag: String
    ) {
        // Banner requests share the native strategy, flag and loader.
        loadAndShowNativeAd(activity, params, callback, timeout, tag)
    }

    override fun loadAndShowRewardAd(
        activity: Activity,
        params: Map<String, Any?>?,
        callback: AdLoadCallback2<InterstitialAdItem>,
        timeout: Int?,
        tag: String
    ) {
        val strategy = strategies[TYPE_VIDEO]
        rewardAdShowing = true
        val showCallback = ShowCallback(callback) { rewardAdShowing = false }
        arm(rewardAdManager, timeout, showCallback)
        rewardAdManager.loadAndShow(
            strategy?.adUnitList?.firstOrNull(), activity, tag, params, showCallback, preloadNumOf(strategy)
        )
    }

    override fun loadAndShowInterstitialAd(
        activity: Activity,
        params: Map<String, Any?>?,
        callback: AdLoadCallback2<RewardAdItem>,
        timeout: Int?,
        tag: String
    ) {
        val strategy = strategies[TYPE_INTERSTITIAL]
        showingInterstitialAd = true
        val showCallback = ShowCallback(callback) { showingInterstitialAd = false }
        arm(interstitialAdLoader, timeout, showCallback)
        interstitialAdLoader.loadAndShow(
            strategy?.adUnitList?.firstOrNull(), activity, tag, params, showCallback, preloadNumOf(strategy)
        )
    }

    /**
     * 是否有全屏广告在展示
     */
    override fun isShowing(): Boolean = GlobalFlag.isAdShowing()

    /**
     * 广告 SDK 是否已初始化
     */
    override fun isReady(): Boolean = adEnabled

    /**
     * 热启动是否可以出开屏（appearTime 配置含 hot）
     */
    override fun isLoading(): Boolean = trackManager.canShowOnHotStart()

    /**
     * 新的开屏前调用，下一次展示重新上报
     */
    override fun reset() {
        trackManager.reset()
    }

    /**
     * 清掉缓存池里过期的广告
     */
    override fun release() {
        AdCachePool.removeExpiredOpenAds()
        AdCachePool.removeExpiredRewardAds()
        AdCachePool.removeExpiredInterstitialAds()
        AdCachePool.removeExpiredNativeAds()
    }

    /**
     * 热启动开屏的最小间隔（秒）
     */
    override fun getPriority(): Int = trackManager.getHotStartAdInterval()

    /**
     * 广告 SDK 初始化结束时调用，此后按策略预加载
     */
    override fun setAdEnabled(enabled: Boolean) {
        // Disabling only records the flag and does not stop loads already started.
        adEnabled = enabled
        if (enabled) {
            preloadAll()
        }
    }

    /**
     * 今天开屏展示次数已到上限（上限未配置或为 0 时不限）
     */
    override fun isExpired(): Boolean {
        // For example, with a max of 3, today's stored date and 3 shows, the result is true; the
        // same count under yesterday's date gives false, because the count resets only at the next
        // display.
        val max = trackManager.getMaxDailyShowCount()
        return max > 0 && AppPrefs.openAdShowDate == AppUser.instance.getCurrentDate() &&
            AppPrefs.openAdShowTimes >= max
    }

    /**
     * Never null: before startSplash, each call builds a default AdLoadConfig.
     */
    override fun getLoadConfig(): AdLoadConfig = loadConfig ?: AdLoadConfig()

    override fun attachWebView(webView: WebView) {
        WebViewBridge.getInstance()?.attachWebView(webView)
    }

    /**
     * 该类广告拿不到：没有配置广告位（热启动据此不出开屏）
     */
    override fun isAdUnitAvailable(adUnitId: String): Boolean =
        strategies[adUnitId]?.adUnitList.isNullOrEmpty()

    /**
     * 加载 adType 类型的广告，scene 不为空时按 scene 的类型加载
     */
    override fun loadAd(adType: String, scene: String?) {
        preload(scene ?: adType)
    }

    /**
     * True both when the type has no strategy and when its unit list is null or empty;
     * isAdUnitAvailable returns the same value.
     */
    override fun isAdDisabled(adType: String): Boolean = strategies[adType]?.adUnitList.isNullOrEmpty()

    override fun getAdLoadConfig(): AdLoadConfig? = loadConfig

    /**
     * Called by setAdEnabled(true) and by startSplash once enabled; with loadType null or anything
     * other than 1, every configured type is preloaded.
     */
    private fun preloadAll() {
        strategies.keys.toList().forEach { adType ->
            // 延迟加载时只预加载开屏，其他广告由页面到时间后加载
            if (adType == TYPE_SPLASH || loadConfig?.loadType != 1) {
                preload(adType)
            }
        }
    }

    private fun preload(adType: String) {
        val strategy = strategies[adType] ?: return
        LogUtil.d(TAG, "preload adType=$adType units=${strategy.adUnitList?.size}")
        when (adType) {
            TYPE_SPLASH -> openAdLoader.preloadAds(strategy.adUnitList, adType, strategy.preloadNum)
            TYPE_VIDEO -> rewardAdManager.preloadAds(strategy.adUnitList, adType, strategy.preloadNum)
            TYPE_INTERSTITIAL -> interstitialAdLoader.preloadAds(strategy.adUnitList, adType, strategy.preloadNum)
            TYPE_NATIVE -> nativeAdLoader.preloadAds(strategy.adUnitList, adType, strategy.preloadNum)
        }
    }

    /**
     * Falls back from preloadNum to the unit count, then to 1: a null preloadNum with three units
     * gives 3, and no strategy gives 1.
     */
    private fun preloadNumOf(strategy: AdUnitStrategy?): Int =
        strategy?.preloadNum ?: strategy?.adUnitList?.size ?: 1

    /**
     * 请求超时后告诉调用方失败
     */
    private fun arm(task: TimeoutTask<*>, timeout: Int?, callback: ShowCallback<*>) {
        task.timeoutMillis = (timeout ?: 0).toLong()
        // The timeout goes through ShowCallback.onShowError with no ad, so it faces the same
        // once-only check as a real ad-less failure.
        task.onTimeout = { callback.onTimeout(timeout) }
    }

    /**
     * 包住调用方的回调：请求结束（拿到广告、失败、展示、关闭）时调用 onFinish；没拿到广告的失败只告诉调用方一次
     */
    private open class ShowCallback<T>(
        private val callback: AdLoadCallback2<T>,
        private val onFinish: () -> Unit
    ) : AdLoadCallback2<T> {
        /**
         * Set once an ad is ready or displayed, or once the first ad-less failure is forwarded;
         * after that, later ad-less failures are dropped.
         */
        private var answered = false

        fun onTimeout(timeout: Int?) {
            onShowError(null, -1, "请求超时 timeout=$timeout", "")
        }

        override fun onShowReady(ad: T) {
            // onFinish runs before the caller is told, so the in-progress flag is already clear
            // when the caller reacts.
            onFinish()
            answered = true
            callback.onShowReady(ad)
        }

        override fun onShowError(ad: T?, code: Int, msg: String, adUnit: String?) {
            onFinish()
            // Failures that carry an ad are always forwarded; ad-less ones pass only once, so a
            // timeout after onShowReady is swallowed, though onFinish still runs.
            if (ad == null) {
                if (answered) return
                answered = true
            }
            callback.onShowError(ad, code, msg, adUnit)
        }

        override fun onAdDisplayed(ad: T) {
            onFinish()
            answered = true
            callback.onAdDisplayed(ad)
        }

        override fun onAdShow(ad: T, revenue: Double) {
            callback.onAdShow(ad, revenue)
        }

        override fun onAdClicked(ad: T) {
            callback.onAdClicked(ad)
        }

        override fun onAdHidden(ad: T, complete: Boolean) {
            // Hiding also ends the request; onFinish may run several times per request, which only
            // clears the flag again.
            onFinish()
            callback.onAdHidden(ad, complete)
        }

        override fun onUserRewarded(ad: T) {
            callback.onUserRewarded(ad)
        }
    }

    /**
     * 开屏：展示中停下开屏预加载，记今天的展示次数，上报开屏的展示、点击、关闭、失败
     */
    private class SplashShowCallback(
        callback: AdLoadCallback2<SplashAdItem>,
        private val position: String
    ) : ShowCallback<SplashAdItem>(callback, {}) {
        private var counted = false

        override fun onAdDisplayed(ad: SplashAdItem) {
            openAdShowingProgress = true
            if (!counted) {
                counted = true
                val today = AppUser.instance.getCurrentDate()
                // A new day restarts the count: if the stored date is yesterday with 4 shows, a
                // display today stores today and 1.
                if (AppPrefs.openAdShowDate != today) {
                    AppPrefs.openAdShowDate = today
                    AppPrefs.openAdShowTimes = 0
                }
                AppPrefs.openAdShowTimes = AppPrefs.openAdShowTimes + 1
            }
            // The base class was given an empty onFinish, so here it only sets answered and
            // forwards the display.
            super.onAdDisplayed(ad)
        }

        override fun onAdShow(ad: SplashAdItem, revenue: Double) {
            trackManager.onAdShow(ad, revenue, position)
            super.onAdShow(ad, revenue)
        }

        override fun onAdClicked(ad: SplashAdItem) {
            trackManager.onAdClick(ad, position)
            super.onAdClicked(ad)
        }

        override fun onAdHidden(ad: SplashAdItem, complete: Boolean) {
            openAdShowingProgress = false
            trackManager.onAdClose(ad, position)
            super.onAdHidden(ad, complete)
        }

        override fun onShowError(ad: SplashAdItem?, code: Int, msg: String, adUnit: String?) {
            // Clears the flag and reports every failure, even an ad-less one that the base class
            // then swallows.
            openAdShowingProgress = false
            trackManager.onAdShowFail(ad, code, msg, adUnit, position)
            super.onShowError(ad, code, msg, adUnit)
        }
    }
}
