/*
 * Tracks playback timing, progress percentage and clarity for one video player.
 */
package com.dz.business.detail.data

import com.dz.business.base.data.BaseBean

data class VideoPlayBean(
    var curDuration: Long = 0L,             //当前进度（已播放的时长）不包括订阅广告时长
    var playingTime: Long = 0L,             //返回该播放器当前正在播放的视频的时间长度（含广告）
    var startPlayTime: Long = 0L,             //悬浮窗开始播放时间（含广告）
    var curPlayerDuration: Long = 0L,             //销毁播放器那一刻获取到的值（含广告）
    var maxPercent: Int = 0,
    var currentClarity: Int = -1, //当前清晰度
    var uiClarity: Int = 0 //界面展示的清晰度
) : BaseBean() {

    /**
     * Restores every field to its default except curDuration, so watched progress survives a reset
     * while currentClarity returns to -1.
     */
    fun reset() {
        playingTime = 0
        startPlayTime = 0
        curPlayerDuration = 0
        maxPercent = 0
        currentClarity = -1
        uiClarity = 0
    }

}
