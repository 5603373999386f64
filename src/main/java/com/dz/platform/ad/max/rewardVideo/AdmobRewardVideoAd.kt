/*
 * Wraps a loaded AdMob RewardedAd as an InterstitialAdItem so the shared ad pool can rank, check
 * and show it. setAd stores the ad and the reward listener together; score, placement and source
 * are read from the ad and its response info, and the item counts as usable for one hour after
 * loadTime. Showing marks GlobalFlag as showing and, for ads served through InMobi, registers the
 * item with AdmobSdkInitializer.
 */
package com.dz.platform.ad.max.rewardVideo

import android.app.Activity
import app.ads.sdk.AdmobSdkInitializer
import app.network.GlobalFlag
import com.dz.foundation.base.utils.LogUtil
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import ad.InterstitialAdItem
import adcallback.AdLoadCallback2

class AdmobRewardVideoAd : InterstitialAdItem() {
  private var rewardedAd: RewardedAd? = null

  var rewardListener: OnUserEarnedRewardListener? = null

  override fun score(): Double {
    return try {
      // A missing ad, response or extras gives 0.0, and any exception while reading is logged and
      // also yields 0.0.
      rewardedAd?.responseInfo?.responseExtras?.getDouble("ad_value") ?: 0.0
    } catch (t: Throwable) {
      LogUtil.error(
        "AdmobRewardVideoAd",
        "getEcpm failed, adUnitId=${rewardedAd?.adUnitId}, error=${t.message}"
      )
      0.0
    }
  }

  private fun isInMobi() = placement.contains("InMobi", ignoreCase = true)

  /**
   * Expiry time, 3,600,000 ms after loadTime; for example, a loadTime of 1,000 gives 3,601,000.
   */
  override val priority: Long
    get() {
      return loadTime + 60 * 60 * 1000
    }
  override val adType: String
    get() {
      return "Admob"
    }
  override val adData: String
    get() {
      return rewardedAd.toString()
    }
  override val isClickable: Boolean
    get() {
      // True only while an ad is held and the clock is still before priority.
      return rewardedAd != null && System.currentTimeMillis() < priority
    }
  override val source: String
    get() {
      LogUtil.debug("AdCachePool", "maxAd: ${rewardedAd?.adUnitId}")
      return rewardedAd?.adUnitId.orEmpty()
    }
  override val placement: String
    get() {
      return rewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName.orEmpty()
    }


  override fun showWithListener(
    activity: Activity,
    sortNode: AdLoadCallback2<InterstitialAdItem>
  ) {
    // Matches "InMobi" anywhere in the adapter's ad source name, ignoring case.
    if (isInMobi()) {
      AdmobSdkInitializer.setShowingAd(this)
    }
    GlobalFlag.setAdShowing(true)
    // Nothing is shown when no reward listener was set.
    rewardListener?.let {
      rewardedAd?.show(activity, it)
    }
  }

  fun setAd(ad: RewardedAd?,  listener: OnUserEarnedRewardListener?) {
    this.rewardedAd = ad
    this.rewardListener = listener
  }

  fun getRewardedAd(): RewardedAd? {
    return rewardedAd
  }
}
