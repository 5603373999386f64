/*
 * Three placements, each paired with its lowercase string code.
 */
package com.dz.platform.evaluate

/**
 * 好评弹窗的展示位置，value 与 storeReviewVo.showPositions 中的取值对应
 */
enum class ShowPositionScene(val value: String) {
    PLAYER("player"),
    RECOMMEND("recommend"),
    THEATER("theater")
}
