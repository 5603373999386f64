package com.dz.business.base.home.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.BookInfo

/**
 * 首页推荐弹框
 */
data class RecomPopupModel(
    val popStyle: Int? = null, //弹框样式
    val popupTimes: Int? = null, //最多弹出次数
    val stayTime: Int? = null, //停留多少秒后弹出
    val popupText: String? = null,
    val bookVo: BookInfo? = null
) : BaseBean()
