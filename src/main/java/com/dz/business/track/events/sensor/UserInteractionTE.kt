/*
 * Records like and collect actions on a short drama. Each of the four track methods fills a fixed
 * chain of interaction fields from either a BookInfo or a ChapterInfo and then reports, and every
 * setter mirrors its key and value into both putExtra and putParam. The BookInfo and ChapterInfo
 * overloads read the same property names, so each pair differs only in its source type. After
 * reporting, each method logs toParamsJson().
 */
package com.dz.business.track.events.sensor

import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.foundation.base.utils.LogUtils
import app.track2.putExtra
import app.track2.putParam

/**
 * 用户互动时触发
 */
class UserInteractionTE : CmapTE() {
    fun intrResult(intrResult: String?) = putExtra("intr_result", intrResult).putParam("intr_result", intrResult)
    fun intrType(intrType: String?) = putExtra("intr_type", intrType).putParam("intr_type", intrType)
    fun itemId(itemId: String?) = putExtra("item_id", itemId).putParam("item_id", itemId)
    fun itemName(itemName: String?) = putExtra("item_name", itemName).putParam("item_name", itemName)
    fun itemPos(itemPos: Int?) = putExtra("item_pos", itemPos).putParam("item_pos", itemPos)
    fun itemType(itemType: String?) = putExtra("item_type", itemType).putParam("item_type", itemType)
    fun pageName(pageName: String?) = putExtra("page_name", pageName).putParam("page_name", pageName)
    fun subItemId(subItemId: String?) = putExtra("sub_item_id", subItemId).putParam("sub_item_id", subItemId)
    fun subItemName(subItemName: String?) = putExtra("sub_item_name", subItemName).putParam("sub_item_name", subItemName)

    /**
     * Sends intr_type 点赞, with intr_result 确认 when isLike is true and 取消 when it is false;
     * item_type is always 短剧. A null bookInfo still reports, and the safe calls pass null for the
     * item and sub-item ids and names.
     */
    fun trackLike(bookInfo: BookInfo?, isLike: Boolean, itemPos: Int, track_page_name: String?) {
        intrType("点赞")
            .intrResult(
                when (isLike) {
                    true -> "确认"
                    false -> "取消"
                }
            )
            .itemId(bookInfo?.bookId)
            .itemName(bookInfo?.bookName)
            .itemType("短剧")
            .itemPos(itemPos)
            .subItemId(bookInfo?.chapterId)
            .subItemName(bookInfo?.chapterName)
            .pageName(track_page_name)
            .report()
        // The log runs after report(), so it shows the params as they stand once reporting has
        // been done.
        LogUtils.d("UserInteractionTE", "like toTrackJson ${toParamsJson()}")
    }

    fun trackLike(chapterInfo: ChapterInfo?, isLike: Boolean, itemPos: Int, track_page_name: String?) {
        intrType("点赞")
            .intrResult(
                when (isLike) {
                    true -> "确认"
                    false -> "取消"
                }
            )
            .itemId(chapterInfo?.bookId)
            .itemName(chapterInfo?.bookName)
            .itemType("短剧")
            .itemPos(itemPos)
            .subItemId(chapterInfo?.chapterId)
            .subItemName(chapterInfo?.chapterName)
            .pageName(track_page_name)
            .report()
        LogUtils.d("UserInteractionTE", "like toTrackJson ${toParamsJson()}")
    }

    /**
     * Same chain as trackLike, but with intr_type 收藏, and isCollect chooses between 确认 and 取消;
     * chapterId and chapterName fill the sub-item fields.
     */
    fun trackCollect(bookInfo: BookInfo?, isCollect: Boolean, itemPos: Int, track_page_name: String?) {
        intrType("收藏")
            .intrResult(
                when (isCollect) {
                    true -> "确认"
                    false -> "取消"
                }
            )
            .itemId(bookInfo?.bookId)
            .itemName(bookInfo?.bookName)
            .itemType("短剧")
            .itemPos(itemPos)
            .subItemId(bookInfo?.chapterId)
            .subItemName(bookInfo?.chapterName)
            .pageName(track_page_name)
            .report()
        LogUtils.d("UserInteractionTE", "collect toTrackJson ${toParamsJson()}")
    }

    /**
     * ChapterInfo twin of the collect overload above; a null chapterInfo still reports, with null
     * ids and names.
     */
    fun trackCollect(chapterInfo: ChapterInfo?, isCollect: Boolean, itemPos: Int, track_page_name: String?) {
        intrType("收藏")
            .intrResult(
                when (isCollect) {
                    true -> "确认"
                    false -> "取消"
                }
            )
            .itemId(chapterInfo?.bookId)
            .itemName(chapterInfo?.bookName)
            .itemType("短剧")
            .itemPos(itemPos)
            .subItemId(chapterInfo?.chapterId)
            .subItemName(chapterInfo?.chapterName)
            .pageName(track_page_name)
            .report()
        LogUtils.d("UserInteractionTE", "collect toTrackJson ${toParamsJson()}")
    }

    companion object {
    }
}
