/*
 * Maps a host name, a network type code and a release status code to Chinese display labels for
 * the developer page; each mapping has a fallback label for unmatched input.
 */
package com.dz.business.profile.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/**
 *
 * Description: 开发者页面，环境与网络类型的显示文案
 */

class DeveloperVM : PageVM<RouteIntent>() {

    fun getEnvLabelForHost(host: String): String {
        // Any host other than the three listed gets the same label as the dev host.
        return when (host) {
            "dev.service.example" -> "测试"
            "pre.service.example" -> "预发布"
            "prod.service.example" -> "线上"
            else -> "测试"
        }
    }

    fun getNetworkTypeName(networkType: Int): String = when (networkType) {
        5 -> "5g"
        4 -> "4g"
        3 -> "3g"
        2 -> "2g"
        else -> "无"
    }

    fun getReleaseStatusName(status: Int): String = when (status) {
        1 -> "线上"
        2 -> "测试"
        else -> "预发布"
    }
}
