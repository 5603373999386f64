/*
 * Builder for the card-click event on CmapTE. It mirrors CardShowTE's card fields and adds
 * clk_type and from. It does not override isSmapEnabled, so that flag comes from CmapTE. Most
 * setters write through both putExtra and putParam, but setLogId, setSceneId and setExtendMap
 * write only the extra.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra as putExt
import app.track2.putParam as setParam

class ClickCardTE : CmapTE() {

    companion object

    /**
     * 当前展示的书籍id
     */
    fun setBookId(bookId: String?): ClickCardTE {
        return putExt("book_id", bookId).setParam("book_id", bookId)
    }

    /**
     * 当前展示的书籍书名
     */
    fun setBookName(bookName: String?): ClickCardTE {
        return putExt("book_name", bookName).setParam("book_name", bookName)
    }

    /**
     * item顺序
     */
    fun setItemPos(itemPos: Int?): ClickCardTE {
        return putExt("item_pos", itemPos).setParam("item_pos", itemPos)
    }

    /**
     * item类型
     */
    fun setItemType(itemType: String?): ClickCardTE {
        return putExt("item_type", itemType).setParam("item_type", itemType)
    }

    /**
     * 算法日志ID
     */
    fun setLogId(logId: String?): ClickCardTE {
        return putExt("log_id", logId)
    }

    /**
     * from
     */
    fun setFrom4(from: String?): ClickCardTE {
        // Writes from immediately in both maps. This builder keeps no deferred from state of the
        // kind AdTE holds.
        return putExt("from", from).setParam("from", from)
    }

    /**
     * 判断当前场景来源的唯⼀ID
     */
    fun setSceneId(sceneId: String?): ClickCardTE {
        return putExt("scene_id", sceneId)
    }

    /**
     * 章节id
     */
    fun setChapterId(chapterId: String?): ClickCardTE {
        return putExt("chapter_id", chapterId).setParam("chapter_id", chapterId)
    }

    /**
     * 迭代项名称
     */
    fun setSubItemName(subItemName: String?): ClickCardTE {
        return putExt("sub_item_name", subItemName).setParam("sub_item_name", subItemName)
    }

    /**
     * Delegates to the inherited setColumn and returns this itself, keeping the ClickCardTE type
     * for chaining.
     */
    fun setExposureId(exposureId: String?): ClickCardTE {
        setColumn(exposureId)
        return this
    }

    /**
     * Same as setExposureId, but through setColumnId.
     */
    fun setExposureKey(exposureKey: String?): ClickCardTE {
        setColumnId(exposureKey)
        return this
    }

    /**点击类型 */
    fun setClkType(clkType: String?): ClickCardTE =
        putExt("clk_type", clkType).setParam("clk_type", clkType)

    fun setCornerTag(cornerTag: String?): ClickCardTE {
        return putExt("corner_tag", cornerTag).setParam("corner_tag", cornerTag)
    }

    fun setExtendMap(extendMap: HashMap<Any, Any>?): ClickCardTE {
        return putExt("extend_map", extendMap)
    }

    fun setChapterNumber(chapterNumber: String?): ClickCardTE {
        return putExt("chapter_number", chapterNumber).setParam("chapter_number", chapterNumber)
    }
}
