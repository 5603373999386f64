package ad.openad

import ad.SplashAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import com.dz.business.base.ad.data.AdIdItem
import com.dz.platform.ad.base.api.openad.OpenAdLoadParam

/**
 * 开屏广告加载器
 */
interface OpenAdLoader {
    
    /**
     * 加载开屏广告
     * @param adIdItem 广告ID项配置
     * @param param 广告加载参数
     */
    fun loadOpenAd(
        adIdItem: AdIdItem,
        param: OpenAdLoadParam?,
        callback: AdLoadCallback<SplashAdItem>?,
        callback2: AdLoadCallback2<SplashAdItem>?
    )
}
