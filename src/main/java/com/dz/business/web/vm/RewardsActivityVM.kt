/*
 * Reads the entrance source and URL from the route intent, giving null or an empty URL when no
 * intent exists.
 */
package com.dz.business.web.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.intent.WebViewIntent

/**
 * 抵现页面，活动启动时产生的数据
 */
class RewardsActivityVM : PageVM<WebViewIntent>(), UrlSource2 {
    override fun getEntranceSource(): String? {
        return getRouteIntent()?.entranceSource
    }

    override fun getUrl(): String {
        return getRouteIntent()?.url ?: ""
    }
}
