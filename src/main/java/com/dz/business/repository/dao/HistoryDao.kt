/*
 * Room access to the user_history table, with reads and deletes filtered by a user id.
 * insertOrUpdateBook is the write path: it looks a book up by bid and the current AppPrefs.userId,
 * then either updates it through raw SQL or inserts it. The list queries pick rows by a category
 * read from last_typeId and return them newest ctime first; the tag variant adds a tag_ids filter.
 */
package com.dz.business.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.retry.RetryCounter
import app.prefs.AppPrefs
import com.dz.business.repository.entity.HistoryEntity
import com.dz.foundation.base.utils.LogUtil

@Dao
interface HistoryDao {

    @Insert
    suspend fun insertBooks(books: Array<HistoryEntity>): LongArray // 批量插入

    @Query("SELECT * FROM user_history WHERE bid = :bid AND user_id = :userId LIMIT 1")
    suspend fun queryExistingBook(bid: String, userId: String): RetryCounter?

    // 参数化查询查询指定用户下是否存在指定的历史记录
    @Query("SELECT * FROM user_history WHERE bid = :bid AND user_id = :userId LIMIT 1")
    suspend fun queryByBid(bid: String, userId: String): HistoryEntity?

    @RawQuery
    suspend fun rawUpdate(query: SupportSQLiteQuery): Any

    suspend fun insertOrUpdateBook(book: HistoryEntity) {
        val bid = book.bid
        val userId = AppPrefs.userId
        // The lookup takes the user id from AppPrefs rather than from book, so whether this
        // updates or inserts depends on who is logged in when it runs.
        val exists = queryExistingBook(bid, userId)

        if (exists != null) {
            LogUtil.instance.log(
                "insertOrUpdateHistoryTag",
                "updateBook,bookName==" + book.book_name + "\n" + "  time==" + book.ctime
            )
            // The entity builds its own update statement, which runs through the @RawQuery method
            // rather than a generated @Update.
            val updateSql = book.buildUpdateSql()
            rawUpdate(updateSql)
        } else {
            LogUtil.instance.log(
                "insertOrUpdateHistoryTag",
                "insertBook,bookName==" + book.book_name + "\n" + "  time==" + book.ctime
            )
            // Wrapped in a one-element array because the only insert method takes an array.
            insertBooks(arrayOf(book))
        }
    }

    /**
     * userId comes after a vararg, so callers must pass it by name, as in deleteByBids(*bids,
     * userId = id); the result is the number of rows deleted.
     */
    @Query("DELETE FROM user_history WHERE bid IN (:bids) AND user_id = :userId")
    suspend fun deleteByBids(vararg bids: String, userId: String): Int

    // 查询历史记录列表
//    type 0全部  1 长故事  2短故事
    @Query(
        """
        SELECT * FROM user_history WHERE 
    CASE 
        WHEN :type = 0 THEN 1
        WHEN :type = 1 THEN replace(lower(replace(last_typeId, ' ', '')), '&', '') LIKE '%longstory%'
        WHEN :type = 2 THEN replace(lower(replace(last_typeId, ' ', '')), '&', '') LIKE '%shortstory%' OR replace(lower(replace(last_typeId,' ','')),'&','') LIKE '%shortdrama%'
        ELSE 0
    END 
    AND user_id = :userId ORDER BY ctime DESC
    """
    )
    /**
     * Type 0 matches every row. Types 1 and 2 first strip spaces from last_typeId, then lowercase
     * it, then strip '&', so "Short & Drama" becomes "shortdrama" and counts as type 2, and "Long
     * Story" becomes "longstory" for type 1. Any other type matches nothing.
     */
    suspend fun queryHistoryList(type: Int, userId: String): List<HistoryEntity>


    @Query("DELETE FROM user_history WHERE bid IN (:bids) AND user_id = :userId")
    suspend fun deleteHistoryBooks(bids: List<String>, userId: String): Int

    // 按用户过滤查询历史记录
    // type 0 全部  1 长故事  2短故事
    @Query(
        """
    SELECT * FROM user_history 
    WHERE 
    CASE 
        WHEN :type = 0 THEN 1
        WHEN :type = 1 THEN replace(lower(replace(last_typeId,' ','')),'&','') LIKE '%longstory%'
        WHEN :type = 2 THEN replace(lower(replace(last_typeId,' ','')),'&','') LIKE '%shortstory%' OR replace(lower(replace(last_typeId,' ','')),'&','') LIKE '%shortdrama%'
        ELSE 0
    END
    AND user_id = :userId AND coalesce(tag_ids,0) in (:tags)
    ORDER BY ctime DESC
"""
    )
    /**
     * Uses the same category rule as queryHistoryList, and also requires tag_ids to be in tags. A
     * null tag_ids is compared as 0.
     */
    suspend fun queryHistoryByTags(type: Int, tags: List<String>, userId: String): List<HistoryEntity>

    // 统计指定用户观看过的书籍数量
    @Query("SELECT COUNT(*) FROM user_history WHERE user_id = :userId")
    suspend fun countWatchedBooks(userId: String): Int
}
