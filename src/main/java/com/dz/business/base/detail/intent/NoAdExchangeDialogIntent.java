/*
 * Route parameters for the ad-free exchange dialog: the opener passes freeAdMinutes, null until
 * set, and registers onWatchAd. The dialog calls doOnWatchAd, which runs the transient block or
 * does nothing when none was set; the onShow and onDismiss overrides only delegate and return this
 * type so the chain keeps its setters.
 */
package com.dz.business.base.detail.intent;

import com.dz.platform.common.base.ui.dialog.PDialogComponent;
import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 免广告兑换弹窗路由参数
 */
public class NoAdExchangeDialogIntent extends DialogRouteIntent {

    private Integer freeAdMinutes;
    private transient Function0<Unit> watchAdBlock;

    public Integer getFreeAdMinutes() {
        return freeAdMinutes;
    }

    public NoAdExchangeDialogIntent setFreeAdMinutes(Integer freeAdMinutes) {
        this.freeAdMinutes = freeAdMinutes;
        return this;
    }

    public NoAdExchangeDialogIntent onWatchAd(Function0<Unit> block) {
        watchAdBlock = block;
        return this;
    }

    public void doOnWatchAd() {
        if (watchAdBlock != null) {
            watchAdBlock.invoke();
        }
    }

    @Override
    public NoAdExchangeDialogIntent onShow(Function1<PDialogComponent<?>, Unit> block) {
        super.onShow(block);
        return this;
    }

    @Override
    public NoAdExchangeDialogIntent onDismiss(Function0<Unit> block) {
        super.onDismiss(block);
        return this;
    }
}
