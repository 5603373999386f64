package com.dz.business.base.search.data

import com.dz.business.base.data.bean.BookInfo

/**
 * 搜索返回的书籍，另带本次搜索的关键词（由客户端写入，用于高亮）
 */
class SearchBookInfo(
    var keyWord: String? = null
) : BookInfo()
