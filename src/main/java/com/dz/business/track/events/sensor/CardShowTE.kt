/*
 * Builder for the card-show event, built on ExposureTE. Setters write each key through both
 * putExtra and putParam, except setLogId, setSceneId and setExtendMap, which write only the extra.
 * setExposureId and setExposureKey route through the inherited column setters instead of these
 * maps.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra as putExt
import app.track2.putParam as setParam

class CardShowTE : ExposureTE() {

    companion object

    /**
     * Fixed at true, so isSmapEnabled always returns true for this event.
     */
    val exposed: Boolean = true

    /**
     * 当前展示的书籍id
     */
    fun setBookId(bookId: String?): CardShowTE = putExt("book_id", bookId).setParam("book_id", bookId)

    /**
     * 当前展示的书籍书名
     */
    fun setBookName(bookName: String?): CardShowTE = putExt("book_name", bookName).setParam("book_name", bookName)

    /**
     * item顺序
     */
    fun setItemPos(itemPos: Int?): CardShowTE = putExt("item_pos", itemPos).setParam("item_pos", itemPos)

    /**
     * item类型
     */
    fun setItemType(itemType: String?): CardShowTE = putExt("item_type", itemType).setParam("item_type", itemType)

    /**
     * 算法日志ID
     */
    fun setLogId(logId: String?): CardShowTE = putExt("log_id", logId)

    /**
     * 判断当前场景来源的唯⼀ID
     */
    fun setSceneId(sceneId: String?): CardShowTE = putExt("scene_id", sceneId)

    /**
     * 章节id
     */
    fun setChapterId(chapterId: String?): CardShowTE = putExt("chapter_id", chapterId).setParam("chapter_id", chapterId)

    /**
     * 迭代项名称
     */
    fun setSubItemName(subItemName: String?): CardShowTE = putExt("sub_item_name", subItemName).setParam("sub_item_name", subItemName)

    override fun isSmapEnabled(): Boolean {
        return exposed
    }

    /**
     * Delegates to the inherited setColumn and returns this explicitly, so the chain keeps the
     * CardShowTE type whatever setColumn returns.
     */
    fun setExposureId(exposureId: String?): CardShowTE {
        setColumn(exposureId)
        return this
    }

    /**
     * Same pattern as setExposureId, but through setColumnId.
     */
    fun setExposureKey(exposureKey: String?): CardShowTE {
        setColumnId(exposureKey)
        return this
    }

    /**
     * 书籍角标
     */
    fun setCornerTag(cornerTag: String?): CardShowTE {
        return putExt("corner_tag", cornerTag).setParam("corner_tag", cornerTag)
    }

    fun setExtendMap(extendMap: HashMap<Any, Any>?): CardShowTE {
        return putExt("extend_map", extendMap)
    }

    fun setChapterNumber(chapterNumber: String?): CardShowTE {
        return putExt("chapter_number", chapterNumber).setParam("chapter_number", chapterNumber)
    }
}
