/*
 * Wraps a Google Mobile Ads AppOpenAd as a SplashAdItem for the shared pool. Score, source and
 * placement come from the ad's unit id and response info, and the item expires four hours after
 * loadTime. show() sets the global showing flag and, for InMobi-served ads, registers the item
 * with AdmobSdkInitializer. AdmobOpenAdListener undoes both when the ad is dismissed or fails to
 * show.
 */
package com.dz.platform.ad.max.openad

import android.app.Activity
import app.network.GlobalFlag
import app.ads.sdk.AdmobSdkInitializer
import com.dz.foundation.base.utils.LogUtil
import com.google.android.gms.ads.appopen.AppOpenAd
import ad.SplashAdItem

class AdmobOpenAdItem : SplashAdItem() {
    companion object {
    }

    var appOpenAd: AppOpenAd? = null

    override fun score(): Double {
        // Reads the "ad_value" extra from the response; any null link in the chain gives 0.0.
        return appOpenAd?.responseInfo?.responseExtras?.getDouble("ad_value") ?: 0.0
    }

    override val priority: Long
        get() {
            // 4 × 60 × 60 × 1000 = 14,400,000 ms, so an ad loaded at t=0 expires at 14,400,000 ms.
            return loadTime + 4 * 60 * 60 * 1000
        }

    override val source: String
        get() {
            return appOpenAd?.adUnitId ?: ""
        }

    override val placement: String
        get() {
            LogUtil.debug(
                "AdmobOpenAd",
                "Adapter class name:" + appOpenAd?.responseInfo?.mediationAdapterClassName
            )
            // Empty when no loaded adapter info exists, and isInMobi then evaluates to false.
            return appOpenAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        }

    override val adType: String
        get() {
            return appOpenAd.toString()
        }

    override val adData: String
        get() {
            return "Admob"
        }

    override val isClickable: Boolean
        get() {
            // Unlike the MAX items, there is no SDK readiness check: only a stored ad and the
            // four-hour deadline.
            return appOpenAd != null && System.currentTimeMillis() < priority
        }

    /**
     * Whether the ad was served by the InMobi ad source.
     */
    private val isInMobi: Boolean
        get() = placement.contains("InMobi", true)

    override fun show(activity: Activity) {
        // InMobi ads are handed to the SDK initializer while they are on screen
        if (isInMobi) {
            AdmobSdkInitializer.showingInMobiAd = this
        }
        LogUtil.debug("openAd", "admob show activity: Activity")
        GlobalFlag.setAdShowing(true)
        appOpenAd?.show(activity)
    }
}
