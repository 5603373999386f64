/*
 * Wraps a loaded AdMob interstitial as a RewardAdItem and exposes its value, unit id, source
 * network and a one-hour validity window to the ad sorting code. The listener fills interstitialAd
 * when the load succeeds. Before displaying, show marks ads served by InMobi and sets the global
 * showing flag.
 */
package com.dz.platform.ad.max.interstitial

import ad.RewardAdItem
import android.app.Activity
import app.ads.sdk.AdmobSdkInitializer
import app.network.GlobalFlag
import com.dz.foundation.base.utils.LogUtil
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdmobInterstitialAd : RewardAdItem() {

    var interstitialAd: InterstitialAd? = null

    override fun score(): Double {
        // Any error while reading the extras, including a missing or malformed bundle, yields 0.0
        // instead of propagating.
        return try {
            interstitialAd?.responseInfo?.responseExtras?.getDouble("ad_value") ?: 0.0 // 对于 Admob InterstitialAd 来说，如果没拿到值，就直接返回 0d
        } catch (t: Throwable) { // 捕获所有类型的错误
            LogUtil.e("AdmobInterstitialAd", "getEcpm failed, adUnitId=${interstitialAd?.adUnitId}, error=${t.message}")
            0.0
        }
    }

    /**
     * An expiry timestamp one hour (3,600,000 ms) after the inherited loadTime; for a loadTime of
     * 1,000,000 it is 3,601,000.
     */
    override val priority: Long
        get() {
            return loadTime + 1000 * 60 * 60 // 使用 loadTime 作为基础时间，知道广告过期时间
        }

    override val source: String
        get() {
            LogUtil.d("AdCachePool", "maxAd: ${interstitialAd?.getAdUnitId()}")
            return interstitialAd?.getAdUnitId() ?: ""
        }

    /**
     * 获取广告跟平台
     */
    override val placement: String
        get() {
            val adapterClassName = interstitialAd?.responseInfo?.mediationAdapterClassName
            LogUtil.d("AdmobInterstitialAd", "Adapter class name:${adapterClassName}")
            return interstitialAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        }

    override val adType: String
        get() {
            // Uses the ad object's string form; with no ad held, this is the text null.
            return interstitialAd.toString()
        }

    override val adData: String
        get() {
            return "Admob"
        }

    override val isClickable: Boolean
        get() {
            // True only while an ad is held and the current time is still before the one-hour
            // expiry given by priority.
            return interstitialAd != null && System.currentTimeMillis() < priority
        }

    override fun show(
        activity: Activity
    ) {
        // Set global identifier to true if ad is from InMobi
        if (this.isInMobi) AdmobSdkInitializer.setShowingAd(ad = this)
        GlobalFlag.setAdShowing(true)
        interstitialAd?.show(activity)
    }

    val isInMobi: Boolean
        get() = placement.contains("InMobi", ignoreCase = true)

    companion object
}
