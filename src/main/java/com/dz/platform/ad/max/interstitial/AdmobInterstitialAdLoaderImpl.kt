/*
 * Starts an AdMob interstitial load for one ad id and hands the outcome to a fresh
 * AdmobInterstitialListener. The listener gets the sort callbacks and the ad id before the load,
 * so whichever callback the SDK invokes can report on that item. The load runs on the main
 * dispatcher. When the ad id is null, nothing is requested and neither load callback is ever
 * called.
 */
package com.dz.platform.ad.max.interstitial

import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import ad.RewardAdItem
import androidx.core.os.bundleOf
import data.api.UserApi
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.ad.base.api.interstital.InterstitialAdLoadParam
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AdmobInterstitialAdLoaderImpl : UserApi {

    override fun loadInterstitial(
        adIdItem: AdIdItem,
        param: InterstitialAdLoadParam?,
        sort: AdLoadCallback<RewardAdItem>?,
        nodeSort: AdLoadCallback2<RewardAdItem>?
    ) {
        LogUtil.d("interAd", "loadInterstitialAd adIdItem $adIdItem")
        // Each call gets its own listener, so each load result maps to a separate ad item.
        val listener = AdmobInterstitialListener()//广告监听
        listener.configure(sort, nodeSort, adIdItem)
        MainScope().launch(Dispatchers.Main) {
            val id = adIdItem.id
            if (id != null) {
                val adb = AdRequest.Builder()
                // 步骤 1：判断开关抢排 (isMulticall == 1 为抢排开关)
                val isMulticall = adIdItem.isMulticall == 1 // 判断开关状态
                // Only the value 1 turns this on; any other value, including 0, builds a plain
                // request with no extras.
                if (isMulticall) {
                    // 塞入 Google 剔除逻辑参数
                    val extras = bundleOf("remove_google_demand" to true) // 塞入剔除标识
                    LogUtil.d("interAd", "loadInterstitialAd isMulticall ${adIdItem.isMulticall} bundleOf $extras")
                    adb.addNetworkExtrasBundle(
                        AdMobAdapter::class.java,
                        extras
                    ) // 关键：将自定义参数添加到 NetworkExtras
                }
                // 步骤 2：构建 AdRequest 并加载全屏广告（无论是否抢排，都传入同一个 Builder）
                InterstitialAd.load(
                    AppModule.application,
                    id,
                    adb.build(),
                    listener
                )
            }
        }
    }

}
