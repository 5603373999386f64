/*
 * Holds the recommendation popup model taken from the route intent; initPopupData must run first,
 * or getRecomPopup returns null.
 */
package com.dz.business.home.vm

import com.dz.business.base.home.data.RecomPopupModel
import com.dz.business.base.home.intent.RecommendDialogIntent
import com.dz.business.base.vm.PageVM

class HomeRecommendDialogVM : PageVM<RecommendDialogIntent>() {


    private var recomPopup: RecomPopupModel? = null


    /**
     * 初始化首页推荐弹框
     */
    fun initPopupData() {
        // A null intent leaves the previous value in place.
        getRouteIntent()?.let {
            recomPopup = it.recomPopupVo
        }
    }

    fun getRecomPopup(): RecomPopupModel? = recomPopup
}
