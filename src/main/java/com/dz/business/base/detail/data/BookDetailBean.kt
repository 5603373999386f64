/*
 * Holds one book's detail data: its info, recommendation parameters, an optional end
 * recommendation and optional chapter lists, plus a mutable current position, ticket count and
 * grade.
 */
package com.dz.business.base.detail.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookGradeInfo
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.RecParamInfo

/**
 * Only the first list of fields lacks defaults; currentPosition and myTickets start at 0, and
 * needReChoosePlay can hold null.
 */
data class BookDetailBean(
    val bookVo: BookInfo,
    var chapterContentList: List<ChapterInfo>? = null,
    var chapterList: List<ChapterInfo>? = null,
    var currentPosition: Int = 0,
    val endRecommendBookVo: BookInfo?,
    val pushAwardExpireTip: String?,
    val recParam: RecParamInfo,

    var needReChoosePlay: Boolean? = false,
    var myTickets: Int = 0,
    var bookGradeInfo: BookGradeInfo? = null
) : BaseBean()
