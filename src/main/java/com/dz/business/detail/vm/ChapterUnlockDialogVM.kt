/*
 * Copies the cover URL and popup ad text from the route intent for display and forwards the
 * skip-to-ad action back to that intent.
 */
package com.dz.business.detail.vm

import com.dz.business.base.detail.intent.ChapterUnlockDialogIntent
import com.dz.business.base.vm.PageVM

class ChapterUnlockDialogVM : PageVM<ChapterUnlockDialogIntent>() {
  var coverUrl: String? = null
  var popupAdText: String? = null

  fun initData() {
    getRouteIntent()?.let {
      coverUrl = it.warpCover
      popupAdText = it.popupAdText
    }
  }

  fun onSkipToAd() {
    getRouteIntent()?.doOnSkip2Ad()
  }

}
