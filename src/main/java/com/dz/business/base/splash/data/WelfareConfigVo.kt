/*
 * Holds four read-only settings; onlineSwitch defaults to false, the rest to null.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class WelfareConfigVo(
    val welfVersion: Int? = null,
    val downUrl: String? = null,
    val onlineSwitch: Boolean = false,
    val downToken: String? = null,
) : BaseBean()
