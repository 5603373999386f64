/*
 * A BaseBean data class whose fields all have defaults, so it can be built with none given.
 */
package com.dz.business.base.main.data

import com.dz.business.base.data.BaseBean

data class InitBean(
    val userId: String? = null,
    val region: String? = null,
    val uriList: List<String>? = null,
    val uri1: String? = null,
    val uri2: String? = null,
    val uri3: String? = null,
    val isReinstall: Boolean = false,
    val showLogout: Boolean? = true,
    var countryCode: String? = null,
    var country: String? = null,
    var province: String? = null,
    var landingPage: Int = 0,
    var popupManageVo: PopupManageVo? = null,
) : BaseBean()
