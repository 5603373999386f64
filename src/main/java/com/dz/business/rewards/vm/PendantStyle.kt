package com.dz.business.rewards.vm

/**
 * 播放页金币挂件的展示样式
 */
enum class PendantStyle {
    /** 不展示 */
    HIDE,

    /** 阶段进行中，展示进度 */
    IN_PROGRESS,

    /** 有可领取的阶段 */
    TO_CLAIM,

    /** 阶段全部完成，展示完成图 */
    IMG_COMPLETED,

    /** 配置为图片样式，只展示配置的图片 */
    IMG_CONFIG
}
