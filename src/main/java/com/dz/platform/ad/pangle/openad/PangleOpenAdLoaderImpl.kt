/*
 * Starts a Pangle app-open ad request for one ad slot. It signals onLoadStart, then fails early
 * with an error code when the SDK is not ready or the slot id is null or blank. Otherwise it binds
 * a fresh PangleOpenAdListener to both callbacks and passes it to PAGAppOpenAd.loadAd on the main
 * dispatcher. The result arrives later through that listener.
 */
package com.dz.platform.ad.pangle.openad

import ad.SplashAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2
import app.ad.pangle.PangleInitializer
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.ad.base.api.openad.OpenAdLoadParam
import data.api.HistoryApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PangleOpenAdLoaderImpl : HistoryApi {

    override fun loadOpenAd(
        adIdItem: AdIdItem,
        param: OpenAdLoadParam?,
        callback: AdLoadCallback<SplashAdItem>?,
        callback2: AdLoadCallback2<SplashAdItem>?,
    ) {
        LogUtil.d(TAG, "loadOpenAd adIdItem=$adIdItem")
        callback?.onLoadStart()
        if (!PangleInitializer.getInstance().isSdkReady()) {
            callback?.onLoadError(-10001, "Pangle SDK not initialized")
            return
        }

        val slotId = adIdItem.id
        if (slotId.isNullOrBlank()) {
            callback?.onLoadError(-10002, "广告位id为空")
            return
        }

        // A new listener, and with it a new PangleOpenAd, is built for each call, so separate
        // loads never share one item.
        val listener = PangleOpenAdListener().apply {
            this.bind(callback, callback2, adIdItem)
        }
        val request = PAGAppOpenRequest()

        MainScope().launch(Dispatchers.Main) {
            PAGAppOpenAd.loadAd(slotId, request, listener)
        }
    }

    companion object {
        private const val TAG = "PangleOpenAdLoader"
    }
}
