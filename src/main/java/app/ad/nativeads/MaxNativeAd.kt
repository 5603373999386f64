package app.ad.nativeads

import android.app.Activity
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.dz.business.base.ad.data.AdIdItem
import com.dz.platform.ad.max.LayoutIds
import com.dz.platform.ad.max.R
import ad.ExpressAdItem

class MaxNativeAd : ExpressAdItem() {
    private var nativeLoader: MaxNativeAdLoader? = null
    private var maxAd: MaxAd? = null
    private var _adIdItem: AdIdItem? = null

    /**
     * Ready only while the current time is before priority, the expiry instant. For example, an ad
     * loaded at t=1,000 ms stays ready until t=3,601,000 ms.
     */
    override val isReady: Boolean
        get() = System.currentTimeMillis() < priority

    fun setMaxAd(ad: MaxAd?) {
        this.maxAd = ad
    }

    fun setNativeLoader(adLoader: MaxNativeAdLoader?) {
        nativeLoader = adLoader
    }

    override var adIdItem: AdIdItem?
        get() = _adIdItem
        set(value) {
            _adIdItem = value
        }

    override fun createView(activity: Activity): ViewGroup {
        val nativeAdView = createAdView(activity)
        // The view is rendered only once setMaxAd has supplied an ad. If nativeLoader is null, the
        // view comes back unrendered.
        maxAd?.let {
            nativeLoader?.render(nativeAdView, it)
        }
        return nativeAdView
    }

    override val title: String
        get() = "MAX"

    override val placement: String
        get() = maxAd?.networkName.orEmpty()

    override val source: String
        get() = maxAd?.adUnitId.orEmpty()

    // Expires one hour after loading
    override val priority: Long
        get() = loadTime + 3600000

    override val adData: Any?
        get() = maxAd

    fun createAdView(activity: Activity): MaxNativeAdView {
        // Each call builds a new view. The binder maps view ids in the layout to the ad's
        // advertiser, icon, media, options and call-to-action slots.
        val builder = MaxNativeAdViewBinder.Builder(LayoutIds.admax_ad_container)
            .setAdvertiserTextViewId(R.id.tv_des)
            .setIconImageViewId(R.id.ad_icon)
            .setMediaContentViewGroupId(R.id.fade)
            .setOptionsContentViewGroupId(R.id.ll_option)
            .setCallToActionButtonId(R.id.tv_submit)
        val binder = builder.build()
        return MaxNativeAdView(binder, activity)
    }

    override fun compareTo(other: ExpressAdItem): Int {
        return 0
    }

    /**
     * Ranks by the ad's reported revenue, or 0.0 before an ad has loaded.
     */
    override fun score(): Double {
        return maxAd?.revenue ?: 0.0
    }
}
