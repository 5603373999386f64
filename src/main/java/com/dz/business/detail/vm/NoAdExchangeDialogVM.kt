/*
 * Adapts PlayEventCallback to the route intent: onPause triggers doOnWatchAd, and onClose caches
 * freeAdMinutes, which getLoadState then returns; that value is 0 until onClose runs.
 */
package com.dz.business.detail.vm

import com.dz.business.base.detail.intent.NoAdExchangeDialogIntent
import com.dz.business.base.vm.PageVM

class NoAdExchangeDialogVM : PageVM<NoAdExchangeDialogIntent>(), PlayEventCallback {
  var freeAdMinutes: Int = 0
  override fun onPause() {
    getRouteIntent()?.doOnWatchAd()
  }

  override fun onClose() {
    freeAdMinutes = getRouteIntent()?.freeAdMinutes ?: 0
  }

  override fun getLoadState(): Int {
    return freeAdMinutes
  }
}
