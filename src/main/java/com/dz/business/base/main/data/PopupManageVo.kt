/*
 * Pairs a nullable maxPopCount with an untyped popupList, both null by default.
 */
package com.dz.business.base.main.data

import com.dz.business.base.data.BaseBean

data class PopupManageVo(
    val maxPopCount: Int? = null,
    val popupList: List<Any>? = null,
) : BaseBean()
