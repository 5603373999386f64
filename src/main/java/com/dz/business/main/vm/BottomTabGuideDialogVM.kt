package com.dz.business.main.vm

import com.dz.business.base.main.intent.BottomTabGuideDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * com.dz.business.main.vm
 * BottomTabGuideDialogVM
 *
 * 首页底部Tab气泡引导
 */
class BottomTabGuideDialogVM : PageVM<BottomTabGuideDialogIntent>() {

    /** 气泡文案 */
    val bubbleText: String get() = getRouteIntent()?.bubbleText ?: ""

    /** 气泡类型 */
    val bubbleType: String get() = getRouteIntent()?.bubbleType ?: ""

    /** 奖励引导参数 */
    val rewardsGuideParam: String get() = getRouteIntent()?.rewardsGuideParam ?: ""

    /** 显示时长(ms) */
    val showDurationMs: Long get() = getRouteIntent()?.showDurationMs ?: 3000L
}
