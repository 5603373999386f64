/*
 * Declares the contract for a splash and general ad service, whose implementation is looked up
 * through ServiceLocator rather than built by callers. It covers setup and preloading, timeout and
 * retry settings, and request cancellation. Each ad format has its own load-and-show call, which
 * reports back through an AdLoadCallback2 typed to that ad item. The remaining members report
 * state (showing, ready, loading, expired, priority) and handle reset, release and WebView
 * attachment.
 */
package ad.splash

import ad.ExpressAdItem
import ad.InterstitialAdItem
import ad.RewardAdItem
import ad.SplashAdItem
import adcallback.AdLoadCallback2
import android.app.Activity
import android.content.Context
import android.webkit.WebView
import com.dz.business.base.splash.data.AdLoadConfig
import com.dz.business.base.splash.data.AdUnitStrategy
import com.dz.business.base.splash.data.SplashOperation
import service.ServiceBase
import locator.ServiceLocator

interface SplashAdService : ServiceBase {
    fun init(context: Context)

    val isSplashEnabled: Boolean

    fun preloadAds(context: Context)

    fun getLoadTimeout(): Int

    fun cancelAdRequests(vararg adUnitId: String)

    fun getRetryCount(): Int

    fun loadAndShowSplashAd(
        activity: Activity,
        params: Map<String, Any?>?,
        callback: AdLoadCallback2<SplashAdItem>,
        timeout: Int?,
        tag: String
    )

    fun startSplash(
        config: AdLoadConfig,
        strategies: List<AdUnitStrategy>,
        operation: SplashOperation
    )

    fun loadAndShowNativeAd(
        activity: Activity,
        params: Map<String, Any?>?,
        callback: AdLoadCallback2<ExpressAdItem>,
        timeout: Int?,
        tag: String
    )

    fun loadAndShowBannerAd(
        activity: Activity,
        params: Map<String, Any?>?,
        callback: AdLoadCallback2<ExpressAdItem>,
        timeout: Int?,
        tag: String
    )

    /**
     * Only this load-and-show method has defaults, so callers may omit the timeout (3000) and the
     * tag ("unKnow"); the other formats require both.
     */
    fun loadAndShowRewardAd(
        activity: Activity,
        params: Map<String, Any?>?,
        callback: AdLoadCallback2<InterstitialAdItem>,
        timeout: Int? = 3000,
        tag: String = "unKnow"
    )

    fun loadAndShowInterstitialAd(
        activity: Activity,
        params: Map<String, Any?>?,
        callback: AdLoadCallback2<RewardAdItem>,
        timeout: Int?,
        tag: String
    )

    fun isShowing(): Boolean

    fun isReady(): Boolean

    fun isLoading(): Boolean

    fun reset()

    fun release()

    fun getPriority(): Int

    fun setAdEnabled(enabled: Boolean)

    fun isExpired(): Boolean

    fun getLoadConfig(): AdLoadConfig

    fun attachWebView(webView: WebView)

    fun isAdUnitAvailable(adUnitId: String): Boolean

    companion object {
        /**
         * Resolved once, when the companion object is first initialized, and then shared by every
         * getInstance call.
         */
        private val service = ServiceLocator.get(SplashAdService::class.java)

        /**
         * Returns the cached lookup with a nullable type, so callers must handle the case where no
         * service was provided.
         */
        fun getInstance(): SplashAdService? = service
    }
}
