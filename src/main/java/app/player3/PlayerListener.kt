/*
 * Player event callbacks. Only onChapterChanged and onBookChanged must be implemented; the rest
 * default to no-ops, so implementers override just the error, progress or loading events they
 * need.
 */
package app.player3

import com.dz.business.base.data.bean.BookInfo

interface PlayerListener {
    fun onError(code: Int, errorMsg: String, extra: String?) {
    }

    fun onPlayStart(type: Int, message: String?, position: Long, reachedPlayTime: Boolean, bookInfo: BookInfo?, playerPosition: Long?) {
    }

    fun onPrepared() {
    }

    fun onChapterChanged(bookInfo: BookInfo?, playerPosition: Long?)

    fun onPlayerState(state: Int) {
    }

    fun onProgress(progress: Int) {
    }

    fun onSeekComplete() {
    }

    fun onBookChanged(newBook: BookInfo?)

    fun onLoadingBegin() {
    }

    fun onLoadingEnd() {
    }
}
