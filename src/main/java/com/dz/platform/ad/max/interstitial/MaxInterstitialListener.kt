/*
 * Turns MAX SDK callbacks for one interstitial into calls on the pool's interfaces: load success
 * or failure goes to the item's sortChain, while display, click, hide and show errors go to its
 * sortNode. bind must run before loading so these fields are filled. Revenue goes to
 * MaxRevenueReporter on a separate path, and GlobalFlag's showing state is cleared when the ad
 * hides or fails to display.
 */
package com.dz.platform.ad.max.interstitial

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil
import app.network.GlobalFlag
import app.ads.sdk.MaxRevenueReporter
import ad.RewardAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

class MaxInterstitialListener : MaxAdListener, MaxAdRevenueListener {

    /**
     * Created with the listener, so each loader call gets its own item and the item reaches the
     * pool through onLoadSuccess.
     */
    private var adItem = MaxInterstitialAdItem()

    fun bind(
        maxInterstitialAd: MaxInterstitialAd,
        sortChain: AdLoadCallback<RewardAdItem>?,
        sortPool: AdLoadCallback2<RewardAdItem>?,
        adIdItem: AdIdItem
    ) {
        adItem.interstitialAd = maxInterstitialAd
        adItem.sortChain = sortChain
        adItem.adIdItem = adIdItem
        // A null sortPool leaves sortNode unchanged rather than setting it to null.
        sortPool?.let {
            adItem.sortNode = sortPool
        }
    }

    override fun onAdLoaded(p0: MaxAd) {
        LogUtil.debug("interAd", "onAdLoaded p0${p0.adUnitId}")
        // Stored before onLoadSuccess so that score() and placement already report this ad's
        // revenue and network to the callee.
        adItem.maxAd = p0
        adItem.sortChain?.onLoadSuccess(adItem)
    }

    override fun onAdDisplayed(p0: MaxAd) {
        LogUtil.debug("interAd", "曝光的广告地址是${adItem.adType}")
        adItem.sortNode?.onAdDisplayed(adItem)
        // The show value is score(), which is the revenue of the MaxAd stored at load time.
        adItem.sortNode?.onAdShow(adItem, adItem.score())
    }

    override fun onAdHidden(p0: MaxAd) {
        LogUtil.debug("interAd", "onAdHidden p0${p0.adUnitId}")
        GlobalFlag.setAdShowing(false)
        adItem.sortNode?.onAdHidden(adItem, true)
    }

    override fun onAdClicked(p0: MaxAd) {
        LogUtil.debug("interAd", "onAdHidden p0${p0.adUnitId}")
        adItem.sortNode?.onAdClicked(adItem)
    }

    override fun onAdLoadFailed(p0: String, p1: MaxError) {
        LogUtil.debug("interAd", "onAdHidden p0$p0 p1 ${p1.code} ${p1.message}")
        // Only the error code and message are forwarded; the item is not passed, and maxAd stays
        // unset.
        adItem.sortChain?.onLoadError(p1.code, p1.message)
    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        LogUtil.debug("interAd", "onAdDisplayFailed p0${p0.adUnitId} p1 ${p1.code} ${p1.message}")
        GlobalFlag.setAdShowing(false)
        adItem.sortNode?.let {
            // The configured ad id is passed with the error so the pool can tell which unit
            // failed.
            it.onShowError(adItem, p1.code, p1.message, adItem.adIdItem?.id)
        }
    }

    override fun onAdRevenuePaid(p0: MaxAd) {
        // This reports separately from sortNode.onAdShow and is labelled "interstitial".
        MaxRevenueReporter.reportRevenue(p0.revenue, p0.networkName, "interstitial")
    }
}
