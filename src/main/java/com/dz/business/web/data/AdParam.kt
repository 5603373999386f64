/*
 * Carries the settings for one ad request.
 */
package com.dz.business.web.data

import com.dz.business.base.data.BaseBean

/**
 * Every field except from is a var, so callers can change it after construction. from can be set
 * only through the constructor. The other fields default to a timeout of 6000, empty strings or
 * null.
 */
data class AdParam(
    //广告请求超时时间
    var timeout: Int = 6000,
    //广告类型标识
    var adType: String = "",
    //广告位ID
    var opId: String = "",
    //广告名称
    var opName: String = "",
    //广告类型
    var opType: String = "",
    var opPos: String = "",
    var adPos: String = "",
    var pageName: String = "",
    var scene: Int? = null,
    var taskType: Int? = null,
    var exchangeFreeAdId: Int? = null,
    var cashOutLevelConfigId: Int? = null,
    var taskId: Int? = null,
    val from: String? = null
) : BaseBean()
