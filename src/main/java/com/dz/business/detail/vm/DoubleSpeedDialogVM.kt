/*
 * Implements PlaySpeedCallback over the route intent: it reports the current speed, 1f when there
 * is no intent, and passes a chosen speed with its label to selectedSpeed.
 */
package com.dz.business.detail.vm

import com.dz.business.base.detail.intent.DoubleSpeedIntent
import com.dz.business.base.vm.PageVM

class DoubleSpeedDialogVM : PageVM<DoubleSpeedIntent>(), PlaySpeedCallback {
  override fun getSpeed(): Float {
    return getRouteIntent()?.currentSpeed ?: 1f
  }

  override fun saveSpeed(speed: Float, speedStr: String) {
    getRouteIntent()?.selectedSpeed(speed, speedStr)
  }
}
