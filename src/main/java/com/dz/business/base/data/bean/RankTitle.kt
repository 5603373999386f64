/*
 * One rank entry's id, title and type, all nullable and defaulting to null.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

data class RankTitle(
    val rankId: Int? = null,
    val rankTitle: String? = null,
    val rankType: Int? = null
) : BaseBean()
