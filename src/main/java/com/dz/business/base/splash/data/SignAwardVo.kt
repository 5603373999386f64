/*
 * Holds sign status as nullable Int fields plus a nested SignTaskVo, and every field defaults to
 * null, so readers must null-check.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

data class SignAwardVo(
    val status: Int? = null,
    //签到最大次数
    val maxTimes: Int? = null,
    val supportWelfare: Int? = null,
    val isSign: Int? = null,
    //此次签到天数
    val continueDay: Int? = null,
    //签到任务返回值
    val taskVo: SignTaskVo? = null,
) : BaseBean()
