/*
 * Route parameters for a two-button dialog: the button texts, a cancelable flag and one block per
 * button, each taking the dialog component. Unlike the other intents here, the blocks are read
 * back through getters rather than run by a do-method, so the dialog must invoke them itself and
 * check for null, since an unset block stays null. Both blocks are transient and are left out when
 * the intent is serialized.
 */
package com.dz.business.base.intent;

import com.dz.platform.common.base.ui.dialog.PDialogComponent;
import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 通用双按钮弹窗路由参数
 */
public class CommonButtonDialogIntent extends DialogRouteIntent {

    /**
     * Primitive, so it reads false unless setCancelable(true) is called.
     */
    private boolean cancelable;
    private String sureText;
    private String cancelText;
    private transient Function1<PDialogComponent<?>, Unit> sureBlock;
    private transient Function1<PDialogComponent<?>, Unit> cancelBlock;

    public boolean getCancelable() {
        return cancelable;
    }

    public CommonButtonDialogIntent setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public String getSureText() {
        return sureText;
    }

    public CommonButtonDialogIntent setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public String getCancelText() {
        return cancelText;
    }

    public CommonButtonDialogIntent setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public Function1<PDialogComponent<?>, Unit> getSureBlock() {
        return sureBlock;
    }

    public CommonButtonDialogIntent setSureBlock(Function1<PDialogComponent<?>, Unit> sureBlock) {
        this.sureBlock = sureBlock;
        return this;
    }

    public Function1<PDialogComponent<?>, Unit> getCancelBlock() {
        return cancelBlock;
    }

    public CommonButtonDialogIntent setCancelBlock(Function1<PDialogComponent<?>, Unit> cancelBlock) {
        this.cancelBlock = cancelBlock;
        return this;
    }
}
