/*
 * Declares one contract for loading a native ad for an AdIdItem, taking optional load parameters
 * and two optional ExpressAdItem callbacks.
 */
package app.ad.nativeload

import ad.ExpressAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import com.dz.business.base.ad.data.AdIdItem
import com.dz.platform.ad.base.api.adnative.NativeAdLoadParam

/**
 * 原生广告接口
 */
interface NativeAdLoader {


    fun loadNativeAd(
        adItem: AdIdItem,
        adLoadParam: NativeAdLoadParam?,
        callback: AdLoadCallback<ExpressAdItem>?,
        adCallback: AdLoadCallback2<ExpressAdItem>?
    )

}
