/*
 * Carries server settings for the ad popup shown when entering the reading page.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

/**
 * Every field is nullable and defaults to null.
 */
data class EnterAdReminderVo(
    // 是否有广告
    val hasEnterAd: Boolean? = null,
    // 进入阅读页广告弹窗显隐时长
    val adSecond: Int? = null,
    // 进入阅读页广告弹窗风格
    val adStyle: Int? = null,
    // 进入阅读页广告弹窗展示次数上限
    val adMaxTimes: Int? = null
) : BaseBean()
