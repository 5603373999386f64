/*
 * Reads and writes watch history through HistoryStore's historyDao, keyed by book id. Saves funnel
 * down one path: saveHistory(BookInfo, ChapterInfo) fills the long saveHistory overload, which
 * calls insertOrUpdateBook with null for the channel, column, position, scene and time fields.
 * insertOrUpdateBook first reads the stored record to carry its watched chapter ids forward, then
 * builds a new HistoryEntity and hands it to the DAO. Null or empty book ids are ignored by the
 * single-book query, the writer, updateBook and deleteBook. Several methods are plain aliases for
 * others.
 */
package com.dz.business.base.load

import app.prefs.AppPrefs
import app.setup.HistoryStore
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.repository.entity.HistoryEntity

/**
 * 观看历史的读写入口，记录属于当前用户（AppPrefs.userId），经 HistoryStore 的 Room DAO 存取。
 */
object DBHelper {

    /**
     * 查询一部剧的历史记录，没有时返回 null
     */
    suspend fun queryHistory(bookId: String?): HistoryEntity? {
        // Returns null without touching the DAO, so getWatchedChapterIds and updateBook also stop
        // early for such ids.
        if (bookId.isNullOrEmpty()) return null
        return HistoryStore.historyDao.queryByBid(bookId)
    }

    /**
     * 最近观看的 limit 条历史记录，最新的在前；查询失败时返回 null
     */
    suspend fun queryHistory(limit: Int): List<HistoryEntity>? {
        return HistoryStore.historyDao.queryViewHistory(limit, null)
    }

    suspend fun findHistory(bookId: String?): HistoryEntity? = queryHistory(bookId)

    suspend fun getHistory(bookId: String?): HistoryEntity? = queryHistory(bookId)

    /**
     * 已看过的章节 id
     */
    suspend fun getWatchedChapterIds(bookId: String?): Set<String> {
        // No record gives an empty set rather than null, so the writer can add to it directly.
        return queryHistory(bookId)?.getWatchedChapterIds() ?: emptySet()
    }

    /**
     * 保存当前播放的剧和集
     */
    suspend fun saveHistory(bookInfo: BookInfo, chapterInfo: ChapterInfo?) {
        // Chapter name and id come from chapterInfo when present and fall back to bookInfo's; page
        // source is null, the other source and tracking strings and extra are empty, and chapter
        // index is 0.
        saveHistory(
            bookInfo.bookId, bookInfo.bookName, chapterInfo?.chapterName ?: bookInfo.chapterName,
            bookInfo.coverWap, bookInfo.author, bookInfo.introduction,
            chapterInfo?.chapterId ?: bookInfo.chapterId, pageSource = null, bookInfo.collStatus,
            bookInfo.getBookStatus(), "", "", "", "", 0, bookInfo.lastChapterId, "", extra = ""
        )
    }

    suspend fun saveHistory(
        bookId: String?, bookName: String?, chapterName: String?, coverWap: String?,
        author: String?, introduction: String?, chapterId: String?, pageSource: String?,
        collStatus: Boolean?, bookStatus: Int?, firstPlaySource: String?, omap: String?,
        originName: String?, channelName: String?, chapterIndex: Int?, lastChapterId: String?,
        logExt: String?, extra: String?
    ) {
        // The eight channel, column, position, scene and time parameters are passed as null, so a
        // save through this path leaves those fields null on the new entity.
        insertOrUpdateBook(
            bookId, bookName, chapterName, coverWap, author, introduction, chapterId, pageSource,
            collStatus, bookStatus, firstPlaySource, omap, originName, channelName, chapterIndex,
            lastChapterId, logExt, null, null, null, null, null, null, null, null, extra
        )
    }

    /**
     * 写入一部剧的历史：已有记录时更新，没有时新增；当前集记入已看章节
     */
    suspend fun insertOrUpdateBook(
        bookId: String?, bookName: String?, chapterName: String?, coverWap: String?,
        author: String?, introduction: String?, chapterId: String?, pageSource: String?,
        collStatus: Boolean?, bookStatus: Int?, firstPlaySource: String?, omap: String?,
        originName: String?, channelName: String?, chapterIndex: Int?, lastChapterId: String?,
        logExt: String?, channelId: String?, columnName: String?, columnId: String?,
        columnPos: Int?, contentPos: Int?, channelPos: Int?, playScene: String?,
        currentTime: Long?, extra: String?
    ) {
        if (bookId.isNullOrEmpty()) return
        // Read before the entity is built so the earlier watched chapters can be merged into it
        // below.
        val watched = getWatchedChapterIds(bookId)
        // One timestamp serves both ctime and utime, so the entity written on an update also
        // carries the current time as its creation time.
        val now = System.currentTimeMillis()
        val entity = HistoryEntity(bookId).apply {
            uid = AppPrefs.userId
            book_name = bookName
            cur_cname = chapterName
            coverurl = coverWap
            this.author = author
            this.introduction = introduction
            cur_cid = chapterId
            source = pageSource
            add_to_shelf = collStatus
            status = bookStatus
            first_play_source = firstPlaySource
            this.omap = omap
            origin_name = originName
            channel_name = channelName
            // A missing index is stored as -1.
            cur_index = chapterIndex ?: -1
            last_chapter_id = lastChapterId
            log_ext = logExt
            channel_id = channelId
            column_name = columnName
            column_id = columnId
            column_pos = columnPos
            content_pos = contentPos
            channel_pos = channelPos
            play_scene = playScene
            current_time = currentTime
            ext1 = extra
            ctime = now
            utime = now
            // Set union with the current chapter: watched {a, b} and chapterId c store {a, b, c};
            // a repeat chapter collapses into the set, and a null or empty chapterId stores the
            // earlier set unchanged.
            updateWatchedChapterIds(if (chapterId.isNullOrEmpty()) watched else watched + chapterId)
        }
        HistoryStore.historyDao.insertOrUpdateBook(entity)
    }

    /**
     * 更新一部剧的收藏状态，没有历史记录时不处理
     */
    suspend fun updateBook(bookId: String?, isCollected: Boolean) {
        // Loads the full stored record and changes only the collection flag, so every other field
        // is written back as it was read.
        val entity = queryHistory(bookId) ?: return
        entity.add_to_shelf = isCollected
        HistoryStore.historyDao.insertOrUpdateBook(entity)
    }

    suspend fun deleteBook(bookId: String?) {
        if (bookId.isNullOrEmpty()) return
        HistoryStore.historyDao.deleteByBid(arrayOf(bookId))
    }

    /**
     * Same as deleteBook, taking a single id.
     */
    suspend fun deleteBooks(bookId: String?) = deleteBook(bookId)

    /**
     * 当前用户看过的剧数
     */
    suspend fun playInfoCount(): Int = HistoryStore.historyDao.getCurrentUserWatchedBookCount()

    /**
     * Same value as playInfoCount.
     */
    suspend fun getPostDate(): Int = playInfoCount()
}
