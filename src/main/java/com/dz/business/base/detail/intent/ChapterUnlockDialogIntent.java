/*
 * Route parameters for the episode unlock dialog: the opener sets the cover and the ad prompt text
 * and registers onSkip2Ad, and the dialog calls doOnSkip2Ad, which runs that block or does nothing
 * when none was set. The block is transient, so only the two strings survive serialization.
 */
package com.dz.business.base.detail.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 剧集解锁弹窗路由参数
 */
public class ChapterUnlockDialogIntent extends DialogRouteIntent {

    private String warpCover;
    private String popupAdText;
    private transient Function0<Unit> skip2AdBlock;

    public String getWarpCover() {
        return warpCover;
    }

    public ChapterUnlockDialogIntent setWarpCover(String warpCover) {
        this.warpCover = warpCover;
        return this;
    }

    public String getPopupAdText() {
        return popupAdText;
    }

    public ChapterUnlockDialogIntent setPopupAdText(String popupAdText) {
        this.popupAdText = popupAdText;
        return this;
    }

    public ChapterUnlockDialogIntent onSkip2Ad(Function0<Unit> block) {
        skip2AdBlock = block;
        return this;
    }

    public void doOnSkip2Ad() {
        if (skip2AdBlock != null) {
            skip2AdBlock.invoke();
        }
    }
}
