package app.ad.reward

import ad.InterstitialAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import com.dz.business.base.ad.data.AdIdItem
import com.dz.platform.ad.base.api.reward.RewardVideoAdLoadParam

/**
 * 激励视频广告加载器
 */
interface RewardAdLoader {

    /**
     * 加载激励视频广告，结果从 callback 回来，callback2 收展示后的回调
     */
    fun loadAd(
        adIdItem: AdIdItem,
        param: RewardVideoAdLoadParam?,
        callback: AdLoadCallback<InterstitialAdItem>?,
        callback2: AdLoadCallback2<InterstitialAdItem>?
    )
}
