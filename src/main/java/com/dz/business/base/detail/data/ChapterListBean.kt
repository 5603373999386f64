package com.dz.business.base.detail.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo

/**
 * 章节目录——>查看Bean
 */
data class ChapterListBean(var chapterListInfo: MutableList<ChapterListInfo> = mutableListOf(),var chapterList: MutableList<ChapterInfo> = mutableListOf(),var selectedPosition: Int=0,var bookVo: BookInfo?=null) :
    BaseBean()
