package com.dz.business.detail.vm

import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.load.DBHelper
import service.BookDataService

/**保存当前阅读章节信息*/
internal suspend fun PlayDetailVM.saveCurrentChapterInfo(bookInfo: BookInfo) {
    // The service is notified only when a book id exists, and is skipped if there is no instance.
    bookInfo?.getBookId()?.run {
        BookDataService.instance()?.onSaveBook(this)
    }
    // Chapter name and id come from mCurChapterInfo, so it must hold the current chapter before
    // saving. The remaining arguments are blank or null.
    DBHelper.insertOrUpdateBook(
        bookInfo.getBookId(),
        bookInfo.getBookName(),
        mCurChapterInfo?.getChapterName(),
        bookInfo.getCoverWap(),
        bookInfo.getAuthor(),
        bookInfo.getIntroduction(),
        mCurChapterInfo?.getChapterId(),
        null,
        bookInfo.getCollStatus(),
        bookInfo.getBookStatus(),
        "",
        "",
        "",
        "",
        0,
        bookInfo?.getLastChapterId(),
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        ""
    )
}
