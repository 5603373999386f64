package app.player3

import com.dz.business.base.data.bean.BookInfo

/**
 * Only onChapterChanged and onBookChanged must be implemented; every other callback defaults to
 * doing nothing.
 */
interface PlayerListener {
    fun onError(code: Int, errorMsg: String, extra: String?) {
    }

    fun onPlayStart(type: Int, bookId: String?, position: Long, isAutoBuy: Boolean, bookInfo: BookInfo?, chapterId: Long?) {
    }

    fun onPrepared() {
    }

    fun onChapterChanged(bookInfo: BookInfo?, chapterId: Long?)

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
