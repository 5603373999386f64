package com.dz.business.base.search.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.RecParamInfo

/**
 * 热搜书籍
 */
data class MostSearchBean(
    var bookList: List<BookInfo>? = null,
    var recParam: RecParamInfo? = null
) : BaseBean()
