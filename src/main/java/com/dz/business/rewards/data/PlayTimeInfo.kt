/*
 * Mutable timing record for one book and chapter session: it holds a duration, start and end
 * stamps and a read flag, and lets callers restart the timing window or overwrite every field at
 * once. resetEnd and resetStartTime both zero duration and endTime and stamp startTime with the
 * current wall-clock milliseconds.
 */
package com.dz.business.rewards.data

import com.dz.business.base.data.BaseBean

data class PlayTimeInfo(
    var bookId: String? = null,
    var chapterId: String? = null,
    var duration: Long = 0,
    var startTime: Long? = 0,
    var endTime: Long? = 0,
    var isBookRead: Boolean = false
) : BaseBean() {
    fun updateBookRead(isBookRead: Boolean) {
        this.isBookRead = isBookRead
    }

    fun resetEnd() {
        duration = 0L
        startTime = System.currentTimeMillis()
        endTime = 0L
    }

    fun resetStartTime() {
        duration = 0L
        startTime = System.currentTimeMillis()
        endTime = 0L
    }

    /**
     * Unlike the two timing resets, startTime here defaults to 0 rather than the current time, so
     * a bare reset() leaves no running window.
     */
    fun reset(
        bookId: String = "",
        chapterId: String? = null,
        duration: Long = 0,
        startTime: Long = 0,
        endTime: Long = 0,
        isBookRead: Boolean = false
    ) {
        this.bookId = bookId
        this.chapterId = chapterId
        this.duration = duration
        this.startTime = startTime
        this.endTime = endTime
        this.isBookRead = isBookRead
    }
}
