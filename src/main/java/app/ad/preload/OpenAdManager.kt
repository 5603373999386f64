/*
 * Loads splash ads through AdLoaderProvider and keeps the open-ad slot of AdCachePool filled.
 * needPreLoadOpen reports whether fewer open ads are cached than wanted. preLoadOpenAd starts a
 * load whose wrapping callback logs start, error and success, stores a successful ad under the
 * slot id and only then notifies the optional listener.
 */
package app.ad.preload

import android.app.Activity
import ad.SplashAdItem
import ad.cache.AdCachePool
import app.ad.AdLoaderProvider
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

object OpenAdManager {
    fun loadOpenAd(
        adId: AdIdItem,
        activity: Activity,
        downFlag: Map<String, Any>?,
        callback: AdLoadCallback<SplashAdItem>,
        extraCallback: AdLoadCallback2<SplashAdItem>?,
        adloaderByRank: Int?,
    ) {
        // Only adId and the two callbacks are handed on, with null as the second argument.
        AdLoaderProvider.loadOpenAd(adId, null, callback, extraCallback)
    }

    fun needPreLoadOpen(needPreLoadNum: Int): Boolean {
        val cacheSize = AdCachePool.getOpenCount()
        LogUtil.d("OpenAdManager", " needPreLoadNum=$needPreLoadNum OpenAdCacheSize=$cacheSize")
        // The difference must be positive: wanting 3 with 2 cached gives 1 and true, while wanting
        // 1 with 3 cached gives -2 and false.
        return needPreLoadNum - cacheSize > 0
    }

    fun preLoadOpenAd(
        adIdItem: AdIdItem,
        needPreLoadNum: Int,
        adLoadListener: AdLoadCallback<SplashAdItem>?
    ) {
        LogUtil.d("OpenAdManager", "preLoadOpenAd 开始加载广告，广告位：$adIdItem")
        AdLoaderProvider.loadOpenAd(
            adIdItem,
            null,
            callback = object : AdLoadCallback<SplashAdItem> {
                override fun onLoadStart() {
                    LogUtil.d("OpenAdManager", "preLoad-onStartLoad")
                    adLoadListener?.onLoadStart()
                }

                override fun onLoadError(errorCode: Int, msg: String) {
                    LogUtil.d("OpenAdManager", "preLoad-onLoadError $errorCode $msg")
                    adLoadListener?.onLoadError(errorCode, msg)
                }

                override fun onLoadSuccess(ad: SplashAdItem) {
                    LogUtil.d("OpenAdManager", "preLoad-onLoadSuccess")
                    // Caching comes first, so a listener that checks needPreLoadOpen on success
                    // already sees the new ad counted.
                    AdCachePool.putOpenAd(adIdItem.id, ad)

                    LogUtil.d(
                        "OpenAdManager",
                        "广告 id 是 $adIdItem 请求成功的地址是${ad.adType}"
                    )
                    adLoadListener?.onLoadSuccess(ad)
                }
            },
            statisticsCallback = null,
        )
    }
}
