/*
 * Holds one splash operation record, with every property nullable and defaulting to null.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * All properties are var, so callers can change them after construction.
 */
data class SplashOperation(
    var id: Int? = null,
    var name: String? = null,
    var position: String? = null,
    var positionDesc: String? = null,
    var type: String? = null,
    var userTacticsId: Int? = null,

    var free4Ad: Boolean? = null,
    var watchAdType: Int? = null, // 看广告引导类型

    var splashAdConfig: SplashAdConfig? = null
) : BaseBean()
