/*
 * Holds two mutable, nullable strings, type and message, both defaulting to null.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class UninstallRetainVo(
    var type: String? = null,
    var message: String? = null
) : BaseBean()
