/*
 * Upload form of a play-time record, built from a PlayTimeInfo via fromPlayTimeInfo. Equality and
 * hashing look only at bookId and chapterId, so two entries for the same chapter match whatever
 * their durations or flags.
 */
package com.dz.business.rewards.data

import com.dz.business.base.data.BaseBean
import com.dz.business.rewards.utils.NewBookUploadManager

data class UploadTimeInfo(
    var bookId: String? = null,
    var chapterId: String? = null,
    var duration: Long = 0,
    var newBook: Boolean? = false,
    var isBookRead: Boolean = false
) : BaseBean() {
    /**
     * duration, newBook and isBookRead are ignored here; hashCode below hashes the same two
     * fields, so equal objects always share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UploadTimeInfo
        if (bookId != other.bookId) return false
        if (chapterId != other.chapterId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bookId?.hashCode() ?: 0
        result = 31 * result + (chapterId?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * duration goes from milliseconds to whole seconds by integer division, e.g. 2999 ms
         * becomes 2 and 999 ms becomes 0.
         */
        fun fromPlayTimeInfo(playTimeInfo: PlayTimeInfo): UploadTimeInfo {
            return UploadTimeInfo(
                playTimeInfo.bookId,
                playTimeInfo.chapterId,
                playTimeInfo.duration / 1000,
                NewBookUploadManager.isNewBookId(playTimeInfo.bookId),
                playTimeInfo.isBookRead
            )
        }
    }
}
