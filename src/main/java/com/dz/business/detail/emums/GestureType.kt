/*
 * Declares UNKNOWN and LONG_PRESS; declaration order gives them ordinals 0 and 1.
 */
package com.dz.business.detail.emums

/**
 * 播放器上的手势类型
 */
enum class GestureType {
    UNKNOWN,
    LONG_PRESS
}
