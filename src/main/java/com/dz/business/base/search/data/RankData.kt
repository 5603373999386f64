package com.dz.business.base.search.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookInfo

/**
 * 搜索页的一个榜单
 */
data class RankData(
    var rankId: Int? = null,
    var rankTitle: String? = null,
    var rankType: Int? = null,
    var bookList: List<BookInfo>? = null
) : BaseBean()
