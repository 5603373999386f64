/*
 * Lets serializable beans turn themselves into JSON through GsonUtils.
 */
package com.dz.business.base.data

import com.blankj.utilcode.util.GsonUtils
import java.io.Serializable

open class BaseBean : Serializable {
    fun toJson(): String = GsonUtils.toJson(this)
}
