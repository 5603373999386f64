/*
 * Adapts AppLovin MAX rewarded-ad callbacks to the app's own callbacks. bindAd stores the ad, the
 * load callback (sortChain), the display callback (sortNode) and the ad id in one MaxRewardVideoAd
 * held as adState, and each load and display callback then forwards that same adState. Load
 * results go to sortChain, while click, show, display failure, hide and reward events go to
 * sortNode. Paid revenue goes to MaxRevenueReporter. bindAd has to run before the listener is
 * registered with the ad, or the null-safe calls would silently drop events.
 */
package com.dz.platform.ad.max.rewardVideo

import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import ad.InterstitialAdItem
import app.network.GlobalFlag
import app.ads.sdk.MaxRevenueReporter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.dz.business.base.ad.data.AdIdItem

class MaxRewardVideoListener : MaxRewardedAdListener, MaxAdRevenueListener {

    var chainedListener: MaxRewardVideoListener? = null

    /**
     * State object handed to both callbacks; every forwarded event passes this same instance.
     */
    var adState = MaxRewardVideoAd();

    fun bindAd(
        rewardedAd: MaxRewardedAd,
        callback: AdLoadCallback<InterstitialAdItem>?,
        callback2: AdLoadCallback2<InterstitialAdItem>?,
        adIdItem: AdIdItem,
        rewardListener: MaxRewardVideoListener) {
        this.chainedListener = rewardListener
        adState.setListener(rewardListener)
        adState.setRewardedAd(rewardedAd)
        adState.sortChain = callback
        adState.adIdItem = adIdItem
        // A null callback2 leaves sortNode as it was, whereas sortChain is overwritten even with
        // null.
        if (callback2 != null) {
            adState.sortNode = callback2
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        adState.sortNode?.onAdClicked(adState)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Clears the global showing flag on a failed display as well as on hide, so a failed show
        // does not leave it set.
        GlobalFlag.setAdShowing(false)
        adState.sortNode
            ?.onShowError(adState, error.code, error.message, adState.adIdItem?.id)
    }

    /**
     * onAdDisplayed fires before onAdShow on each display.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        adState.sortNode?.onAdDisplayed(adState)
        adState.sortNode
            ?.onAdShow(adState, adState.score())
    }

    override fun onAdHidden(ad: MaxAd) {
        GlobalFlag.setAdShowing(false)
        adState.sortNode
            ?.onAdHidden(adState, true)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        adState.sortChain?.onLoadError(error.code,error.message)
    }

    /**
     * The MaxAd is stored first so onLoadSuccess receivers can read it through adState.
     */
    override fun onAdLoaded(ad: MaxAd) {
        adState.setMaxAd(ad);
        adState.sortChain?.onLoadSuccess(adState)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        val rev = ad.revenue
        val networkName = ad.networkName

        // Revenue goes straight to the reporter under the rewarded format label, independent of
        // adState and its callbacks.
        MaxRevenueReporter.reportRevenue(rev, networkName, "rewarded")
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        adState.sortNode?.onUserRewarded(adState)
    }
}
