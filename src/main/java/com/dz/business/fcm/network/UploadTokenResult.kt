package com.dz.business.fcm.network

import com.dz.business.base.data.BaseBean

/**
 * token返回结果
 */
data class UploadTokenResult(
    var ts: Long? = null,
    var code: Int? = null,
    var data: Boolean = false,
) : BaseBean()
