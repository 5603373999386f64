/*
 * Route parameters for the new-user red packet dialog, holding the NewUserRewardInfo in popupVo,
 * null until set.
 */
package com.dz.business.base.dialog.intent;

import com.dz.business.base.home.data.NewUserRewardInfo;
import com.dz.platform.common.router.DialogRouteIntent;

/**
 * 新用户红包弹窗路由参数
 */
public class RedPackageDialogIntent extends DialogRouteIntent {

    private NewUserRewardInfo popupVo;

    public NewUserRewardInfo getPopupVo() {
        return popupVo;
    }

    public RedPackageDialogIntent setPopupVo(NewUserRewardInfo popupVo) {
        this.popupVo = popupVo;
        return this;
    }
}
