package com.dz.platform.evaluate

/**
 * 好评弹窗的触发类型，value 与 storeReviewVo.triggers 的 type 对应
 */
enum class TriggerType(val value: String) {
    All("all"),
    LIKE("like"),
    FAVORITE("favorite"),
    PLAY("play")
}
