/*
 * The MAX counterpart of AdmobOpenAdItem for splash placements. It uses the same four-hour expiry,
 * but also requires the SDK to report the ad as ready. Its maxAppOpenAd and maxAd fields are
 * filled from outside, and score, source and placement read them with empty or zero defaults.
 */
package com.dz.platform.ad.max.openad

import android.app.Activity
import app.network.GlobalFlag
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAppOpenAd
import com.dz.foundation.base.utils.LogUtil
import ad.SplashAdItem

class MaxAppOpenAdItem : SplashAdItem() {
    var maxAppOpenAd: MaxAppOpenAd? = null
    var maxAd: MaxAd? = null

    override fun score(): Double {
        return maxAd?.revenue ?: 0.0
    }

    override val priority: Long
        get() {
            // 14,400,000 ms after loadTime; isClickable compares the current time against this
            // deadline.
            return loadTime + 4 * 60 * 60 * 1000
        }

    override val source: String
        get() {
            return maxAppOpenAd?.adUnitId ?: ""
        }

    override val placement: String
        get() {
            return maxAd?.networkName ?: ""
        }

    override val adType: String
        get() {
            return maxAppOpenAd.toString()
        }

    override val adData: String
        get() {
            return "MAX"
        }

    override val isClickable: Boolean
        get() {
            // All three conditions must hold: the ad object exists, the SDK reports it ready, and
            // the four-hour deadline has not passed.
            return maxAppOpenAd != null && maxAppOpenAd?.isReady == true && System.currentTimeMillis() < priority
        }

    override fun show(activity: Activity) {
        GlobalFlag.setAdShowing(true)
        LogUtil.debug("openAd", "max show activity: Activity")
        // The flag is set before showAd, and this call is made without the activity that was
        // passed in.
        maxAppOpenAd?.showAd()
    }
}
