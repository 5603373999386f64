/*
 * Pairs an ad unit strategy with a splash operation; both are optional and mutable.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class LocalOpenAdConfig(
    var adUnitStrategy: AdUnitStrategy? = null,
    var splashOperation: SplashOperation? = null
) : BaseBean()
