/*
 * Loads an Admob app-open ad for adIdItem.id on the main thread with the application context, then
 * passes the result to a newly bound AdmobOpenAdListener. When isMulticall equals 1, the request
 * carries an AdMob adapter extras bundle with "remove_google_demand" set to true. Any other value,
 * including null, sends a plain request. param is not read, and a null id means no load starts and
 * no callback is ever invoked.
 */
package com.dz.platform.ad.max.openad

import androidx.core.os.bundleOf
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.ad.base.api.openad.OpenAdLoadParam
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.launch
import ad.SplashAdItem
import data.api.ProfileApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

class AdmobOpenAdLoaderImpl : ProfileApi {

    override fun loadOpenAd(
        adIdItem: AdIdItem,
        param: OpenAdLoadParam?,
        sortChain: AdLoadCallback<SplashAdItem>?,
        sortPool: AdLoadCallback2<SplashAdItem>?
    ) {
        LogUtil.debug("openAd", "loadOpenAd adIdItem $adIdItem")
        // Binding happens before the load so the callbacks find sortChain, sortPool and the ad id
        // on the item.
        val interstitialCallback = AdmobOpenAdListener().let {
            it.bind(sortChain, sortPool, adIdItem)
            it
        }
        // A new MainScope is created on each call, and the launch is dispatched on Main, where
        // AppOpenAd.load is called.
        MainScope().launch(Dispatchers.Main) {
            // A null id skips the load entirely, so sortChain gets neither onLoadSuccess nor
            // onLoadError.
            adIdItem.id?.let {
                AppOpenAd.load(
                    AppModule.getApplication(),
                    it,
                    AdRequest.Builder().apply {
                        adIdItem.isMulticall?.let {
                            if (it == 1) {
                                val extras = bundleOf(
                                    "remove_google_demand" to true
                                )
                                LogUtil.debug(
                                    "interAd",
                                    "loadInterstitialAd isMulticall ${adIdItem.isMulticall} bundleOf $extras"
                                )
                                // The extras are registered for the AdMobAdapter class, so they
                                // are attached to the AdMob network part of this request.
                                addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            }
                        }
                    }.build(),
                    interstitialCallback
                )
            }
        }
    }
}
