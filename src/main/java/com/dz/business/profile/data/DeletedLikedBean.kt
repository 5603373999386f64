/*
 * Identifies a liked chapter by its book id and chapter id, and compares itself with BookInfo
 * items when a list is diffed.
 */
package com.dz.business.profile.data

import app.util.DiffItemCallback
import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookInfo

open class DeletedLikedBean(
    val bookId: String? = null,
    var chapterId: String? = null
) : BaseBean(), DiffItemCallback<BookInfo> {

    override fun areItemsTheSame(newItem: BookInfo): Boolean {
        return this.chapterId == newItem.chapterId && this.bookId == newItem.bookId
    }

    /**
     * This uses the same test as areItemsTheSame, so an item that matches is never reported as
     * changed.
     */
    override fun areContentsTheSame(newItem: BookInfo): Boolean {
        return this.chapterId == newItem.chapterId && this.bookId == newItem.bookId
    }

    override fun getChangePayload(newItem: BookInfo): Any? {
        return null
    }
}
