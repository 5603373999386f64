/*
 * Declares five states; declaration order gives PLAYING to ERROR ordinals 0 to 4.
 */
package com.dz.business.detail.emums

/**
 * 播放状态
 */
enum class PlayState {
    PLAYING,
    PAUSING,
    STOP,
    COMPLETION,
    ERROR
}
