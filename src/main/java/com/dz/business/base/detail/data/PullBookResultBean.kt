/*
 * Holds an optional cover, chapter and attribution bean, all null by default. It is a plain class,
 * so it gets no generated equals.
 */
package com.dz.business.base.detail.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.splash.data.AttributionBean

class PullBookResultBean(
    val bookCover: String? = null,
    val chapterInfo: ChapterInfo? = null,
    val pullBookVo: AttributionBean? = null
) : BaseBean()
