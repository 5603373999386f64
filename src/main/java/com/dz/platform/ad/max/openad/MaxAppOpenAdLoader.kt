/*
 * Starts loading a MAX app-open ad for an id item, creating a fresh MaxAppOpenAd and a fresh
 * AppOpenAdListener on each call and wiring that listener for both ad and revenue events before
 * loadAd runs.
 */
package com.dz.platform.ad.max.openad

import com.applovin.mediation.ads.MaxAppOpenAd
import com.dz.business.base.ad.data.AdIdItem
import com.dz.platform.ad.base.api.openad.OpenAdLoadParam
import ad.SplashAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import data.api.CartApi

class MaxAppOpenAdLoader : CartApi {

  override fun loadOpenAd(
    adIdItem: AdIdItem,
    param: OpenAdLoadParam?,
    sortChain: AdLoadCallback<SplashAdItem>?,
    sortNode: AdLoadCallback2<SplashAdItem>?
  ) {
    // A null id makes the call do nothing, so neither the chain nor the node is ever called back.
    adIdItem.id?.let {
      val appOpenAd = MaxAppOpenAd(it)

      val listener = AppOpenAdListener().apply {
        bind(appOpenAd, sortChain, sortNode, adIdItem)
      }
      appOpenAd.setListener(listener)
      appOpenAd.setRevenueListener(listener)
      appOpenAd.loadAd()

    }
  }

}
