/*
 * Recommendation parameters: a log id, a scene id and an untyped extra key-value map.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

data class RecParamInfo(
    val logId: String? = null,
    val sceneId: String? = null,
    val extendMap: HashMap<Any, Any>? = null,
) : BaseBean()
