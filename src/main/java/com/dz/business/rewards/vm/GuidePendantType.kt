package com.dz.business.rewards.vm

/**
 * 引导挂件类型
 */
enum class GuidePendantType {
    /** 无引导 */
    NONE,

    /** 提现引导 */
    WITHDRAW,

    /** 免广告倒计时引导 */
    AD_FREE_COUNTDOWN
}
