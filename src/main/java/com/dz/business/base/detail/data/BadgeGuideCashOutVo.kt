/*
 * Holds cash-out guide settings as five nullable Int fields, including the maximum guide count,
 * all null by default.
 */
package com.dz.business.base.detail.data

import com.dz.business.base.data.BaseBean

data class BadgeGuideCashOutVo(
    val status: Int? = null,
    val secondDur: Int? = null,
    val guideMaxTimes: Int? = null, // 最大引导次数
    val coins: Int? = null,
    val minWithdrawGold: Int? = null
) : BaseBean()
