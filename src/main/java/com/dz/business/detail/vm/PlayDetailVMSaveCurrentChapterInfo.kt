package com.dz.business.detail.vm

import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.load.DBHelper
import service.BookDataService

/**保存当前阅读章节信息*/
internal suspend fun PlayDetailVM.saveCurrentChapterInfo(bookInfo: BookInfo) {
    // The service is notified only when a book id exists, and is skipped if there is no instance.
    bookInfo?.bookId?.run {
        BookDataService.instance()?.onSaveBook(this)
    }
    // Chapter name and id come from getCurChapterInfo(), so it must hold the current chapter before
    // saving. The remaining arguments are blank or null.
    DBHelper.insertOrUpdateBook(
        bookInfo.bookId,
        bookInfo.bookName,
        getCurChapterInfo()?.chapterName,
        bookInfo.coverWap,
        bookInfo.author,
        bookInfo.introduction,
        getCurChapterInfo()?.chapterId,
        null,
        bookInfo.collStatus,
        bookInfo.getBookStatus(),
        "",
        "",
        "",
        "",
        0,
        bookInfo?.lastChapterId,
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
