/*
 * Four constants: render frame rate, plus video, audio and download bitrates.
 */
package com.dz.platform.player.config

/**
 * 可读取的播放器属性
 */
enum class Option {
    RENDER_FPS,
    VIDEO_BITRATE,
    AUDIO_BITRATE,
    DOWNLOAD_BITRATE
}
