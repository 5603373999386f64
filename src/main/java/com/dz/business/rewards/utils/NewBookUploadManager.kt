/*
 * Remembers which books the current user opened that have no history record, as an in-memory set
 * mirrored into AppPrefs as a comma-joined string. The user id that owns the stored list is kept
 * next to it in newBookWatchData. loadNewBookIds fills the set from storage. Until it runs, or
 * until addNewBookId runs, isNewBookId answers false.
 */
package com.dz.business.rewards.utils

import com.dz.business.base.load.DBHelper
import com.dz.foundation.base.utils.AppUser
import app.prefs.AppPrefs

/**
 * 记录当前用户点击的新书 id，保存在本地
 */
object NewBookUploadManager {

    private var newBookIds: MutableSet<String>? = null

    /**
     * 添加点击的新书，已有历史记录的书不记录
     */
    suspend fun addNewBookId(bookId: String) {
        // A book that already has a history record is never counted as new.
        if (DBHelper.findHistory(bookId) !=null) return
        val userId = AppUser.userId()
        // When the stored owner differs from the current user, the owner is replaced and the list
        // restarts empty.
        if (AppPrefs.newBookWatchData != userId) {
            AppPrefs.newBookWatchData = userId
            newBookIds = mutableSetOf()
        }
        // Loads the set on first use, so ids already saved for this user are kept.
        if (newBookIds == null) {
            newBookIds = parseBookIds(AppPrefs.todayNewBookIds)
        }
        newBookIds?.add(bookId)
        AppPrefs.todayNewBookIds = newBookIds?.let { joinBookIds(it) } ?: ""
    }

    /**
     * 判断书籍是否为新书
     */
    fun isNewBookId(bookId: String?): Boolean {
        // A null set or a null id gives false.
        return newBookIds?.contains(bookId) == true
    }

    /**
     * 加载当前用户的新书 id
     */
    fun loadNewBookIds() {
        val userId = AppUser.userId()
        newBookIds = if (AppPrefs.newBookWatchData == userId) {
            parseBookIds(AppPrefs.todayNewBookIds)
        } else {
            mutableSetOf()
        }
    }

    fun joinBookIds(set: Set<String>) = set.joinToString(separator = ",")

    /**
     * Trims and drops blanks, so "a, b,,c" becomes {a, b, c}.
     */
    fun parseBookIds(joinedBookIds: String): MutableSet<String> {
        return if (joinedBookIds.isEmpty()) mutableSetOf() else joinedBookIds.split(",")
            .map { it.trim() }.filter { it.isNotEmpty() }.toMutableSet()
    }
}
