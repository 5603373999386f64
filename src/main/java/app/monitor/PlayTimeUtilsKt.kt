/*
 * Turns the timestamps of a video's timing session into play metrics on a VideoOverTE event. For
 * each of three start/end tag pairs, getDurationBetweenTags gives a duration or null, and only the
 * non-null ones are written as params. The session is then removed, so this should run once the
 * end tags are recorded.
 */
package app.monitor

import app.timing.TimeMarks
import app.track2.putParam
import com.dz.business.track.events.sensor.VideoOverTE
import com.dz.foundation.base.utils.LogUtil

fun TimeMarks.getDurationBetweenTags(startTag: String, endTag: String): Long? {
    /**
     * 处理耗时
     */
    val end = timestamps[endTag]
    // Both tags must be present and positive; e.g. start 1000 and end 3500 give 2500, while a gap
    // of 130000 exceeds 120000 and gives null.
    if (end != null && end > 0) {
        val start = timestamps[startTag]
        if (start != null && start > 0) {
            val duration = end - start
            // 超过两分钟视为无效
            return if (duration > 2 * 60 * 1000) {
                null
            } else {
                duration
            }
        }
    }
    return null
}

fun VideoOverTE.recordPlayMetrics(vid: String): VideoOverTE {
    val session = app.timing.SessionTimerRegistry.getSession(vid)

    /**
     * 耗时
     */
    // 记录数据源准备耗时
    session.getDurationBetweenTags(
        "tag_start_play_time_start",
        "tag_start_play_time_end"
    )?.let {
        putParam("play_prepare_time", it)
        LogUtil.d("PlayerMonitorUtilsTag", "play_prepare_time==$it")
    }

    // 记录首帧展示耗时
    session.getDurationBetweenTags(
        "tag_first_rendered_time_start",
        "tag_first_rendered_time_end"
    )?.let {
        putParam("first_render_time", it)
        LogUtil.d("PlayerMonitorUtilsTag", "first_render_time==$it")
    }

    // 记录用户感知耗时
    session.getDurationBetweenTags(
        "tag_user_sense_time_start",
        "tag_user_sense_time_end"
    )?.let {
        putParam("perceived_time", it)
        LogUtil.d("PlayerMonitorUtilsTag", "perceived_time==$it")
    }

    // 释放资源
    app.timing.SessionTimerRegistry.removeSession(vid)

    return this
}
