package com.dz.business.base.search.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookInfo

/**
 * 分类或专栏下的书籍列表，按页返回
 */
data class CategoryBookBean(
    var bookList: List<BookInfo>? = null,
    var hasMore: Boolean? = null,
    var name: String? = null //专栏名称
) : BaseBean()
