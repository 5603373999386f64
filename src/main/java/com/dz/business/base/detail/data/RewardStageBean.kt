package com.dz.business.base.detail.data

import com.dz.business.base.data.BaseBean

/**
 * 奖励货币阶段
 */
data class RewardStageBean(
    val coins: Int,
    val readTime: Int,
    var status :Int,/*阶段状态*/
    var  needReedTime:Int = 0 //阶段达成时间
) : BaseBean()
