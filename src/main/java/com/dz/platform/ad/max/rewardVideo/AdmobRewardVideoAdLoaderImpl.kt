/*
 * Requests an AdMob rewarded ad for an id item. A new AdmobRewardVideoListener is bound to the
 * chain, node and id item first; then, on the main thread, an AdRequest is built and
 * RewardedAd.load is called with that listener, which later turns the result into an
 * AdmobRewardVideoAd. Multicall items add an extras bundle for the AdMob adapter.
 */
package com.dz.platform.ad.max.rewardVideo

import androidx.core.os.bundleOf
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.dz.platform.ad.base.api.reward.RewardVideoAdLoadParam
import ad.InterstitialAdItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import data.api.RewardVideoAdLoader
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

class AdmobRewardVideoAdLoaderImpl : RewardVideoAdLoader {
  override fun loadAd(
    adIdItem: AdIdItem,
    param: RewardVideoAdLoadParam?,
    sortChain: AdLoadCallback<InterstitialAdItem>?,
    sortNode: AdLoadCallback2<InterstitialAdItem>?,
  ) {
    // Binding comes before the load so the listener's item already holds the chain and node when
    // the load callback arrives.
    val listener = AdmobRewardVideoListener().apply {
      bind(sortChain, sortNode, adIdItem)
    }
    // Each call starts its own MainScope; a null id makes the launched block do nothing, and no
    // callback fires.
    MainScope().launch(Dispatchers.Main) {
      adIdItem.id?.let {
        val builder = AdRequest.Builder()
        // Only the exact value 1 adds the "remove_google_demand" extras; any other value,
        // including 0, sends a plain request.
        if (adIdItem.isMulticall == 1) {
          val bundle = bundleOf(
            "remove_google_demand" to true
          )
          LogUtil.debug("interAd", "loadInterstitialAd isMulticall ${adIdItem.isMulticall} bundleOf ${bundle}")
          builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
        }

        // Loads with the application context rather than an activity.
        RewardedAd.load(
          AppModule.application,
          it,
          builder.build(),
          listener
        )

        LogUtil.debug("MaxRewardedAd", "广告 id 是 ${adIdItem.id} " +
            "请求的地址是" + adIdItem)
      }
    }

  }
}
