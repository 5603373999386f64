package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean

//新人福利 任务
data class NewUserHugeRewardTask(
    //任务状态:0：未完成；1：已完成；2:已领取奖励 领取状态时不展示任务信息
    val taskStatus: Int = 0,
    //任务类型 3：阅读时间
    val taskId: Int = 0,
    //奖励金币数
    val coins: Int = 0,
    //奖励金额（元）
    val amount: String? = "",
    //奖励货币单位  恒显示 ¥ 符号
    val currency: String?,
    //自定义货币货币单位（金币/书币/币等） 为空不展示
    val frontCurrency: String? = "",
):BaseBean()
