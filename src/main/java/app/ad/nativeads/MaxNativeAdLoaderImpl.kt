/*
 * Starts one MAX native-ad load per call for the unit id in adIdItem. Each call makes a fresh
 * loader and callback pair. The callback is bound before it is attached as both the listener and
 * the revenue listener, and loadAd runs last, so every event finds the ad already wired to the
 * caller's callbacks.
 */
package app.ad.nativeads

import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.dz.business.base.ad.data.AdIdItem
import com.dz.platform.ad.base.api.adnative.NativeAdLoadParam
import ad.ExpressAdItem
import data.api.OrderApi
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

class MaxNativeAdLoaderImpl : OrderApi {
    override fun loadNativeAd(
        adIdItem: AdIdItem,
        param: NativeAdLoadParam?,
        callback: AdLoadCallback<ExpressAdItem>?,
        callback2: AdLoadCallback2<ExpressAdItem>?
    ) {
        val maxNativeAdLoader = MaxNativeAdLoader(adIdItem.id)
        val nativeAdCallback = MaxNativeAdCallback()
        nativeAdCallback.bind(maxNativeAdLoader, callback, callback2, adIdItem)
        maxNativeAdLoader.setNativeAdListener(nativeAdCallback)
        maxNativeAdLoader.setRevenueListener(nativeAdCallback)
        maxNativeAdLoader.loadAd()
    }
}
