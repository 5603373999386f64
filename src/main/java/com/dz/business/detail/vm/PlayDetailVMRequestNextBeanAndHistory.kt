/*
 * Reads the next book's saved history; if found, its cur_cid overwrites nextChapterId, which then
 * goes with bookId to requestChapterList.
 */
package com.dz.business.detail.vm

import com.dz.business.base.load.DBHelper
import com.dz.foundation.base.utils.LogUtil
import kotlin.jvm.internal.Ref

/**查询下一部剧的历史播放章节ID*/
internal suspend fun PlayDetailVM.requestNextBeanAndHistory(
    nextBookId: String,
    nextChapterId: Ref.ObjectRef<String?>,
    bookId: String?
) {
    // With no history, nextChapterId keeps the caller's value.
    DBHelper.getHistory(nextBookId)?.let {
        nextChapterId.element = it.cur_cid
    }
    LogUtil.logInfo(
        "PlayDetailVM",
        "查询到历史记录 bookId=${nextBookId} chapterId=${nextChapterId.element} "
    )
    requestChapterList(bookId, nextChapterId.element)
}
