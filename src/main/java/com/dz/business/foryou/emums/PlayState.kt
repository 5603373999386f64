package com.dz.business.foryou.emums

/**
 * 播放页记录的播放状态
 */
enum class PlayState {
    PLAYING,
    PAUSING,
    STOP,
    COMPLETION,
    ERROR
}
