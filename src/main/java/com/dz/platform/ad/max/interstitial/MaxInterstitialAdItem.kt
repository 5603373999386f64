/*
 * Wraps a loaded AppLovin MAX interstitial as a RewardAdItem so the shared ad pool can rank,
 * describe and show it. The loader sets interstitialAd before loading, and the listener sets maxAd
 * in onAdLoaded. score and placement read maxAd, while source and adType read the ad object.
 */
package com.dz.platform.ad.max.interstitial

import android.app.Activity
import app.network.GlobalFlag
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dz.foundation.base.utils.LogUtil
import ad.RewardAdItem

class MaxInterstitialAdItem : RewardAdItem() {
    var interstitialAd: MaxInterstitialAd? = null
    var maxAd: MaxAd? = null

    override fun score(): Double {
        // Stays 0.0 until onAdLoaded stores maxAd, so an item is ranked by its revenue only after
        // a successful load.
        return maxAd?.revenue ?: 0.0
    }

    override val priority: Long
        get() {
            // priority is an expiry time, not a rank: loaded at t=1,000 ms gives 1,000 + 3,600,000
            // = 3,601,000 ms, after which isClickable is false.
            return loadTime + 1 * 60 * 60 * 1000
        }

    override val source: String
        get() {
            LogUtil.debug("AdCachePool", "maxAd: ${interstitialAd?.adUnitId}")
            return interstitialAd?.adUnitId ?: ""
        }

    override val placement: String
        get() {
            return maxAd?.networkName ?: ""
        }

    override val adType: String
        get() {
            return interstitialAd.toString()
        }

    override val adData: String
        get() {
            return "MAX"
        }

    override val isClickable: Boolean
        get() {
            // Usable only while the SDK reports ready and the one-hour window from priority has
            // not passed.
            return interstitialAd != null && interstitialAd?.isReady == true && System.currentTimeMillis() < priority
        }

    override fun show(activity: Activity) {
        // Set before showAd; MaxInterstitialListener clears it in onAdHidden or onAdDisplayFailed.
        GlobalFlag.setAdShowing(true)
        interstitialAd?.showAd(activity)
    }
}
