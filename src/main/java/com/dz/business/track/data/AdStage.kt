/*
 * Ad pipeline stages; PREPARE, tagged "prepare", is the only one.
 */
package com.dz.business.track.data

/**
 * 广告链路阶段，tag 写入链路日志
 */
enum class AdStage(val tag: String) {
    PREPARE("prepare")
}
