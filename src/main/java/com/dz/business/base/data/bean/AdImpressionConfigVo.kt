/*
 * Nullable ad impression settings, carried as a BaseBean.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

/**
 * Only reportCycle has a default (false), so callers must pass the other three, though each may be
 * null.
 */
data class AdImpressionConfigVo(
    val reportCycle: Boolean? = false,
    val media: String?,
    val revenueMultiply: Int?,
    val standRevenueThreshold: Double?,
) : BaseBean()
