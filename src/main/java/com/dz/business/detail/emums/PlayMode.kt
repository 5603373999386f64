/*
 * Declares NORMAL and IMMERSIVE; declaration order gives them ordinals 0 and 1.
 */
package com.dz.business.detail.emums

/**
 * 播放页模式：普通模式或沉浸模式（隐藏操作层）
 */
enum class PlayMode {
    NORMAL,
    IMMERSIVE
}
