/*
 * Route parameters for the login dialog: where it was opened from, an amount, a front currency and
 * the supported wallet ids. Two callbacks hang off it: onLoginSuccess stores a block that
 * login(isLoginChange) later runs with the account-switch flag, and onDialogClose hands a close
 * block to the parent's dismiss listener. Setters return this for chaining.
 */
package com.dz.business.base.profile.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 登录弹窗路由参数，登录成功后回调是否切换了账号
 */
public class LoginIntent extends DialogRouteIntent {

    private String from;
    private String amount;
    private String frontCurrency;
    private List<Integer> supportWallets;
    /**
     * Transient, so it is left out of any serialized copy of the intent.
     */
    private transient Function1<Boolean, Unit> loginSuccessBlock;

    public String getFrom() {
        return from;
    }

    public LoginIntent setFrom(String from) {
        this.from = from;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    public LoginIntent setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getFrontCurrency() {
        return frontCurrency;
    }

    public LoginIntent setFrontCurrency(String frontCurrency) {
        this.frontCurrency = frontCurrency;
        return this;
    }

    public List<Integer> getSupportWallets() {
        return supportWallets;
    }

    public LoginIntent setSupportWallets(List<Integer> supportWallets) {
        this.supportWallets = supportWallets;
        return this;
    }

    public LoginIntent onLoginSuccess(Function1<Boolean, Unit> block) {
        loginSuccessBlock = block;
        return this;
    }

    /**
     * Does nothing when no success block was set.
     */
    public void login(boolean isLoginChange) {
        if (loginSuccessBlock != null) {
            loginSuccessBlock.invoke(isLoginChange);
        }
    }

    /**
     * 弹窗关闭时回调
     */
    public LoginIntent onDialogClose(Function0<Unit> block) {
        // Unlike the success block, this one is not kept in a field of this class; it goes
        // straight to the parent's addDismissListener.
        addDismissListener(block);
        return this;
    }
}
