package com.dz.business.base.detail.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo

/**
 * 章节目录dialog
 */
data class DialogChapterListBean(val chapterList: List<ChapterInfo> = mutableListOf(), var bookVo: BookInfo?=null) :
    BaseBean()
