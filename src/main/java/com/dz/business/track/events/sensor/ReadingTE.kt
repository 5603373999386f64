/*
 * Declares reading fields for subclasses. Each setter writes one snake_case key with the same
 * value through putExtra and then putParam, and returns the chained result, so calls can be strung
 * together before a report.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra
import app.track2.putParam

/**
 * Being abstract, it can only be instantiated through a subclass.
 */
abstract class ReadingTE : CmapTE() {
    fun type(type: String) = putExtra("type", type).putParam("type", type)
    fun videoUrl(url: String) = putExtra("video_url", url).putParam("video_url", url)
    fun bookId(bookId: String?) = putExtra("book_id", bookId).putParam("book_id", bookId)
    fun itemName(itemName: String?) = putExtra("item_name", itemName).putParam("item_name", itemName)
    fun itemType(itemType: String?) = putExtra("item_type", itemType).putParam("item_type", itemType)
    fun pageName(pageName: String?) = putExtra("page_name", pageName).putParam("page_name", pageName)
    fun playTime(playTime: Long?) = putExtra("play_time", playTime).putParam("play_time", playTime)
    fun chapterId(chapterId: String?) = putExtra("chapter_id", chapterId).putParam("chapter_id", chapterId)
    fun subItemName(subItemName: String?) = putExtra("sub_item_name", subItemName).putParam("sub_item_name", subItemName)
    /**
     * Only type, videoUrl and subItemSpeed require non-null values; every other setter here
     * accepts null and forwards it as is.
     */
    fun subItemSpeed(subItemSpeed: Float) = putExtra("sub_item_speed", subItemSpeed).putParam("sub_item_speed", subItemSpeed)
}
