/*
 * Route parameters for the bottom-tab guide bubble dialog: bubble type and text, a rewards guide
 * parameter and an optional display time in milliseconds. Each setter stores its value and returns
 * this so the fields can be chained onto the route call. No field is checked or given a default
 * here.
 */
package com.dz.business.base.main.intent;

import com.dz.platform.common.router.DialogRouteIntent;

/**
 * 底部 tab 引导气泡弹窗路由参数
 */
public class BottomTabGuideDialogIntent extends DialogRouteIntent {

    private String bubbleType;
    private String bubbleText;
    private String rewardsGuideParam;
    /**
     * Boxed Long, so it stays null when no duration is given.
     */
    private Long showDurationMs;

    public String getBubbleType() {
        return bubbleType;
    }

    public BottomTabGuideDialogIntent setBubbleType(String bubbleType) {
        this.bubbleType = bubbleType;
        return this;
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public BottomTabGuideDialogIntent setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
        return this;
    }

    public String getRewardsGuideParam() {
        return rewardsGuideParam;
    }

    public BottomTabGuideDialogIntent setRewardsGuideParam(String rewardsGuideParam) {
        this.rewardsGuideParam = rewardsGuideParam;
        return this;
    }

    public Long getShowDurationMs() {
        return showDurationMs;
    }

    public BottomTabGuideDialogIntent setShowDurationMs(Long showDurationMs) {
        this.showDurationMs = showDurationMs;
        return this;
    }
}
