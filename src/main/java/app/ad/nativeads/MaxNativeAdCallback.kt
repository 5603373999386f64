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
import adlistener.AdLoadCallback
import adlistener.AdLoadCallback2

/**
 * One instance serves a single load request. Load, click and revenue events all report the same
 * MaxNativeAd it owns.
 */
class MaxNativeAdCallback : MaxNativeAdListener(), MaxAdRevenueListener {
    val nativeAd: MaxNativeAd = MaxNativeAd()

    fun bind(
        adLoader: MaxNativeAdLoader,
        callback: AdLoadCallback<ExpressAdItem>?,
        callback2: AdLoadCallback2<ExpressAdItem>?,
        adIdItem: AdIdItem
    ) {
        // Must run before loadAd, because the event handlers read the sort chain and sort node set
        // here. A null callback2 leaves the node unset, so click and revenue notices are skipped.
        nativeAd.setNativeLoader(adLoader)
        nativeAd.setSortChain(callback)
        nativeAd.setAdIdItem(adIdItem)
        callback2?.let {
            nativeAd.setSortNode(it)
        }
    }

    override fun onAdRevenuePaid(maxAd: MaxAd) {
        nativeAd.getSortNode()?.onRevenuePaid(nativeAd)
        MaxRevenueReporter.report(maxAd.revenue, maxAd.networkName, "native")
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        nativeAd.getSortNode()?.onClick(nativeAd)
    }

    override fun onNativeAdExpired(maxAd: MaxAd) {
        super.onNativeAdExpired(maxAd)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        super.onNativeAdLoadFailed(adUnitId, error)
        nativeAd.getSortChain()?.onLoadFailed(error.code, error.message)
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
        super.onNativeAdLoaded(nativeAdView, maxAd)
        // The ad is stored before success is signalled, so the listener gets an item whose view,
        // score and source are already populated.
        nativeAd.setMaxAd(maxAd)
        nativeAd.getSortChain()?.onLoadSuccess(nativeAd)
    }
}
