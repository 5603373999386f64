package com.dz.business.base.search.data

import com.dz.business.base.data.BaseBean

/**
 * 搜索联想词；keyWord 由客户端写入
 */
data class SearchAssociateBean(
    var bookList: List<SearchBookInfo>? = null,
    var keyWord: String? = null
) : BaseBean()
