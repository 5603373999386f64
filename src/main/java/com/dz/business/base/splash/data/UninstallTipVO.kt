/*
 * Holds four mutable, nullable settings, two flags and two integers, all null by default.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class UninstallTipVO(
    // 保持观剧 开关
    var keepWatchSwitch: Boolean? = null,

    var golds: Int? = null,

    var rankChannelId: Int? = null,

    var cleanSwitch: Boolean? = null
) : BaseBean()
