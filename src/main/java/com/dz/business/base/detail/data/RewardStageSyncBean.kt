package com.dz.business.base.detail.data

import com.dz.business.base.data.BaseBean

/**
 * 观看时长阶段奖励的同步结果
 */
data class RewardStageSyncBean(
    val stageReadList: List<RewardStageBean>? = null,
    val totalReadTime: Long? = null, //今日累计观看秒数
    val badgeGuideCashOutVo: BadgeGuideCashOutVo? = null
) : BaseBean()
