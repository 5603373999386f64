/*
 * Bridges AppLovin MAX app-open ad callbacks to the app's load chain and display node. A loader
 * calls bind once to fill a single MaxAppOpenAdItem holder with the ad, the chain and node
 * callbacks and the id item, and every later SDK callback passes that same holder on. Load results
 * go to the chain, while click, display, hide and display-failure events go to the node and keep
 * GlobalFlag's ad-showing state in step. Paid revenue is reported separately as a splash event.
 */
package com.dz.platform.ad.max.openad

import app.ads.sdk.MaxRevenueReporter
import app.network.GlobalFlag
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.dz.business.base.ad.data.AdIdItem
import com.dz.foundation.base.utils.LogUtil
import ad.SplashAdItem
import adcallback.AdLoadCallback
import adcallback.AdLoadCallback2

class AppOpenAdListener : MaxAdListener, MaxAdRevenueListener {

  /**
   * One holder per listener; each load in MaxAppOpenAdLoader builds its own listener, so events
   * from different ads never share a holder.
   */
  private var adHolder = MaxAppOpenAdItem()

  fun bind(
    appOpenAd: MaxAppOpenAd,
    sortChain: AdLoadCallback<SplashAdItem>?,
    sortNode: AdLoadCallback2<SplashAdItem>?,
    adIdItem: AdIdItem,
  ) {
    adHolder.maxAppOpenAd = appOpenAd
    adHolder.sortChain = sortChain
    adHolder.adIdItem = adIdItem
    // A null sortNode leaves any node already in the holder in place rather than clearing it.
    sortNode?.let {
      adHolder.sortNode = it
    }

  }

  /**
   * 广告点击事件
   */
  override fun onAdClicked(p0: MaxAd) {
    LogUtil.debug("openAd", "onAdClicked p0" + p0.adUnitId)
    adHolder.sortNode?.onAdClicked(adHolder)
  }

  /**
   * 展示失败
   */
  override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
    // GlobalFlag is enabled only while the ad is on screen; a failed display, like hiding,
    // turns it off.
    GlobalFlag.setAdShowing(false)
    LogUtil.debug("openAd", "onAdDisplayFailed p0" + p0.adUnitId + " p1 " + p1.code + " " + p1.message)
    adHolder.sortNode?.onShowError(adHolder, p1.code, p1.message, adHolder.adIdItem?.id)
  }
  /**
   * 展示
   */
  override fun onAdDisplayed(p0: MaxAd) {
    GlobalFlag.setAdShowing(true)
    LogUtil.debug("openAd", "曝光的广告地址是" + adHolder.adType)
    adHolder.sortNode?.onAdDisplayed(adHolder)
    //收益上报
    adHolder.sortNode?.onAdShow(adHolder, adHolder.score())
  }

  /**
   * 隐藏
   */
  override fun onAdHidden(p0: MaxAd) {
    LogUtil.debug("openAd", "onAdHidden p0" + p0.adUnitId)
    GlobalFlag.setAdShowing(false)
    adHolder.sortNode?.onAdHidden(adHolder, true)
  }

  /**
   * 加载失败事件
   */
  override fun onAdLoadFailed(p0: String, p1: MaxError) {
    LogUtil.debug("openAd", "onAdLoadFailed p0" + p0 + " p1 " + p1.code + " " + p1.message)

    // Only the error code and message are passed on; the holder is not handed to the chain and its
    // maxAd stays unset.
    adHolder.sortChain?.onLoadError(p1.code, p1.message)
  }

  /**
   * 加载完成事件
   */
  override fun onAdLoaded(p0: MaxAd) {
    LogUtil.debug("openAd", "onAdLoaded p0" + p0.adUnitId)
    // The MaxAd is stored before onLoadSuccess so the chain already sees the loaded ad in the
    // holder.
    adHolder.maxAd = p0
    adHolder.sortChain?.onLoadSuccess(adHolder)
  }

  /**
   * Revenue is read from the MaxAd the SDK passes, not from the holder, and is reported under the
   * "splash" label.
   */
  override fun onAdRevenuePaid(p0: MaxAd) {
    val revenue = p0.revenue
    val source = p0.networkName
    MaxRevenueReporter.reportRevenue(revenue, source, "splash")
  }
}
