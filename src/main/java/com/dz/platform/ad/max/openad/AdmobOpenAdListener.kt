/*
 * Receives the load result for one Admob app-open request and owns the AdmobOpenAdItem it reports.
 * On success it stores the ad, hands the item to sortChain, and then attaches the full-screen and
 * paid-event listeners. Their events go to sortNode and AdmobRevenueReporter. displayReported
 * makes sure onAdDisplayed reaches sortNode at most once per load. Dismissal and show failure
 * reset GlobalFlag and AdmobSdkInitializer.showingInMobiAd.
 */
package com.dz.platform.ad.max.openad

import app.ads.sdk.AdmobRevenueReporter
import app.ads.sdk.AdmobSdkInitializer
import app.network.GlobalFlag
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import ad.SplashAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

class AdmobOpenAdListener : AppOpenAd.AppOpenAdLoadCallback() {

    private var adItem = AdmobOpenAdItem()

    fun bind(
        sortChain: AdLoadCallback<SplashAdItem>?,
        sortPool: AdLoadCallback2<SplashAdItem>?,
        adId: AdIdItem
    ) {
        adItem.sortChain = sortChain
        adItem.adIdItem = adId
        // A null sortPool leaves sortNode as it was.
        sortPool?.let {
            adItem.sortNode = sortPool
        }
    }

    override fun onAdLoaded(
        p0: AppOpenAd
    ) {
        LogUtil.debug("openAd", "onAdLoaded p0${p0.adUnitId}")
        // Reset on every load so a newly loaded ad can report its display again.
        displayReported = false
        adItem.appOpenAd = p0
        adItem.sortChain?.onLoadSuccess(adItem)
        // Full-screen and paid callbacks are attached only after sortChain.onLoadSuccess returns.
        p0.fullScreenContentCallback = fullScreenCallback
        p0.onPaidEventListener = paidEventListener
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        LogUtil.debug("openAd", "onAdFailedToLoad p0${p0} p1 ${p0.code} ${p0.message}")
        // Cleared so isClickable returns false for an item whose load failed.
        adItem.appOpenAd = null
        adItem.sortChain?.onLoadError(p0.code, p0.message)
    }

    /**
     * Property initializers run at construction, so this and fullScreenCallback exist before any
     * onAdLoaded call uses them.
     */
    private val paidEventListener = OnPaidEventListener { value ->
        reportPaidEvent(value)
    }

    private var displayReported = false

    private fun reportDisplayed() {
        if (displayReported) return
        displayReported = true
        adItem.sortNode?.onAdDisplayed(adItem)
    }

    private fun reportPaidEvent(adValue: AdValue) {
        // Admob reports value in micros: 1,500,000 micros becomes 1.5 for onAdShow below.
        val valueMicros = adValue.valueMicros
        LogUtil.debug("openAd", "OnPaidEventListener valueMicros $valueMicros")
        adItem.sortNode?.onAdShow(adItem, valueMicros / 1000000.0)
        // The reporter gets the raw micros value and the adSourceName placement, not the converted
        // value.
        AdmobRevenueReporter.reportRevenue(
            valueMicros,
            adItem.placement,
            "splash"
        )
    }

    /**
     * 全屏内容回调
     */
    private val fullScreenCallback = object : FullScreenContentCallback() {
        override fun onAdClicked() {
            super.onAdClicked()
            LogUtil.debug("openAd", "onAdClicked p0${adItem.appOpenAd?.adUnitId}")
            // Clicks go straight to sortNode, and nothing here limits how often they are counted.
            adItem.sortNode?.onAdClicked(adItem)
        }

        override fun onAdDismissedFullScreenContent() {
            // Both dismissal and show failure clear showingInMobiAd and GlobalFlag, undoing what
            // show() set.
            AdmobSdkInitializer.showingInMobiAd = null
            GlobalFlag.setAdShowing(false)
            LogUtil.debug("openAd", "onAdHidden p0${adItem.appOpenAd?.adUnitId}")
            adItem.sortNode?.onAdHidden(adItem, true)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            AdmobSdkInitializer.showingInMobiAd = null
            GlobalFlag.setAdShowing(false)
            LogUtil.debug(
                "openAd",
                "onAdDisplayFailed p0${adItem.appOpenAd?.adUnitId}} p1 ${adError.code} ${adError.message}"
            )
            adItem.sortNode?.let {
                it.onShowError(adItem, adError.code, adError.message, adItem.adIdItem?.id)
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
            LogUtil.debug("openAd", "曝光的广告地址是${adItem.adType}")
            // sortNode.onAdDisplayed is reported once, from whichever of onAdImpression and
            // onAdShowedFullScreenContent comes first.
            reportDisplayed()
        }

        override fun onAdShowedFullScreenContent() {
            // Set again because the SDK's showed event confirms the ad is on screen, after show()
            // already set the flag.
            GlobalFlag.setAdShowing(true)
            LogUtil.debug("openAd", "曝光的广告地址是${adItem.adType}")
            reportDisplayed()
        }
    }
}
