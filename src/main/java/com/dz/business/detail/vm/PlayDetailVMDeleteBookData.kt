/*
 * Deletes the given book's stored data through DBHelper inside a coroutine.
 */
package com.dz.business.detail.vm

import com.dz.business.base.load.DBHelper

internal suspend fun PlayDetailVM.`deleteBookData`(bookId: String) {
    DBHelper.deleteBooks(bookId)
}
