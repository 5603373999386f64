/*
 * Carries the result of a like or collect call: the status code and message, the affected book and
 * chapter, and both nullable state flags.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

data class CollectOrLikeBean(
    var code: Int? = null,
    var msg: String? = null,
    var itemBookInfo: BookInfo? = null,
    var itemChapterInfo: ChapterInfo? = null,
    // 书籍是否点赞
    var isLiked: Boolean? = null,
    // 书籍是否收藏
    var isCollected: Boolean? = null,
    // 是否更新全部条目
    var updateAllCells: Boolean = false
) : BaseBean()
