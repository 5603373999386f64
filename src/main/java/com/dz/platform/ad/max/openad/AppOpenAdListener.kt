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
import callback.AdLoadCallback
import callback.AdLoadListener

/**
 * One instance per MaxAppOpenAd: it takes both the load/show callbacks and the revenue callback,
 * and reports all of them through the single adHolder item.
 */
class AppOpenAdListener : MaxAdListener, MaxAdRevenueListener {

  private var adHolder = MaxAppOpenAdItem()

  fun bind(
    appOpenAd: MaxAppOpenAd,
    sortChain: AdLoadCallback<SplashAdItem>?,
    sortNode: AdLoadListener<SplashAdItem>?,
    adIdItem: AdIdItem,
  ) {
    adHolder.setMaxAppOpenAd(appOpenAd)
    adHolder.setSortChain(sortChain)
    adHolder.setAdIdItem(adIdItem)
    // A null sortNode leaves the holder's current node unchanged instead of clearing it.
    sortNode?.let {
      adHolder.setSortNode(it)
    }

  }

  /**
   * 广告点击事件
   */
  override fun onAdClicked(p0: MaxAd) {
    LogUtil.debug("openAd", "onAdClicked p0" + p0.adUnitId)
    adHolder.getSortNode()?.onAdClick(adHolder)
  }

  /**
   * 展示失败
   */
  override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
    // GlobalFlag.enabled is true only while the ad is on screen; a failed display, like hiding,
    // turns it off.
    GlobalFlag.enabled = false
    LogUtil.debug("openAd", "onAdDisplayFailed p0" + p0.adUnitId + " p1 " + p1.code + " " + p1.message)
    adHolder.getSortNode()?.onShowFail(adHolder, p1.code, p1.message)
  }
  /**
   * 展示
   */
  override fun onAdDisplayed(p0: MaxAd) {
    GlobalFlag.enabled = true
    LogUtil.debug("openAd", "曝光的广告地址是" + adHolder.adType)
    adHolder.getSortNode()?.onAdShow(adHolder)
    //收益上报
    adHolder.getSortNode()?.onAdRevenue(adHolder, adHolder.score())
  }

  /**
   * 隐藏
   */
  override fun onAdHidden(p0: MaxAd) {
    LogUtil.debug("openAd", "onAdHidden p0" + p0.adUnitId)
    GlobalFlag.enabled = false
    adHolder.getSortNode()?.onAdClose(adHolder, true)
  }

  /**
   * 加载失败事件
   */
  override fun onAdLoadFailed(p0: String, p1: MaxError) {
    LogUtil.debug("openAd", "onAdLoadFailed p0" + p0 + " p1 " + p1.code + " " + p1.message)

    // Load results go to sortChain; display, click and close events go to sortNode.
    adHolder.getSortChain()?.onLoadFailed(p1.code, p1.message)
  }

  /**
   * 加载完成事件
   */
  override fun onAdLoaded(p0: MaxAd) {
    LogUtil.debug("openAd", "onAdLoaded p0" + p0.adUnitId)
    // The MaxAd is stored before onLoaded so the chain already sees the loaded ad in the holder.
    adHolder.setMaxAd(p0)
    adHolder.getSortChain()?.onLoaded(adHolder)
  }

  override fun onAdRevenuePaid(p0: MaxAd) {
    val revenue = p0.revenue
    val source = p0.networkName
    MaxRevenueReporter.reportRevenue(revenue, source, "splash")
  }
}
