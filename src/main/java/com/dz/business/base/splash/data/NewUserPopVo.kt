/*
 * Pairs an isHome flag with homeInfo and an isSecondPlay flag with secondPlayInfo, with every
 * field defaulting to null.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class NewUserPopVo(
    var isHome: Boolean? = null,
    var isSecondPlay: Boolean? = null,
    var homeInfo: CommonInfo? = null,
    var secondPlayInfo: CommonInfo? = null,
) : BaseBean()
