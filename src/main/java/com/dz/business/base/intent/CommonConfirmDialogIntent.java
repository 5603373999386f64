/*
 * Carries the text and options of a confirm dialog through the dialog router, built with chained
 * setters that each return the same instance. The confirm action is a callback stored by onSure
 * and run by doSureBack, which the dialog side calls with itself as the argument. The callback
 * field is transient, so any serializer that honors the modifier leaves it out while the plain
 * text fields go through.
 */
package com.dz.business.base.intent;

import com.dz.platform.common.base.ui.dialog.PDialogComponent;
import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 通用确认弹窗路由参数
 */
public class CommonConfirmDialogIntent extends DialogRouteIntent {

    private boolean cancelable;
    private String title;
    private String content;
    private String cancelText;
    private String sureText;
    /**
     * Transient, so it is left out of any serialized copy of the intent; stays null until onSure
     * is called.
     */
    private transient Function1<PDialogComponent<?>, Unit> sureBlock;

    public boolean getCancelable() {
        return cancelable;
    }

    public CommonConfirmDialogIntent setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CommonConfirmDialogIntent setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public CommonConfirmDialogIntent setContent(String content) {
        this.content = content;
        return this;
    }

    public String getCancelText() {
        return cancelText;
    }

    public CommonConfirmDialogIntent setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public String getSureText() {
        return sureText;
    }

    public CommonConfirmDialogIntent setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public CommonConfirmDialogIntent onSure(Function1<PDialogComponent<?>, Unit> block) {
        sureBlock = block;
        return this;
    }

    /**
     * Hands the given dialog to the confirm callback; does nothing when onSure was never called or
     * was given null.
     */
    public void doSureBack(PDialogComponent<?> dialog) {
        if (sureBlock != null) {
            sureBlock.invoke(dialog);
        }
    }
}
