/*
 * Singleton that picks an ad loader from ApiFactory according to the platform string of an
 * AdIdItem, then starts a load on that loader. initAdSdks does something different: it fires
 * listener events for each bridge that is absent or disabled. Each load method logs, gets its
 * loader through the matching getter and calls the loader only when the getter returns non-null.
 * It passes null as the loader's second argument, and its timeout parameter is only logged.
 */
package app.ad

import ad.ExpressAdItem
import ad.InterstitialAdItem
import ad.RewardAdItem
import ad.SplashAdItem
import ad.base.AdEventListener
import ad.base.ApiFactory
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import ad.openad.OpenAdLoader
import data.api.CartApi
import data.api.CouponApi
import data.api.HistoryApi
import data.api.OrderApi
import data.api.ProfileApi
import data.api.RechargeApi
import data.api.RewardVideoAdLoader
import data.api.UserApi
import app.ad.loader.InterstitialAdLoader
import app.ad.nativeload.NativeAdLoader
import app.ad.reward.RewardAdLoader
import app.bridge.ReaderBridge
import app.bridge.ShareBridge
import app.bridge.WebViewBridge
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil

object AdLoaderProvider {
    /**
     * 获取Interstitial类型广告管理者
     */
    fun getInterstitialLoader(adIdItem: AdIdItem?): InterstitialAdLoader? {
        // Only "Admob" selects UserApi; "MAX", any other platform, and a null item or null
        // platform all give CouponApi, so for example "Pangle" also lands on CouponApi.
        return when (adIdItem?.platform) {
            "MAX" -> ApiFactory.getApi(CouponApi::class.java)
            "Admob" -> ApiFactory.getApi(UserApi::class.java)
            else ->ApiFactory.getApi(CouponApi::class.java)
        }
    }

    /**
     * 获取开屏广告管理者
     */
    fun getOpenLoader(adIdItem: AdIdItem?): OpenAdLoader? {
        // Three platforms have their own branch, and a null or unrecognized platform shares
        // ProfileApi with "Admob": "Pangle" gives HistoryApi, while a blank platform gives
        // ProfileApi.
        return when (adIdItem?.platform) {
            "MAX" -> ApiFactory.getApi(CartApi::class.java)
            "Pangle" -> ApiFactory.getApi(HistoryApi::class.java)
            "Admob" -> ApiFactory.getApi(ProfileApi::class.java)
            else ->ApiFactory.getApi(ProfileApi::class.java)
        }
    }

    /**
     * 获取原生广告管理者
     */
    fun getNativeLoader(adIdItem: AdIdItem?): RewardAdLoader? {
        // Only "Admob" selects RewardVideoAdLoader; every other value, null included, gives
        // RechargeApi.
        return when (adIdItem?.platform) {
            "MAX" -> ApiFactory.getApi(RechargeApi::class.java)
            "Admob" -> ApiFactory.getApi(RewardVideoAdLoader::class.java)
            else ->ApiFactory.getApi(RechargeApi::class.java)
        }

    }

    /**
     * 获取Reward广告管理者
     */
    fun getRewardLoader(adIdItem: AdIdItem?): NativeAdLoader? {
        // Both branches return OrderApi, so the platform never changes the result.
        return when (adIdItem?.platform) {
            "MAX" -> ApiFactory.getApi(OrderApi::class.java)
            else ->ApiFactory.getApi(OrderApi::class.java)
        }
    }

    /**
     * 初始化广告SDK
     */
    fun initAdSdks(userId: String) {
        // Locking on this object keeps two concurrent calls from interleaving their listener
        // events.
        synchronized(this) {
            // A blank or whitespace-only id fires no events at all.
            if (userId.isNotBlank()) {
                // Each bridge block fires its event when the bridge instance is null or reports
                // not enabled. With a non-null bridge, let returns Unit whether or not the event
                // fires, so the elvis branch runs only for a null instance. The events always fire
                // in the order close, then click, then show.
                ReaderBridge.getInstance()?.let {
                    if (!it.isEnabled()) {
                        AdEventListener.getInstance()?.onAdClose(userId)
                    }
                } ?: AdEventListener.getInstance()?.onAdClose(userId)
                // In the null-instance case the elvis branch logs first and then fires onAdClick
                // through also, which keeps the same log-then-click order as the disabled case.
                ShareBridge.getInstance()?.let {
                    if (!it.isEnabled()) {
                        LogUtil.d("AdManager", "initAdSDK initAdmob")
                        AdEventListener.getInstance()?.onAdClick(userId)
                    }
                } ?: LogUtil.d("AdManager", "initAdSDK initAdmob")
                    .also { AdEventListener.getInstance()?.onAdClick(userId) }
                WebViewBridge.getInstance()?.let {
                    if (!it.isEnabled()) {
                        AdEventListener.getInstance()?.onAdShow(userId)
                    }
                } ?: AdEventListener.getInstance()?.onAdShow(userId)
            }
        }
    }


    /**
     * 加载插屏广告
     */
    fun loadInterstitialAd(
        adIdItem: AdIdItem,
        timeout: Int?,
        callback: AdLoadCallback<RewardAdItem>,
        statisticsCallback: AdLoadCallback2<RewardAdItem>?
    ) {
        LogUtil.d("AdManager", "loadInterstitialAd adIdItem=${adIdItem}  timeout=$timeout")
        // also logs the loader, null included, before the safe call decides whether any load
        // happens.
        getInterstitialLoader(adIdItem).also {
            LogUtil.d("AdManager", "loadInterstitialAd adLoader=${it} ")
        }?.loadInterstitial(adIdItem, null, callback, statisticsCallback)
    }

    /**
     * 加载激励
     */
    fun loadRewardAd(
        adIdItem: AdIdItem,
        timeout: Int?,
        callback: AdLoadCallback<ExpressAdItem>,
        statisticsCallback: AdLoadCallback2<ExpressAdItem>?
    ) {
        LogUtil.d("AdManager", "loadRewardAd adId=${adIdItem.id}  timeout=$timeout")
        // The reward path calls loadNativeAd on the loader from getRewardLoader; unlike the
        // interstitial and open paths, the chosen loader is not logged here.
        getRewardLoader(adIdItem)?.loadNativeAd(adIdItem, null, callback, statisticsCallback)
    }

    /**
     * 加载开屏广告
     */
    fun loadOpenAd(
        adIdItem: AdIdItem,
        timeout: Int?,
        callback: AdLoadCallback<SplashAdItem>,
        statisticsCallback: AdLoadCallback2<SplashAdItem>?
    ) {
        LogUtil.d("AdManager", "loadOpenAd adIdItem=${adIdItem} timeout=$timeout")
        // As with interstitials, the loader is logged even when it is null, and a null loader
        // skips the load.
        getOpenLoader(adIdItem).also {
            LogUtil.d("AdManager", "loadOpenAd adLoader=$it")
        }
            ?.loadOpenAd(adIdItem, null, callback, statisticsCallback)
    }

    /**
     * 加载信息流、banner广告
     */
    fun loadNativeAd(
        adId: AdIdItem,
        timeout: Int?,
        callback: AdLoadCallback<InterstitialAdItem>,
        statisticsCallback: AdLoadCallback2<InterstitialAdItem>?
    ) {
        LogUtil.d("AdManager", "loadRewardAd adId=${adId}  timeout=$timeout")
        // A null loader turns this call into a no-op; only the log line above runs.
        getNativeLoader(adId)?.loadAd(adId, null, callback, statisticsCallback)
    }
}
