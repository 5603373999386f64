/*
 * Data bean whose fields all have defaults, so a no-argument instance gets period 30,
 * showIntervals 10, and both show flags true.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * Only circleTimes is var, so it can be reassigned later.
 */
data class CoinPendantConfig(
    val operationId: String? = null,
    val operationName: String? = null,
    val period: Int = 30,
    val img: String? = null,
    val showIntervals: Int = 10,
    val maxShowTimes: Int = 3,
    val style: Int = 0,
    val showInFullScreen: Boolean = true,
    val showInForYou: Boolean = true,
    var circleTimes: MutableList<CircleTimeBean>? = null
) : BaseBean()
