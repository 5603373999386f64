/*
 * Reports a duration together with its from value. track() chains both setters and then reports.
 * isEnabled is a constant false, and its effect is decided in BaseTrackEvent.
 */
package com.dz.business.track.events.sensor

import app.track2.BaseTrackEvent
import app.track2.putParam

/**
 * [冷启动首次直接播放到广告时长]
 */
class ColdVideoStartDuration : BaseTrackEvent() {

    override val isEnabled: Boolean
        get() {
            return false
        }

    fun setFrom(from: String?): ColdVideoStartDuration {
        return putParam("from", from)
    }

    fun setDuration(duration: Long?): ColdVideoStartDuration {
        return putParam("duration", duration)
    }


    fun track(duration: Long?, from: String?) {
        setDuration(duration)
            .setFrom(from)
            .report()
    }

    companion object
}
