/*
 * Three scaling constants: aspect fit, aspect fill and scale to fill.
 */
package com.dz.platform.player.config

/**
 * 画面缩放模式
 */
enum class ScaleMode {
    SCALE_ASPECT_FIT,
    SCALE_ASPECT_FILL,
    SCALE_TO_FILL
}
