/*
 * Calls HistoryDao for the user stored in AppPrefs, so callers pass only book ids, entities or
 * filters. Failure values differ from real empty results: -1 instead of a count of 0 or more rows
 * deleted, and null instead of an empty list.
 */
package com.dz.business.repository.dao.wrapper

import app.prefs.AppPrefs
import com.dz.business.repository.dao.HistoryDao
import com.dz.business.repository.db.RepositoryDataBase
import com.dz.business.repository.entity.HistoryEntity

/**
 * Scopes every query to AppPrefs.userId and turns any failure into a fallback value: 0,
 * null, -1 or nothing.
 */
class HistoryDaoWrapper {

    /**
     * Taken from RepositoryDataBase.instance once, when the wrapper is constructed.
     */
    val historyDao: HistoryDao =  RepositoryDataBase.instance.getHistoryDao()

    suspend fun getCurrentUserWatchedBookCount(): Int {
        return try {
            val userId = AppPrefs.userId
            historyDao.countWatchedBooks(userId)
        } catch (t: Throwable) {
            0
        }
    }
    suspend fun queryByBid(bid: String): HistoryEntity? {
        return try {
            val userId = AppPrefs.userId
            historyDao.queryByBid(bid, userId)
        } catch (t: Throwable) {
            null
        }
    }

    suspend fun insertOrUpdateBook(book: HistoryEntity) {
        try {
            historyDao.insertOrUpdateBook(book)
        } catch (t: Throwable) {
        }
    }
    /**
     * Each book goes through insertOrUpdateBook, which catches its own failure, so one failing
     * book does not stop the rest.
     */
    suspend fun insertOrUpdateBooks(books: Array<out HistoryEntity>) {
        try {
            for (book in books) {
                insertOrUpdateBook(book)
            }
        } catch (t: Throwable) {
        }
    }

    suspend fun deleteByBid(bids: Array<String>): Int {
        return try {
            val userId = AppPrefs.userId
            historyDao.deleteByBids(*bids, userId = userId)
        } catch (t: Throwable) {
            -1
        }
    }

    suspend fun deleteHistoryBooks(bids: List<String>): Int {
        return try {
            val userId = AppPrefs.userId
            historyDao.deleteHistoryBooks(bids, userId)
        } catch (t: Throwable) {
            -1
        }
    }
    /**
     * Null or empty tags select the unfiltered query, so queryHistoryByTags only ever gets a
     * non-empty list. A null result means the query failed, while an empty list means no rows
     * matched.
     */
    suspend fun queryViewHistory(type: Int, tags: List<String>?): List<HistoryEntity>? {
        return try {
            val userId = AppPrefs.userId
            if (tags != null && tags.isNotEmpty()) {
                historyDao.queryHistoryByTags(type, tags, userId)
            } else {
                historyDao.queryHistoryList(type, userId)
            }
        } catch (t: Throwable) {
            null
        }
    }



}
