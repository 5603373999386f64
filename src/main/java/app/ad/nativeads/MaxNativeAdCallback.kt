/*
 * Connects AppLovin MAX native-ad loader events to a single MaxNativeAd and the app's two
 * callbacks. bind must run before loading starts, so the ad already holds the loader, sortChain
 * and sortNode. A load success stores the MaxAd and reports through sortChain, and a failure
 * passes the error code and message to sortChain. Clicks and paid revenue go to sortNode, and
 * revenue is also sent to MaxRevenueReporter.
 */
package app.ad.nativeads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.dz.business.base.ad.data.AdIdItem
import ad.ExpressAdItem
import app.ads.sdk.MaxRevenueReporter
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

class MaxNativeAdCallback : MaxNativeAdListener(), MaxAdRevenueListener {
    val nativeAd: MaxNativeAd = MaxNativeAd()

    fun bind(
        adLoader: MaxNativeAdLoader,
        callback: AdLoadCallback<ExpressAdItem>?,
        callback2: AdLoadCallback2<ExpressAdItem>?,
        adIdItem: AdIdItem
    ) {
        nativeAd.setNativeLoader(adLoader)
        nativeAd.sortChain = callback
        nativeAd.adIdItem = adIdItem
        // A null callback2 leaves sortNode untouched.
        callback2?.let {
            nativeAd.sortNode = it
        }
    }

    override fun onAdRevenuePaid(maxAd: MaxAd) {
        nativeAd.sortNode?.onAdShow(nativeAd, maxAd.revenue)
        MaxRevenueReporter.reportRevenue(maxAd.revenue, maxAd.networkName, "native")
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        nativeAd.sortNode?.onAdClicked(nativeAd)
    }

    override fun onNativeAdExpired(maxAd: MaxAd) {
        super.onNativeAdExpired(maxAd)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        super.onNativeAdLoadFailed(adUnitId, error)
        nativeAd.sortChain?.onLoadError(error.code, error.message)
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
        super.onNativeAdLoaded(nativeAdView, maxAd)
        // The ad must be stored before onLoadSuccess, so the reported item can already render and
        // report its placement, source and score from this MaxAd.
        nativeAd.setMaxAd(maxAd)
        nativeAd.sortChain?.onLoadSuccess(nativeAd)
    }
}
