/*
 * Wraps one loaded Pangle app-open ad as a SplashAdItem. updateAd stores the ad and derives the
 * score from the ad's price extra. isClickable allows use only within four hours of loadTime. show
 * and reportLoss forward to whichever ad was stored last.
 */
package com.dz.platform.ad.pangle.openad

import ad.SplashAdItem
import android.app.Activity
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.dz.foundation.base.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PangleOpenAd : SplashAdItem() {

    private var appOpenAd: PAGAppOpenAd? = null
    private var price: Double = 0.0

    override val source: String
        get() = adIdItem?.id.orEmpty()

    override val placement: String
        get() = "Pangle"

    // A loaded ad stays usable for four hours after loading.
    override val priority: Long
        get() = loadTime + 4L * 60 * 60 * 1000

    override val adType: String
        get() = appOpenAd.toString()

    override val adData: String
        get() = "Pangle"

    override fun score(): Double = price

    /**
     * True only while an ad is held and the clock is still before priority; with loadTime 0, any
     * time below 14,400,000 ms counts.
     */
    override val isClickable: Boolean
        get() = appOpenAd != null && System.currentTimeMillis() < priority

    override fun show(activity: Activity) {
        // Returns silently when no ad is stored; otherwise the ad's own show call is posted to the
        // main dispatcher.
        val ad = appOpenAd ?: return
        MainScope().launch(Dispatchers.Main) {
            ad.show(activity)
        }
    }

    fun updateAd(ad: PAGAppOpenAd?) {
        appOpenAd = ad
        // A null ad, or a missing or unparseable price, gives a score of 0.0.
        price = parsePrice(ad?.getExtraInfo("price"))
        LogUtil.d(TAG, "setData price=$price adId=${adIdItem?.id}")
    }

    fun reportLoss(auctionPrice: Double, lossReason: String, winBidder: String) {
        // Does nothing when no ad is held, so no loss is reported for a failed load.
        val bidding = appOpenAd ?: return
        LogUtil.d(
            TAG,
            "reportLoss auctionPrice=$auctionPrice lossReason=$lossReason winBidder=$winBidder adId=${adIdItem?.id}",
        )
        bidding.loss(auctionPrice, lossReason, winBidder)
    }

    private fun parsePrice(value: Any?): Double {
        val number = when (value) {
            is Number -> value.toDouble()
            is String -> value.toDoubleOrNull()
            else -> null
        }
        // Scales the raw value down by 1000: a price extra of 2500 or "2500" gives 2.5.
        return (number ?: 0.0) / 1000.0
    }

    companion object {
        private const val TAG = "PangleOpenAd"
    }
}
