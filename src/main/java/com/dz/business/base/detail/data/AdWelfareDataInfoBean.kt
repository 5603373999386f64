/*
 * Carries a tips text and a free time, both nullable and null by default.
 */
package com.dz.business.base.detail.data

import com.dz.business.base.data.BaseBean

data class AdWelfareDataInfoBean(
    val tips: String? = null,
    val freeTime: Long? = null
) : BaseBean()
