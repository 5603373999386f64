/*
 * Holds a delete-collection response: a nullable data string and an error code.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

data class DeleteCollectBean(
    val data: String? = null,
    /**
     * 错误码
     */
    val codec: Int? = null
) : BaseBean()
