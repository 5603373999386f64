/*
 * Reports cold-start timings as one event. Chained setters each add one param. track() sets all
 * eight values in a fixed order and then calls report(). isEnabled is hard-wired to false, and
 * BaseTrackEvent decides what that means for reporting.
 */
package com.dz.business.track.events.sensor

import app.track2.BaseTrackEvent
import app.track2.putParam

/*
 * [冷启动时长]
 * */
class ColdStartDurationTE : BaseTrackEvent() {

    /**
     * This is a constant false with no condition, so every instance carries the same flag.
     */
    override val isEnabled: Boolean
        get() {
            return false
        }

    fun setApplicationInitPartTime(applicationInitPartTime: Long?): ColdStartDurationTE {
        return putParam("application_init_part_time", applicationInitPartTime)
    }

    fun setApplicationInitTime(applicationInitTime: Long?): ColdStartDurationTE {
        return putParam("application_init_time", applicationInitTime)
    }

    fun setColdHomePageNet(coldHomePageNet: Long?): ColdStartDurationTE {
        return putParam("cold_home_page_net", coldHomePageNet)
    }

    fun setColdTotalTime(coldTotalTime: Long?): ColdStartDurationTE {
        return putParam("cold_total_time", coldTotalTime)
    }

    fun setFirstFrameRenderTime(firstFrameRenderTime: Long?): ColdStartDurationTE {
        return putParam("first_frame_render_time", firstFrameRenderTime)
    }

    fun setHasAd(hasAd: Boolean?): ColdStartDurationTE {
        return putParam("has_ad", hasAd)
    }

    fun setSplashWaitTime(splashWaitTime: Long?): ColdStartDurationTE {
        return putParam("splash_wait_time", splashWaitTime)
    }

    fun setStartToHome(startToHome: Int?): ColdStartDurationTE {
        return putParam("start_to_home", startToHome)
    }

    /**
     * Arguments go to putParam exactly as received, nulls included. The order of the chain only
     * changes the order of insertion.
     */
    fun track(
        applicationInitTime: Long?,
        applicationInitPartTime: Long?,
        splashWaitTime: Long?,
        firstFrameRenderTime: Long?,
        coldHomePageNet: Long?,
        coldTotalTime: Long?,
        startToHome: Int?,
        hasAd: Boolean?
    ) {
        setApplicationInitTime(applicationInitTime)
            .setApplicationInitPartTime(applicationInitPartTime)
            .setSplashWaitTime(splashWaitTime)
            .setFirstFrameRenderTime(firstFrameRenderTime)
            .setColdHomePageNet(coldHomePageNet)
            .setColdTotalTime(coldTotalTime)
            .setStartToHome(startToHome)
            .setHasAd(hasAd)
            .report()
    }


    companion object
}
