/*
 * Holds an optional list of recommended books, null until set.
 */
package com.dz.business.detail.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookInfo

data class PopRecommendData(
    var bookList: List<BookInfo>? = null
) : BaseBean()
