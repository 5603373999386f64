/*
 * Holds the parameters for a like or collect request and compares new ids with the stored ones.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

data class CollectOrLikeRequestBean(
    // 访问接口需要传递给后端的bookId
    var bookId: String,
    // 访问接口需要传递给后端的章节ID
    var chapterId: String? = null,
    // 访问接口需要传递给后端的书籍是否点赞
    var isLiked: Boolean? = null,
    // 访问接口需要传递给后端的书籍是否收藏
    var isCollected: Boolean? = null,
    // 是否正在请求
    var isRequesting: Boolean = false
) : BaseBean() {
    /**
     * Returns true only when the bookId differs, so the same bookId gives false.
     */
    fun isAllowRequest(bookId: String): Boolean {
        return this.bookId != bookId
    }

    /**
     * When no chapterId is stored, any chapterId gives true.
     */
    fun isAllowRequestByChapterId(chapterId: String) :Boolean {
        return this.chapterId != chapterId
    }
}
