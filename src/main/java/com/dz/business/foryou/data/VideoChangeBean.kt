/*
 * Carries a chapter, a flag for whether the video was switched, and a position that defaults to 0.
 */
package com.dz.business.foryou.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.ChapterInfo

data class VideoChangeBean(
    var chapterInfo: ChapterInfo? = null,
    var isChangeChapter: Boolean = false,//是否切换了视频
    var position: Int = 0,
) : BaseBean()
