/*
 * Route parameters for the home recommendation dialog, carrying one RecomPopupModel in
 * recomPopupVo, null until set.
 */
package com.dz.business.base.home.intent;

import com.dz.business.base.home.data.RecomPopupModel;
import com.dz.platform.common.router.DialogRouteIntent;

/**
 * 首页推荐弹窗路由参数
 */
public class RecommendDialogIntent extends DialogRouteIntent {

    private RecomPopupModel recomPopupVo;

    public RecomPopupModel getRecomPopupVo() {
        return recomPopupVo;
    }

    public RecommendDialogIntent setRecomPopupVo(RecomPopupModel recomPopupVo) {
        this.recomPopupVo = recomPopupVo;
        return this;
    }
}
