/*
 * Route parameters for the withdraw dialog: task id, coin count, money text, whether a detail
 * entry exists, and the current page. Two transient callbacks, one for withdraw and one for
 * detail, are stored by onWithdraw and onDetail and run by doOnWithdraw and doOnDetail; each run
 * method does nothing when its block is null. Numeric and flag fields are boxed, so each is null
 * until set.
 */
package com.dz.business.base.rewards.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 提现弹窗路由参数
 */
public class WithdrawCoinsIntent extends DialogRouteIntent {

    private Integer taskId;
    private Integer coins;
    private String money;
    /**
     * Boxed Boolean, so readers must handle null as well as true and false.
     */
    private Boolean hasDetail;
    private String currentPage;
    /**
     * Transient like detailBlock, so both callbacks are left out of any serialized copy of the
     * intent.
     */
    private transient Function0<Unit> withdrawBlock;
    private transient Function0<Unit> detailBlock;

    public Integer getTaskId() {
        return taskId;
    }

    public WithdrawCoinsIntent setTaskId(Integer taskId) {
        this.taskId = taskId;
        return this;
    }

    public Integer getCoins() {
        return coins;
    }

    public WithdrawCoinsIntent setCoins(Integer coins) {
        this.coins = coins;
        return this;
    }

    public String getMoney() {
        return money;
    }

    public WithdrawCoinsIntent setMoney(String money) {
        this.money = money;
        return this;
    }

    public Boolean getHasDetail() {
        return hasDetail;
    }

    public WithdrawCoinsIntent setHasDetail(Boolean hasDetail) {
        this.hasDetail = hasDetail;
        return this;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public WithdrawCoinsIntent setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public WithdrawCoinsIntent onWithdraw(Function0<Unit> block) {
        withdrawBlock = block;
        return this;
    }

    public void doOnWithdraw() {
        if (withdrawBlock != null) {
            withdrawBlock.invoke();
        }
    }

    public WithdrawCoinsIntent onDetail(Function0<Unit> block) {
        detailBlock = block;
        return this;
    }

    public void doOnDetail() {
        if (detailBlock != null) {
            detailBlock.invoke();
        }
    }
}
