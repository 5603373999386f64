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

    private val pangleAd: PangleOpenAd = PangleOpenAd()

    fun bind(
        callback: AdLoadCallback<SplashAdItem>?,
        callback2: AdLoadCallback2<SplashAdItem>?,
        adIdItem: AdIdItem,
    ) {
        pangleAd.setAdLoadListener(callback)
        pangleAd.setAdIdItem(adIdItem)
        pangleAd.setAdInteractionListener(callback2)
    }

    override fun onAdLoaded(ad: PAGAppOpenAd?) {
        LogUtil.d(TAG, "onAdLoaded ad=${ad != null}")
        // This runs before the null check, so a null result clears any earlier ad and its price.
        pangleAd.updateAd(ad)
        if (ad == null) {
            pangleAd.getAdLoadListener()?.onLoadFailed(-1, "Pangle ad is null")
            return
        }
        // The interaction listener is attached before onLoaded, so show and click events from a
        // later show reach callback2.
        ad.setAdInteractionListener(interactionListener)
        pangleAd.getAdLoadListener()?.onLoaded(pangleAd)
    }

    override fun onError(code: Int, message: String?) {
        LogUtil.e(TAG, "onError code=$code message=$message")
        // Clears the ad so isClickable turns false and score returns 0.0.
        pangleAd.updateAd(null)
        pangleAd.getAdLoadListener()?.onLoadFailed(code, message ?: "Pangle load error")
    }

    private val interactionListener = object : PAGAppOpenAdInteractionListener {
        override fun onAdShowed() {
            // This is set true here and false only in onAdDismissed.
            GlobalFlag.isOpenAdShowing = true
            LogUtil.d(TAG, "onAdShowed adId=${pangleAd.adIdItem?.id}")
            // The amount is the parsed price divided by 1000. The unit id is placement, which is
            // always "Pangle", not the slot id.
            PangleRevenueReporter.reportRevenue(
                amount = pangleAd.score(),
                adUnitId = pangleAd.placement,
                adType = "splash",
            )
            pangleAd.getAdInteractionListener()?.onAdShown(pangleAd)
            pangleAd.getAdInteractionListener()?.onAdRevenue(pangleAd, pangleAd.score())
        }

        override fun onAdClicked() {
            LogUtil.d(TAG, "onAdClicked adId=${pangleAd.adIdItem?.id}")
            pangleAd.getAdInteractionListener()?.onAdClicked(pangleAd)
        }

        override fun onAdDismissed() {
            GlobalFlag.isOpenAdShowing = false
            LogUtil.d(TAG, "onAdDismissed adId=${pangleAd.adIdItem?.id}")
            pangleAd.getAdInteractionListener()?.onAdClosed(pangleAd, true)
        }
    }

    companion object {
        private const val TAG = "PangleOpenAdListener"
    }
}
