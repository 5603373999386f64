/*
 * Holds mutable playback counters and clarity values for play statistics; reset returns them to
 * their defaults.
 */
package com.dz.business.home.data

import com.dz.business.base.data.BaseBean

/**
 * @Description 播放数据统计
 */
data class VideoPlayBean(
    var curDuration: Long = 0,
    var playingTime: Long = 0,
    var startPlayTime: Long = 0L,
    var curPlayerDuration: Long = 0,
    var maxPercent: Int = 0,
    var currentClarity: Int = -1,
    var uiClarity: Int = 0,
) : BaseBean() {
    fun reset(isCpCollect: Boolean? = false) {
        // curPlayerDuration is cleared only when isCpCollect is exactly false, so passing true or
        // null keeps it.
        if (isCpCollect == false) {
            curPlayerDuration = 0
        }
        curDuration = 0
        playingTime = 0
        startPlayTime = 0
        //重置
        currentClarity = -1
        uiClarity = 0
        maxPercent = 0
    }
}
