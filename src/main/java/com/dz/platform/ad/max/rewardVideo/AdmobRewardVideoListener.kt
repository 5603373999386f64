/*
 * Receives the AdMob rewarded-ad load result and every later event for that ad, routing them
 * through the one AdmobRewardVideoAd it owns. bind fills the item's chain, node and id item.
 * onAdLoaded then stores the ad with rewardListener, attaches the full-screen and paid-event
 * callbacks and reports success to the chain, while a failed load clears the item and reports the
 * error. Show-time callbacks keep GlobalFlag and AdmobSdkInitializer's showing ad in step and
 * forward click, display, hide, failure, reward and revenue events to the node.
 */
package com.dz.platform.ad.max.rewardVideo

import android.util.Log
import app.ads.sdk.AdmobRevenueReporter
import app.ads.sdk.AdmobSdkInitializer
import app.network.GlobalFlag
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import ad.InterstitialAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

class AdmobRewardVideoListener : RewardedAdLoadCallback() {
  /**
   * Created with the listener, so the item handed to onLoadSuccess is the same instance that later
   * events report.
   */
  private var ad: AdmobRewardVideoAd = AdmobRewardVideoAd()

  fun bind(
    sortChain: AdLoadCallback<InterstitialAdItem>?,
    sortNode: AdLoadCallback2<InterstitialAdItem>?,
    adIdItem: AdIdItem,
  ) {
    ad.sortChain = sortChain
    ad.adIdItem = adIdItem
    sortNode?.let {
      ad.sortNode = it
    }

  }

  /**
   * Dismissal and show failure both clear AdmobSdkInitializer's showing ad and GlobalFlag, undoing
   * what showWithListener set.
   */
  private val fullScreenCallback = object : FullScreenContentCallback() {
    override fun onAdClicked() {
      super.onAdClicked()
      LogUtil.debug("interAd", "onAdClicked p0" + ad.getRewardedAd()?.adUnitId + "} ")

      ad.sortNode?.onAdClicked(ad)
    }

    override fun onAdDismissedFullScreenContent() {
      AdmobSdkInitializer.setShowingAd(null)
      GlobalFlag.setAdShowing(false)
      LogUtil.debug("interAd", "onAdHidden p0" + ad.getRewardedAd()?.adUnitId)
      ad.sortNode?.onAdHidden(ad, true)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
      AdmobSdkInitializer.setShowingAd(null)
      GlobalFlag.setAdShowing(false)
      LogUtil.debug("interAd", "onAdDisplayFailed p0" + ad.getRewardedAd()?.adUnitId + "} p1 " + adError.code + " " + adError.message)
      ad.sortNode?.onShowError(ad, adError.code, adError.message, ad.adIdItem?.id)
    }

    override fun onAdImpression() {
      super.onAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
      GlobalFlag.setAdShowing(true)
      LogUtil.debug("interAd", "曝光的广告地址是${ad.getRewardedAd()}")
      ad.sortNode?.onAdDisplayed(ad)
    }

  }

  override fun onAdFailedToLoad(p0: LoadAdError) {
    Log.d(TAG, p0.message)
    // Clearing both fields leaves isClickable false for this item.
    ad.setAd(null, null)

    ad.sortChain?.onLoadError(p0.code,p0.message)
  }

  override fun onAdLoaded(p0: RewardedAd) {
    Log.d(TAG, "Ad was loaded.")
    // The item's reward listener is this class's rewardListener; showWithListener shows nothing
    // without it.
    ad.setAd(p0, rewardListener)
    // The callbacks are attached before onLoadSuccess, so a show started from the chain still
    // reports its events.
    p0.fullScreenContentCallback = fullScreenCallback
    p0.onPaidEventListener = paidEventListener

    ad.sortChain?.onLoadSuccess(ad)
  }


  val rewardListener = OnUserEarnedRewardListener { p0 ->
    LogUtil.debug("interAd", "OnUserEarnedRewardListener  onReward ${ad.getRewardedAd()}")
    ad.sortNode?.onUserRewarded(ad)
  }

  val paidEventListener = OnPaidEventListener { p0 ->
    LogUtil.debug(
      "interAd",
      "OnPaidEventListener valueMicros ${p0.valueMicros} currencyCode ${p0.currencyCode} precision ${p0.precisionType}"
    )
    // valueMicros is in millionths of the currency unit, so 1,500,000 becomes 1.5 for onAdShow,
    // while the reporter below gets the raw micros.
    ad.sortNode?.onAdShow(ad, p0.valueMicros / 1e6)
    // Reported under the item's placement, which is the adapter's ad source name.
    AdmobRevenueReporter.reportRevenue(p0.valueMicros, ad.placement, "rewarded")
  }

  companion object {
    const val TAG = "AdmobRewardVideoListener"
  }
}
