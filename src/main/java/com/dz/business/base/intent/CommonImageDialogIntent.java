/*
 * Route parameters for an image dialog: the image address, an optional in-app link and a click
 * callback held in a transient field. Setters return this for chaining; onClickBack forwards the
 * clicked dialog to the callback.
 */
package com.dz.business.base.intent;

import com.dz.platform.common.base.ui.dialog.PDialogComponent;
import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 通用图片弹窗路由参数：点击图片打开 nativeUrl，没有时回调
 */
public class CommonImageDialogIntent extends DialogRouteIntent {

    private String imgUrl;
    private String nativeUrl;
    /**
     * Transient, so it is left out of any serialized copy of the intent.
     */
    private transient Function1<PDialogComponent<?>, Unit> clickBlock;

    public String getImgUrl() {
        return imgUrl;
    }

    public CommonImageDialogIntent setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getNativeUrl() {
        return nativeUrl;
    }

    public CommonImageDialogIntent setNativeUrl(String nativeUrl) {
        this.nativeUrl = nativeUrl;
        return this;
    }

    public CommonImageDialogIntent setClickBlock(Function1<PDialogComponent<?>, Unit> clickBlock) {
        this.clickBlock = clickBlock;
        return this;
    }

    /**
     * Does nothing when no click block was set.
     */
    public void onClickBack(PDialogComponent<?> dialog) {
        if (clickBlock != null) {
            clickBlock.invoke(dialog);
        }
    }
}
