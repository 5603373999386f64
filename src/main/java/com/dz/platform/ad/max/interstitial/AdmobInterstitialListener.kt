/*
 * Receives AdMob interstitial load results and routes them, along with later display and revenue
 * events, to the sort callbacks of one AdmobInterstitialAd. configure must be called before the
 * load starts so the item carries its callbacks and ad id. On load success, the ad is stored, the
 * sort chain is told, and the full-screen and paid-event callbacks are attached. On failure, the
 * item is cleared and the error code and message go to the sort chain. Dismissal and show failure
 * clear the InMobi showing marker and the global showing flag that AdmobInterstitialAd.show set.
 */
package com.dz.platform.ad.max.interstitial

import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import ad.RewardAdItem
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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialListener : InterstitialAdLoadCallback() {
    /**
     * One item per listener; every callback below reports on this same instance.
     */
    var ad = AdmobInterstitialAd()
    private val paidEventListener = OnPaidEventListener { paidValue ->
        onPaidEvent(paidValue)
    }
    private val fullScreenCallback = object : FullScreenContentCallback() {
        override fun onAdClicked() {
            super.onAdClicked()
            LogUtil.d("interAd", "onAdClicked p0${ad.interstitialAd?.adUnitId}")
            ad.sortNode?.onAdClicked(ad)
        }

        override fun onAdDismissedFullScreenContent() {

            // Remove global identifier
            AdmobSdkInitializer.setShowingAd(null)
            GlobalFlag.setAdShowing(false)
            LogUtil.d("interAd", "onAdHidden p0${ad.interstitialAd?.adUnitId}")
            ad.sortNode?.onAdHidden(ad, true)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {

            AdmobSdkInitializer.setShowingAd(null)
            GlobalFlag.setAdShowing(false)
            LogUtil.d("interAd", "onAdDisplayFailed p0${ad.interstitialAd?.adUnitId}} p1 ${adError.code} ${adError.message}")
            ad.sortNode?.onShowError(ad, adError.code, adError.message, ad.adIdItem?.id)
        }

        override fun onAdImpression() {
            super.onAdImpression()
            LogUtil.d("interAd", "曝光的广告地址是${ad.adType}")
        }

        // Sets the global flag again once the SDK confirms the ad is on screen, then reports the
        // display to the sort node.
        override fun onAdShowedFullScreenContent() {
            GlobalFlag.setAdShowing(true)
            LogUtil.d("interAd", "曝光的广告地址是${ad.adType}")
            ad.sortNode?.onAdDisplayed(ad)
        }
    }

    private fun onPaidEvent(adValue: AdValue) {
        val value = adValue.getValueMicros()
        val currency = adValue.getCurrencyCode()
        val precision = adValue.getPrecisionType()
        LogUtil.d("interAd", "OnPaidEventListener valueMicros $value currencyCode $currency precision $precision")
        // valueMicros is divided by one million for the sort node, e.g. 1,500,000 micros becomes
        // 1.5. The revenue reporter receives the raw micro value, with the adapter's source name
        // as the network.
        ad.sortNode?.onAdShow(ad, value / 1e6)
        AdmobRevenueReporter.reportRevenue(
            value = value,
            adNetwork = ad.placement,
            adFormat = "interstitial"
        )
    }

    fun configure(sort: AdLoadCallback<RewardAdItem>?, nodeSort: AdLoadCallback2<RewardAdItem>?, adIdItem: AdIdItem) {
        ad.sortChain = sort
        ad.adIdItem = adIdItem
        // sortChain and adIdItem are always overwritten, but a null nodeSort leaves any sortNode
        // already on the item in place.
        if (nodeSort != null) {
            ad.sortNode = nodeSort
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        LogUtil.d("interAd", "onAdFailedToLoad p0${loadAdError} p1 ${loadAdError.code} ${loadAdError.message}")
        // Clears any earlier ad, so isClickable turns false for this item.
        ad.interstitialAd = null
        ad.sortChain?.onLoadError(loadAdError.code, loadAdError.message)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        LogUtil.d("interAd", "onAdLoaded p0${interstitialAd.adUnitId}")
        // The ad is stored before onLoadSuccess, so the load listener receives an item that
        // already holds it.
        ad.interstitialAd = interstitialAd
        ad.sortChain?.onLoadSuccess(ad)
        interstitialAd.fullScreenContentCallback = fullScreenCallback
        interstitialAd.onPaidEventListener = paidEventListener
    }

}
