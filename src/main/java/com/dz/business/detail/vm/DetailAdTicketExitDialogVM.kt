/*
 * Reads the unlocked count from the route intent in initData and forwards the finish and reward-ad
 * actions to that intent. unlockedCount stays 0 without an intent.
 */
package com.dz.business.detail.vm

import com.dz.business.base.detail.intent.AdTicketExitDialogIntent
import com.dz.business.base.vm.PageVM

class DetailAdTicketExitDialogVM : PageVM<AdTicketExitDialogIntent>() {
  var unlockedCount: Int = 0

  fun initData() {
    getRouteIntent()?.let {
      unlockedCount = it.unlockedCount
    }
  }

  fun onFinish() {
    getRouteIntent()?.doOnFinish()
  }

  fun onLoadRewardAd() {
    getRouteIntent()?.doOnloadRewardAd()
  }
}
