/*
 * Holds playback timing and clarity values, and reset returns them to their declared defaults.
 */
package com.dz.business.foryou.data

import com.dz.business.base.data.BaseBean

/**
 * 播放相关参数
 */
data class VideoPlayBean(
    var curDuration: Long = 0L,
    var playingTime: Long = 0L,
    var startPlayTime: Long = 0L,
    var curPlayerDuration: Long = 0L,
    var maxPercent:Int = 0, //这部剧播放的最大进度
    var currentClarity: Int = -1,//当前播放
    var uiClarity: Int = 0,//界面上显示的清晰度
) : BaseBean() {

    fun reset(isChangeChapterData: Boolean? = false) {
        // Only an explicit false clears curPlayerDuration, so reset() zeroes it while reset(true)
        // or reset(null) keeps it.
        if (isChangeChapterData == false) {
            curPlayerDuration = 0L
        }
        curDuration = 0L
        playingTime = 0L
        startPlayTime = 0L
        currentClarity = -1
        uiClarity = 0
        maxPercent = 0
    }


}
