/*
 * Restarts playback after the network returns. It waits one second, reads the current duration,
 * resets the player, then replays the current position from that duration.
 */
package com.dz.business.detail.ui.page

import com.dz.foundation.base.utils.LogUtil
import kotlinx.coroutines.delay

/**
 * 恢复播放
 */
suspend fun resumePlayback(activity: PlayDetailActivity) {
    delay(1000)
    // Read before resetPlayer, so the saved progress is taken before the reset.
    val startDuration = activity.mViewModel.getCurDuration()
    LogUtil.logInfo(
        "player_detail",
        "恢复网络连接，开始播放 ${activity.currentPosition}   startDuration==$startDuration"
    )
    activity.resetPlayer()
    // 在列表的下一帧从记录的进度开始播放
    activity.mViewBinding.vp.post {
        activity.playerManager.setStartTime(startDuration)

        activity.startPlay(activity.currentPosition, true, false, false)
    }
}
