package com.dz.business.detail.vm

import com.dz.business.base.detail.intent.FunctionListDialogIntent
import com.dz.business.base.vm.PageVM

class FunctionListDialogVM : PageVM<FunctionListDialogIntent>(), PlayControlCallback {
  /**
   * Both getters return 0 when no intent is attached.
   */
  override fun getRetryCount(): Int {
    return mIntent?.uiClarity ?: 0
  }

  override fun onPlayStart() {
    mIntent?.doOnSelect()
  }

  override fun getPosition(): Int {
    return mIntent?.quality ?: 0
  }

}
