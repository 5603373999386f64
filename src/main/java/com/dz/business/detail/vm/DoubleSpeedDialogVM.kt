package com.dz.business.detail.vm

import com.dz.business.base.detail.intent.DoubleSpeedIntent
import com.dz.business.base.vm.PageVM

class DoubleSpeedDialogVM : PageVM<DoubleSpeedIntent>(), PlaySpeedCallback {
  override fun getSpeed(): Float {
    // Normal speed, 1x, is reported when no intent is attached.
    return mIntent?.currentSpeed ?: 1f
  }

  override fun saveSpeed(speed: Float, speedStr: String) {
    mIntent?.selectedSpeed(speed, speedStr)
  }
}
