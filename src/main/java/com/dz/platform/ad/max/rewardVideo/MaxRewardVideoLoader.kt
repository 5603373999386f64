/*
 * Starts a MAX rewarded-ad load for one ad unit id, wiring a new MaxRewardVideoListener to it as
 * both event and revenue listener.
 */
package com.dz.platform.ad.max.rewardVideo

import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import data.api.RechargeApi
import ad.InterstitialAdItem
import com.applovin.mediation.ads.MaxRewardedAd
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.ad.base.api.reward.RewardVideoAdLoadParam

class MaxRewardVideoLoader : RechargeApi {

    override fun loadAd(
        adIdItem: AdIdItem,
        param: RewardVideoAdLoadParam?,
        callback: AdLoadCallback<InterstitialAdItem>?,
        callback2: AdLoadCallback2<InterstitialAdItem>?
    ) {
        //创建加载应用内广告
        val rewardedAd = MaxRewardedAd.getInstance(adIdItem.id)
        val listener = MaxRewardVideoListener()
        // The listener is passed as its own chained listener. Binding and registering both happen
        // before loadAd, so the load result reaches the callbacks.
        listener.bindAd(rewardedAd, callback, callback2,adIdItem,listener)
        //设置广告加载监听器
        rewardedAd.setListener(listener)
        //设置广告收益监听器
        rewardedAd.setRevenueListener(listener)
        //加载广告
        rewardedAd.loadAd()

        LogUtil.d("MaxRewardedAd", "广告 id 是 ${adIdItem.id} 请求的地址是$rewardedAd")
    }

}
