package com.dz.business.base.home.data

import com.dz.business.base.data.BaseBean

/**
 * @description:新人奖励
 * */
data class NewUserRewardInfo(
    val hasReward: Boolean = false, // 是否拥有可领取的新人红包
    val taskId: Int? = null, //  领取红包的task id
    val mainTitle: String? = null, // 主标题
    val subTitle: String? = null, // 附属标题
    val jumpUrl: String? = null, // 领取成功后的跳转地址
    val amount: String? = null, // 金额主体部分
    val currency: String? = null, // 金额单位部分，有可能是“元”，也可能是“$”
    val frontCurrency: String? = null,
    var supportWallets: MutableList<Int>? = null,
) : BaseBean()
