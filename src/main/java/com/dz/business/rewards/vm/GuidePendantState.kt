package com.dz.business.rewards.vm

/**
 *  引导挂件状态
 */
data class GuidePendantState(
    val type: GuidePendantType = GuidePendantType.NONE,// 挂件类型
    val taskIndex: Int = -1, // 第几个任务
    val coinSnapshot: Int = 0, //金币数快照
    val showAtElapsedMs: Long = 0L,  // 首次展示时间
    val durationMs: Long = 0L // 本轮任务，第一次展示，总共需要多长时间
)
