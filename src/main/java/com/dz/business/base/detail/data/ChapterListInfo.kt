/*
 * Describes one chapter range, chapterBegin to chapterEnd, at a list position.
 */
package com.dz.business.base.detail.data

import com.dz.business.base.data.BaseBean

data class ChapterListInfo (
    var isDefault: Int? = 0,
    val chapterBegin:Int,
    val chapterEnd:Int,
    var position:Int):BaseBean()
