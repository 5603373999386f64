package app.ad.preload

import ad.ExpressAdItem
import ad.cache.AdCachePool
import app.ad.AdLoaderProvider
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil
import callback.AdLoadCallback
import callback.AdLoadCallback2
import callback.AdLoadListener

object NativeAdManager {
    fun loadNativeAd(
        adId: AdIdItem,
        downFlag: Map<String, Any>?,
        callback: AdLoadCallback<ExpressAdItem>,
        extraCallback: AdLoadCallback2<ExpressAdItem>?,
        adloaderByRank: Int?,
    ) {
        // Result goes only to callback; this path does not fill AdCachePool.
        AdLoaderProvider.loadRewardAd(adId, null, callback, extraCallback)
    }


    fun needPreLoadNative(needPreLoadNum: Int): Boolean {
        val cacheSize = AdCachePool.nativeCount()
        LogUtil.d("NativeAdManager", "needPreLoadNum=$needPreLoadNum rewardAdCacheSize=$cacheSize")
        // True only while fewer are cached than requested: need 2 with 0 cached gives true, need 1
        // with 1 cached gives false.
        return needPreLoadNum - cacheSize > 0
    }

    fun preLoadNativeAd(
        adId: AdIdItem,
        needPreLoadNum: Int,
        adLoadListener: AdLoadListener<ExpressAdItem>?
    ) {
        LogUtil.d("NativeAdManager", "preLoadNativeAd 开始加载广告，广告位：$adId")
        AdLoaderProvider.loadRewardAd(
            adId,
            null,
            adloadListener = object : AdLoadCallback<ExpressAdItem> {
                override fun onStartLoad() {
                    LogUtil.d("NativeAdManager", "preLoad-onStartLoad")
                    adLoadListener?.onStartLoad()
                }

                override fun onLoadError(errorCode: Int, msg: String) {
                    LogUtil.d("NativeAdManager", "preLoad-onLoadError $errorCode $msg")
                    adLoadListener?.onLoadError(errorCode, msg)
                }

                override fun onLoadSuccess(ad: ExpressAdItem) {
                    LogUtil.d("NativeAdManager", "preLoad-onLoadSuccess")
                    // The ad is cached only when adId.id is non-null; the listener is notified
                    // either way.
                    adId.id?.let { AdCachePool.putNativeAd(it, ad) }
                    adLoadListener?.onLoadSuccess(ad)
                }
            },
            extraCallback = null,
        )
    }
}
