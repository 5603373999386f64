/*
 * Holds one attribution result as a data class: which book and chapter to open, prompt texts, wait
 * times, blocked page names, an action with its parameter and an ad impression config.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.AdImpressionConfigVo

/**
 * Only attributeType, attributeTime, action, param and adImpressionConfigVo can be reassigned
 * after construction. The defaults of "" or an empty list apply only when an argument is omitted,
 * so an explicit null still stays null.
 */
data class AttributionBean(
    var attributeType: String?,
    val clearLp: Boolean,
    val attributionPubParam: AttributionPubParam?,
    val bookId: String? = "", // 书籍id
    val chapterId: String? = "", // 章节id
    val h5Uid: String? = "",
    val openBookMessage: String? = "", // 跳转对应的提示内容
    val message: String? = "", // 提示信息
    val openBook: Boolean,
    val status: Int,
    val defaultLanguage: String? = "", // 默认语言
    var attributeTime: Int, // 归因逻辑等待时间
    val pullbookDialogTime: Int,
    val blackPages: List<String>? = ArrayList(), // 黑名单
    var action: String?,
    var param: String?,
    var adImpressionConfigVo:AdImpressionConfigVo? = null
) : BaseBean()
