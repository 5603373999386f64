/*
 * Loads express ads through AdLoaderProvider and fills the native slot of AdCachePool ahead of
 * use. needPreLoadNative compares a wanted count with the native cache size. preLoadNativeAd wraps
 * the caller's optional listener, logging every event and caching a successful ad before passing
 * the event on.
 */
package app.ad.preload

import ad.ExpressAdItem
import ad.cache.AdCachePool
import app.ad.AdLoaderProvider
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

object NativeAdManager {
    fun loadNativeAd(
        adId: AdIdItem,
        downFlag: Map<String, *>?,
        callback: AdLoadCallback<ExpressAdItem>,
        extraCallback: AdLoadCallback2<ExpressAdItem>?,
        adloaderByRank: Int?,
    ) {
        // Delegates to AdLoaderProvider.loadRewardAd with adId, a null second argument and both
        // callbacks.
        AdLoaderProvider.loadRewardAd(adId, null, callback, extraCallback)
    }


    fun needPreLoadNative(needPreLoadNum: Int): Boolean {
        val cacheSize = AdCachePool.getNativeCount()
        LogUtil.d("NativeAdManager", "needPreLoadNum=$needPreLoadNum rewardAdCacheSize=$cacheSize")
        // Wanting 2 with 0 cached gives true; wanting 1 with 1 cached gives false.
        return needPreLoadNum - cacheSize > 0
    }

    fun preLoadNativeAd(
        adId: AdIdItem,
        needPreLoadNum: Int,
        adLoadListener: AdLoadCallback<ExpressAdItem>?
    ) {
        LogUtil.d("NativeAdManager", "preLoadNativeAd 开始加载广告，广告位：$adId")
        AdLoaderProvider.loadRewardAd(
            adId,
            null,
            callback = object : AdLoadCallback<ExpressAdItem> {
                override fun onLoadStart() {
                    LogUtil.d("NativeAdManager", "preLoad-onStartLoad")
                    adLoadListener?.onLoadStart()
                }

                override fun onLoadError(errorCode: Int, msg: String) {
                    LogUtil.d("NativeAdManager", "preLoad-onLoadError $errorCode $msg")
                    adLoadListener?.onLoadError(errorCode, msg)
                }

                override fun onLoadSuccess(ad: ExpressAdItem) {
                    LogUtil.d("NativeAdManager", "preLoad-onLoadSuccess")
                    // With a null id the ad is not cached, yet the listener below is still told of
                    // success.
                    adId.id?.let { AdCachePool.putNativeAd(it, ad) }
                    adLoadListener?.onLoadSuccess(ad)
                }
            },
            statisticsCallback = null,
        )
    }
}
