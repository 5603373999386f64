/*
 * Wraps a MAX rewarded ad as an InterstitialAdItem for the shared ad pool. The rewarded ad, the
 * MaxAd and the listener are set from outside through setters; score and placement come from the
 * MaxAd, and the item is usable for one hour after loadTime while the SDK reports it ready. On
 * show, a listener is created and bound if none exists, or the existing one is handed the new
 * node, before GlobalFlag is set and showAd runs.
 */
package com.dz.platform.ad.max.rewardVideo

import android.app.Activity
import app.network.GlobalFlag
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.dz.foundation.base.utils.LogUtil
import ad.InterstitialAdItem
import adcallback.AdLoadCallback2

class MaxRewardVideoAd : InterstitialAdItem() {
  private var rewardedAd: MaxRewardedAd? = null

  private var listener: MaxRewardVideoListener? = null

  /**
   * Revenue of the loaded MaxAd, or 0.0 before setMaxAd has been called.
   */
  override fun score(): Double {
    maxAd?.let {
      return it.revenue
    }
    return 0.0
  }

  override val adType: String
    get() {
      return "MAX"
    }
  override val adData: String
    get() {
      return rewardedAd.toString()
    }
  override val priority: Long
    get() {
      return loadTime + 60 * 60 * 1000
    }
  override val placement: String
    get() {
      maxAd?.let {
        return it.networkName ?: ""
      }
      return ""
    }

  override val source: String
    get() {
      LogUtil.debug("AdCachePool", "maxAd: ${rewardedAd?.adUnitId}")
      return rewardedAd?.adUnitId.orEmpty()
    }

  private var maxAd: MaxAd? = null


  override fun showWithListener(activity: Activity, sortNode: AdLoadCallback2<InterstitialAdItem>) {
    try {
    // A new listener is bound and attached only when both the rewarded ad and adIdItem are set;
    // otherwise it stays unbound and the ad keeps its previous listener.
    if (listener == null) {
      listener = MaxRewardVideoListener()
      if (rewardedAd != null&&adIdItem!=null) {
        listener?.bindAd(rewardedAd!!, null,  sortNode, adIdItem!!, listener!!)
        rewardedAd?.setListener(listener)
      }
    } else {
      // With an existing listener, the new node replaces the item's sortNode and the listener is
      // attached to the ad again.
      this.sortNode = sortNode
        rewardedAd?.setListener(listener)
    }
    } catch (e: Throwable) {
      // Any exception while wiring is only logged; the ad is still shown afterwards.
      LogUtil.debug("AdCachePool", "maxAd: ${rewardedAd?.adUnitId}")
    }
    GlobalFlag.setAdShowing(true)
    rewardedAd?.showAd(activity)

  }

  override val isClickable: Boolean
    get() {
      // Needs an ad to be held, the SDK to report it ready, and the current time to be before
      // priority, which is loadTime plus one hour.
      return rewardedAd != null && rewardedAd!!.isReady && System.currentTimeMillis() < priority
    }

  fun setRewardedAd(interstitialAd: MaxRewardedAd?) {
    rewardedAd = interstitialAd
  }

  fun setMaxAd(maxAd: MaxAd?) {
    this.maxAd = maxAd
  }

  fun setListener(listener: MaxRewardVideoListener?) {
    this.listener = listener
  }
}
