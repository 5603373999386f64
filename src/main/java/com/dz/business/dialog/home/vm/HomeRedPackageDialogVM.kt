/*
 * Holds the new-user reward data for the home red-package dialog, copied from the route intent's
 * popupVo only when loadPopupVo is called.
 */
package com.dz.business.dialog.home.vm

import com.dz.business.base.dialog.intent.RedPackageDialogIntent
import com.dz.business.base.home.data.NewUserRewardInfo
import com.dz.business.base.vm.PageVM

class HomeRedPackageDialogVM : PageVM<RedPackageDialogIntent>() {
    var newUserRewardInfo: NewUserRewardInfo? = null

    fun loadPopupVo() {
        getRouteIntent()?.let { newUserRewardInfo = it.popupVo }
    }
}
