/*
 * Adds three playback error details on top of ReadingTE: whether the error came before playback
 * started, the error message, and whether it was the page's first play attempt. Each setter writes
 * the same key to extras and params, and non-null types make all three values required.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra
import app.track2.putParam

/**
 * 播放错误
 */
class PlayErrorTE : ReadingTE() {

    /**
     * 是否在开始播放阶段
     */
    fun setBeforeStartPlay(beforeStartPlay: Boolean): PlayErrorTE {
        putExtra("before_start_play", beforeStartPlay)
        return putParam("before_start_play", beforeStartPlay)
    }

    /**
     * 错误信息
     */
    fun setPlayErrorMsg(message: String): PlayErrorTE {
        putExtra("play_error_msg", message)
        return putParam("play_error_msg", message)
    }

    /**
     * 初始页是否首次尝试播放
     */
    fun setPageInitFirstPlay(pageInitFirstPlay: Boolean): PlayErrorTE {
        putExtra("page_init_first_play", pageInitFirstPlay)
        return putParam("page_init_first_play", pageInitFirstPlay)
    }

    companion object
}
