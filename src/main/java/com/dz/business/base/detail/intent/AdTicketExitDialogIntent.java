/*
 * Route parameters for the unlock retention dialog. The opener chains setUnlockedCount,
 * onFinishActivity and onLoadRewardAd, and the dialog later calls doOnFinish or doOnloadRewardAd,
 * each a no-op when its block was never set. The two blocks are transient, so serializing the
 * intent carries only unlockedCount.
 */
package com.dz.business.base.detail.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 解锁挽留弹窗路由参数
 */
public class AdTicketExitDialogIntent extends DialogRouteIntent {

    /**
     * Plain int, so it reads 0 when never set.
     */
    private int unlockedCount;
    private transient Function0<Unit> finishBlock;
    private transient Function0<Unit> loadRewardAdBlock;

    public int getUnlockedCount() {
        return unlockedCount;
    }

    public AdTicketExitDialogIntent setUnlockedCount(int unlockedCount) {
        this.unlockedCount = unlockedCount;
        return this;
    }

    public AdTicketExitDialogIntent onFinishActivity(Function0<Unit> block) {
        finishBlock = block;
        return this;
    }

    public void doOnFinish() {
        if (finishBlock != null) {
            finishBlock.invoke();
        }
    }

    public AdTicketExitDialogIntent onLoadRewardAd(Function0<Unit> block) {
        loadRewardAdBlock = block;
        return this;
    }

    public void doOnloadRewardAd() {
        if (loadRewardAdBlock != null) {
            loadRewardAdBlock.invoke();
        }
    }
}
