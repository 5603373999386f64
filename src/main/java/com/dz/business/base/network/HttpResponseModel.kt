package com.dz.business.base.network

import com.dz.business.base.data.BaseBean

/**
 * 接口返回的统一结构 {code, msg, data}。code 为 0 表示成功。
 */
data class HttpResponseModel<T>(
    var code: Int = -1,
    var msg: String? = null,
    var data: T? = null,
    // 原始返回文本，H5 透传时使用
    var originResponse: String? = null
) : BaseBean() {

    /**
     * @param checkData 为 true 时还要求 data 不为空
     */
    fun isSuccess(checkData: Boolean = false): Boolean = code == 0 && (!checkData || data != null)
}
