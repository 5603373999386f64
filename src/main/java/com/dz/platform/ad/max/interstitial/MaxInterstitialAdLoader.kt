/*
 * Creates a MAX interstitial for adIdItem.id, attaches a new listener as both its ad and revenue
 * listener, then starts the load. Results reach sortChain and sortPool only through that
 * listener's callbacks, and param is not read.
 */
package com.dz.platform.ad.max.interstitial

import com.applovin.mediation.ads.MaxInterstitialAd
import com.dz.business.base.ad.data.AdIdItem
import com.dz.platform.ad.base.api.interstital.InterstitialAdLoadParam
import data.api.CouponApi
import ad.RewardAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

class MaxInterstitialAdLoader : CouponApi {

    override fun loadInterstitial(
        adIdItem: AdIdItem,
        param: InterstitialAdLoadParam?,
        sortChain: AdLoadCallback<RewardAdItem>?,
        sortPool: AdLoadCallback2<RewardAdItem>?
    ) {
        val interstitialAd = MaxInterstitialAd(adIdItem.id)
        interstitialAd.setExtraParameter("container_view_ads", "true");
        val interstitialListener = MaxInterstitialListener()
        // Binding must happen before loadAd so that any callback already finds the ad object and
        // both callback sets on the item.
        interstitialListener.bind(interstitialAd, sortChain, sortPool, adIdItem)
        interstitialAd.setListener(interstitialListener)
        interstitialAd.setRevenueListener(interstitialListener)
        interstitialAd.loadAd()
    }
}
