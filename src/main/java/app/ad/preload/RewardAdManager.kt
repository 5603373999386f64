/*
 * Loads ads typed as InterstitialAdItem through AdLoaderProvider.loadNativeAd and fills the reward
 * slot of AdCachePool. needPreLoadReward compares a wanted count with the reward cache size.
 * preLoadRewardAd wraps the optional listener, logging each event and caching a successful ad
 * under the slot id before forwarding success.
 */
package app.ad.preload

import android.app.Activity
import ad.InterstitialAdItem
import ad.cache.AdCachePool
import app.ad.AdLoaderProvider
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

object RewardAdManager {

    fun loadRewardAd(
        adId: AdIdItem,
        activity: Activity,
        downFlag: Map<String, Any>?,
        callback: AdLoadCallback<InterstitialAdItem>,
        extraCallback: AdLoadCallback2<InterstitialAdItem>?,
        adloaderByRank: Int?,
    ) {
        // Passes adId, a null second argument and both callbacks to the provider.
        AdLoaderProvider.loadNativeAd(adId, null, callback, extraCallback)
    }


    fun needPreLoadReward(needPreLoadNum: Int): Boolean {
        val cacheSize = AdCachePool.getRewardCount()
        LogUtil.d("RewardAdManager", "needPreLoadNum=$needPreLoadNum rewardAdCacheSize=$cacheSize")
        // Wanting 4 with 1 cached gives 3 and true; wanting 1 with 1 cached gives 0 and false.
        return needPreLoadNum - cacheSize > 0
    }

    fun preLoadRewardAd(
        adId: AdIdItem,
        needPreLoadNum: Int,
        adLoadListener: AdLoadCallback<InterstitialAdItem>?
    ) {
        LogUtil.d("RewardAdManager", "preLoadRewardAd 开始加载广告，广告位：$adId")
        AdLoaderProvider.loadNativeAd(
            adId,
            null,
            callback = object : AdLoadCallback<InterstitialAdItem> {
                override fun onLoadStart() {
                    LogUtil.d("RewardAdManager", "preLoad-onStartLoad")
                    adLoadListener?.onLoadStart()
                }

                override fun onLoadError(errorCode: Int, msg: String) {
                    LogUtil.d("RewardAdManager", "preLoad-onLoadError $errorCode $msg")
                    adLoadListener?.onLoadError(errorCode, msg)
                }

                override fun onLoadSuccess(ad: InterstitialAdItem) {
                    LogUtil.d("RewardAdManager", "preLoad-onLoadSuccess")
                    // Stored before the listener is told, so the reward count already includes
                    // this ad when onLoadSuccess is forwarded.
                    AdCachePool.putRewardAd(adId.id, ad)

                    // This line logs under the tag MaxRewardedAd, not RewardAdManager, so
                    // filtering logs by the class tag misses it.
                    LogUtil.d(
                        "MaxRewardedAd",
                        "广告 id 是 $adId 请求成功的地址是${ad.adData}"
                    )
                    adLoadListener?.onLoadSuccess(ad)
                }
            },
            statisticsCallback = null,
        )
    }
}
