package com.dz.business.base.search.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.RecParamInfo

/**
 * 搜索结果的一页；keyword 与 page 由客户端写入
 */
data class SearchResultBean(
    var bookList: List<SearchBookInfo>? = null,
    var hasMore: Boolean = false,
    var recParam: RecParamInfo? = null,
    var keyword: String? = null,
    var page: Int = 1
) : BaseBean()
