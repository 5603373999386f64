package com.dz.business.base.splash.data

import com.dz.business.base.ad.data.AdIdItem
import com.dz.business.base.data.BaseBean

/**
 * 广告位策略：一种广告（开屏、激励视频、插屏、原生）按顺序加载的广告位
 */
data class AdUnitStrategy(
    // 广告类型：splash 开屏，video 激励视频，interstitial 插屏，native 原生
    var adType: String? = null,
    // 预加载数量，未配置时整组都加载
    var preloadNum: Int? = null,
    // 广告位列表
    var adUnitList: MutableList<AdIdItem>? = null,
) : BaseBean()
