/*
 * Holds four optional integer settings, each null until set, on a BaseBean.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class CommonInfo(
    var episodes: Int? = null,
    var seconds: Int? = null,
    var maxDayTimes: Int? = null,
    var maxTotalTimes: Int? = null,
): BaseBean()
