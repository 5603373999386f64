/*
 * Route parameters for the notification tip dialog, carrying one NewUserRewardInfo that is null
 * until setInfo is called.
 */
package com.dz.business.base.dialog.intent;

import com.dz.business.base.home.data.NewUserRewardInfo;
import com.dz.platform.common.router.DialogRouteIntent;

/**
 * 二次播放红包通知弹窗路由参数
 */
public class PayNotificationStyleTipDialogIntent extends DialogRouteIntent {

    private NewUserRewardInfo info;

    public NewUserRewardInfo getInfo() {
        return info;
    }

    public PayNotificationStyleTipDialogIntent setInfo(NewUserRewardInfo info) {
        this.info = info;
        return this;
    }
}
