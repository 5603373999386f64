/*
 * Holds one page of for-you books with paging and recommendation data; every field is nullable and
 * defaults to null.
 */
package com.dz.business.base.foryou.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.RecParamInfo

data class ForYouListBean(
    val bookList: List<BookInfo>? = null,
    val hasMore: Boolean? = null,
    val recParam: RecParamInfo? = null,
    val msg: String? = null,
    val builtInBookIndex: Int? = null,
    val pageIndex: Int? = null
) : BaseBean()
