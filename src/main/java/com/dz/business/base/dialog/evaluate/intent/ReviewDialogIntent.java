/*
 * Route parameters for the in-app review dialog, carrying one StoreReviewVo that stays null until
 * setMStoreReviewVo is called.
 */
package com.dz.business.base.dialog.evaluate.intent;

import com.dz.business.base.splash.data.StoreReviewVo;
import com.dz.platform.common.router.DialogRouteIntent;

/**
 * 应用内好评弹窗路由参数
 */
public class ReviewDialogIntent extends DialogRouteIntent {

    private StoreReviewVo mStoreReviewVo;

    public StoreReviewVo getMStoreReviewVo() {
        return mStoreReviewVo;
    }

    public ReviewDialogIntent setMStoreReviewVo(StoreReviewVo mStoreReviewVo) {
        this.mStoreReviewVo = mStoreReviewVo;
        return this;
    }
}
