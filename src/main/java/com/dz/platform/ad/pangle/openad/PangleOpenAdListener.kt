/*
 * Receives the Pangle load result for one request and drives the PangleOpenAd it owns. bind must
 * run first so the item carries the callbacks and the ad slot. Then onAdLoaded or onError stores
 * the outcome and reports it through sortChain. After a successful load, the interaction listener
 * reports show, click and dismiss events through sortNode. It also sets the global ad-showing flag
 * around display and reports revenue using the item's score.
 */
package com.dz.platform.ad.pangle.openad

import ad.SplashAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import app.ad.pangle.PangleRevenueReporter
import app.network.GlobalFlag
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil

class PangleOpenAdListener : PAGAppOpenAdLoadListener {

    /**
     * The single item this listener fills in; the same object is passed to every sortChain and
     * sortNode call.
     */
    private val pangleAd: PangleOpenAd = PangleOpenAd()

    fun bind(
        callback: AdLoadCallback<SplashAdItem>?,
        callback2: AdLoadCallback2<SplashAdItem>?,
        adIdItem: AdIdItem,
    ) {
        pangleAd.sortChain = callback
        pangleAd.adIdItem = adIdItem
        pangleAd.sortNode = callback2
    }

    override fun onAdLoaded(ad: PAGAppOpenAd?) {
        LogUtil.d(TAG, "onAdLoaded ad=${ad != null}")
        // The ad is stored even when null, so a null load clears any earlier ad and leaves the
        // score at 0.0 before the error is reported.
        pangleAd.updateAd(ad)
        if (ad == null) {
            pangleAd.sortChain?.onLoadError(-1, "Pangle ad is null")
            return
        }
        // The interaction listener is attached before onLoadSuccess, so show and click events from
        // a later show reach callback2.
        ad.setAdInteractionListener(interactionListener)
        pangleAd.sortChain?.onLoadSuccess(pangleAd)
    }

    override fun onError(code: Int, message: String?) {
        LogUtil.e(TAG, "onError code=$code message=$message")
        // Clears the ad, so isClickable turns false and the score drops to 0.0 before the error is
        // reported.
        pangleAd.updateAd(null)
        pangleAd.sortChain?.onLoadError(code, message ?: "Pangle load error")
    }

    private val interactionListener = object : PAGAppOpenAdInteractionListener {
        override fun onAdShowed() {
            GlobalFlag.setAdShowing(true)
            LogUtil.d(TAG, "onAdShowed adId=${pangleAd.adIdItem?.id}")
            // Revenue uses the parsed price as cpm and the placement string, which is always
            // "Pangle".
            PangleRevenueReporter.reportRevenue(
                cpm = pangleAd.score(),
                adNetwork = pangleAd.placement,
                adFormat = "splash",
            )
            pangleAd.sortNode?.onAdDisplayed(pangleAd)
            // onAdDisplayed runs before onAdShow, and both receive the same item.
            pangleAd.sortNode?.onAdShow(pangleAd, pangleAd.score())
        }

        override fun onAdClicked() {
            LogUtil.d(TAG, "onAdClicked adId=${pangleAd.adIdItem?.id}")
            pangleAd.sortNode?.onAdClicked(pangleAd)
        }

        override fun onAdDismissed() {
            GlobalFlag.setAdShowing(false)
            LogUtil.d(TAG, "onAdDismissed adId=${pangleAd.adIdItem?.id}")
            pangleAd.sortNode?.onAdHidden(pangleAd, true)
        }
    }

    companion object {
        private const val TAG = "PangleOpenAdListener"
    }
}
