/*
 * Maps PlayControlCallback onto the route intent: the retry count returns uiClarity and the
 * position returns quality, both 0 without an intent, and play start calls doOnSelect.
 */
package com.dz.business.detail.vm

import com.dz.business.base.detail.intent.FunctionListDialogIntent
import com.dz.business.base.vm.PageVM

class FunctionListDialogVM : PageVM<FunctionListDialogIntent>(), PlayControlCallback {
  override fun getRetryCount(): Int {
    return getRouteIntent()?.uiClarity ?: 0
  }

  override fun onPlayStart() {
    getRouteIntent()?.doOnSelect()
  }

  override fun getPosition(): Int {
    return getRouteIntent()?.quality ?: 0
  }

}
