package com.dz.business.home.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookInfo

/**
 * @Description RankBean
 */
data class RankBean(
    val rankId: Int,
    val rankType: Int,
    val bookVos: MutableList<BookInfo>? = null
) : BaseBean()
