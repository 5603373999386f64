/*
 * Loads interstitial-type ads through AdLoaderProvider and keeps a preload cache in AdCachePool
 * topped up. A caller can first ask needPreLoadInterstitial whether the pool holds fewer ads than
 * wanted, then call preLoadInterstitialAd. That method's wrapping callback logs each load event,
 * stores a successful ad in the pool and then forwards the event to the optional listener.
 */
package app.ad.preload

import android.app.Activity
import ad.RewardAdItem
import ad.cache.AdCachePool
import app.ad.AdLoaderProvider
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

object InterstitialAdManager {
    fun loadInterstitialAd(
        adId: AdIdItem,
        activity: Activity,
        downFlag: Map<String, Any>?,
        callback: AdLoadCallback<RewardAdItem>,
        extraCallback: AdLoadCallback2<RewardAdItem>?,
        adloaderByRank: Int?,
    ) {
        // Only adId and the two callbacks reach the provider, with null as the second argument.
        AdLoaderProvider.loadInterstitialAd(adId, null, callback, extraCallback)
    }

    fun needPreLoadInterstitial(needPreLoadNum: Int): Boolean {
        val cacheSize = AdCachePool.getInterstitialCount()
        LogUtil.d("InAdManager", " needPreLoadNum=$needPreLoadNum InterstitialAdCacheSize=$cacheSize")
        // True only when the wanted count exceeds the cached count. Wanting 3 with 1 cached gives
        // 2 and true; wanting 2 with 2 cached gives 0 and false.
        return needPreLoadNum - cacheSize > 0
    }

    fun preLoadInterstitialAd(
        adIdItem: AdIdItem,
        needPreLoadNum: Int,
        adLoadListener: AdLoadCallback<RewardAdItem>?
    ) {
        LogUtil.d("InAdManager", "preLoadInterstitialAd 开始加载广告，广告位：$adIdItem")
        AdLoaderProvider.loadInterstitialAd(
            adIdItem,
            null,
            callback = object : AdLoadCallback<RewardAdItem> {
                override fun onLoadStart() {
                    LogUtil.d("InAdManager", "preLoad-onStartLoad")
                    adLoadListener?.onLoadStart()
                }

                override fun onLoadError(errorCode: Int, msg: String) {
                    LogUtil.d("InAdManager", "preLoad-onLoadError $errorCode $msg")
                    adLoadListener?.onLoadError(errorCode, msg)
                }

                override fun onLoadSuccess(ad: RewardAdItem) {
                    LogUtil.d("InAdManager", "preLoad-onLoadSuccess")
                    // The ad is put into the pool before the listener hears of success, so a count
                    // taken inside that listener already includes it.
                    AdCachePool.putInterstitialAd(adIdItem.id, ad)

                    LogUtil.d(
                        "InAdManager",
                        "广告 id 是 $adIdItem 请求成功的地址是${ad.adType}"
                    )
                    adLoadListener?.onLoadSuccess(ad)
                }
            },
            statisticsCallback = null,
        )
    }
}
