/*
 * Holds splash-ad limits for cold and hot starts in a data class extending BaseBean, with mutable
 * nullable properties defaulting to null; appearTime is a String while the others are Int.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class SplashAdConfig(
    var appearTime: String? = null, //   多少小时内此冷启动广告最多出现几次
    var maxDailyShowCount: Int? = null, //    每天开屏广告冷启动广告最多出现在前台展示的次数上限
    var coldStartFreeCount: Int? = null, //   一天冷启动免广告的次数
    var hotStartAdInterval: Int? = null, //   热启动广告的最小间隔时间
    var hotStartMaxWaitTime: Int? = null, //  热启动照常加载的最长等待时间，超时则不出广告
    var coldStartMaxWaitTime: Int? = null, //  冷启动照常加载的最长等待时间
) : BaseBean()
