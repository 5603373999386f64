/*
 * Holds one type and value pair of strings, both null by default.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class Trigger (
    val type: String? = null,
    val value: String? = null,
    ): BaseBean()
