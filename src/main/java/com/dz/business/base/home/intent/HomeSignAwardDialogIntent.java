/*
 * Route parameters for the sign-in reward dialog: the title texts, continueDay, sign,
 * supportWelfare, the reward items, the task id, action name and status, the button text and the
 * success toast, each set through a chained setter. The int fields are primitives, so any the
 * opener skips read as 0 rather than null, while the strings and the reward list stay null. isSign
 * and getSign both return the same int.
 */
package com.dz.business.base.home.intent;

import com.dz.business.base.splash.data.SignAwardItemVo;
import com.dz.platform.common.router.DialogRouteIntent;

import java.util.List;

/**
 * 签到奖励弹窗路由参数
 */
public class HomeSignAwardDialogIntent extends DialogRouteIntent {

    private String title;
    private String subtitle;
    private int continueDay;
    private int sign;
    private int supportWelfare;
    /**
     * Stored as given, so the dialog sees later changes the caller makes to this list.
     */
    private List<SignAwardItemVo> signRewards;
    private int taskId;
    private String taskActionName;
    private int taskStatus;
    private String buttonText;
    private String successToast;

    public String getTitle() {
        return title;
    }

    public HomeSignAwardDialogIntent setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public HomeSignAwardDialogIntent setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public int getContinueDay() {
        return continueDay;
    }

    public HomeSignAwardDialogIntent setContinueDay(int continueDay) {
        this.continueDay = continueDay;
        return this;
    }

    public int getSign() {
        return sign;
    }

    public HomeSignAwardDialogIntent setSign(int sign) {
        this.sign = sign;
        return this;
    }

    public int getSupportWelfare() {
        return supportWelfare;
    }

    public HomeSignAwardDialogIntent setSupportWelfare(int supportWelfare) {
        this.supportWelfare = supportWelfare;
        return this;
    }

    public List<SignAwardItemVo> getSignRewards() {
        return signRewards;
    }

    public HomeSignAwardDialogIntent setSignRewards(List<SignAwardItemVo> signRewards) {
        this.signRewards = signRewards;
        return this;
    }

    public int getTaskId() {
        return taskId;
    }

    public HomeSignAwardDialogIntent setTaskId(int taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getTaskActionName() {
        return taskActionName;
    }

    public HomeSignAwardDialogIntent setTaskActionName(String taskActionName) {
        this.taskActionName = taskActionName;
        return this;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public HomeSignAwardDialogIntent setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    public HomeSignAwardDialogIntent setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public String getSuccessToast() {
        return successToast;
    }

    public HomeSignAwardDialogIntent setSuccessToast(String successToast) {
        this.successToast = successToast;
        return this;
    }

    /**
     * Returns the raw int sign, the same value as getSign, not a boolean; callers must compare it
     * themselves.
     */
    public int isSign() {
        return sign;
    }
}
