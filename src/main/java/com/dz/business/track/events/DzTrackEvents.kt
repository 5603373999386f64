/*
 * Declares the catalogue of tracking events as an interface. Each method returns a typed event
 * builder and carries a @Description string, for example clk_popup on popupClk. None of these
 * files implements the interface. Instead, the companion asks TrackEventManager.createProxy for an
 * implementation and hands out that one instance through events or get(). Callers pick an event
 * method and then chain that builder's setters to fill its fields.
 */
package com.dz.business.track.events

import app.annotation2.Description
import app.track2.TrackEventManager
import event.TrackEvent
import com.dz.business.track.events.sensor.AdTE
import com.dz.business.track.events.sensor.AppBackendTE
import com.dz.business.track.events.sensor.AppStartTE
import com.dz.business.track.events.sensor.CardShowTE
import com.dz.business.track.events.sensor.ClickBtnTE
import com.dz.business.track.events.sensor.ClickCardTE
import com.dz.business.track.events.sensor.ClickOperationTE
import com.dz.business.track.events.sensor.ColdStartDurationTE
import com.dz.business.track.events.sensor.ColdVideoStartDuration
import com.dz.business.track.events.sensor.LandpagePvTE
import com.dz.business.track.events.sensor.PageViewTE
import com.dz.business.track.events.sensor.PlayErrorTE
import com.dz.business.track.events.sensor.PlayLagTE
import com.dz.business.track.events.sensor.PopupClkLoginTE
import com.dz.business.track.events.sensor.PopupClkTE
import com.dz.business.track.events.sensor.PopupShowTE
import com.dz.business.track.events.sensor.PushClickedTE
import com.dz.business.track.events.sensor.PushImageErrorTE
import com.dz.business.track.events.sensor.PushReceivedTE
import com.dz.business.track.events.sensor.ServerErrorTE
import com.dz.business.track.events.sensor.ShowOperationTE
import com.dz.business.track.events.sensor.ShuMengTE
import com.dz.business.track.events.sensor.ShumengMonitorTE
import com.dz.business.track.events.sensor.UserInteractionTE
import com.dz.business.track.events.sensor.VideoOverTE
import com.dz.business.track.events.sensor.ViewOverTE

interface DzTrackEvents : TrackEvent {

    /** 弹窗点击. */
    @Description("clk_popup")
    fun popupClk(): PopupClkTE

    /** show_card. */
    @Description("show_card")
    fun cardShow(): CardShowTE

    /** clk_card. */
    @Description("clk_card")
    fun clickCard(): ClickCardTE

    /** ad_load_result. */
    @Description("ad_load")
    fun adLoadResult(): AdTE

    /** clk_ad. */
    @Description("clk_ad")
    fun adClick(): AdTE

    /** show_ad. */
    @Description("show_ad")
    fun adShow(): AdTE

    /** app_start. */
    @Description("app_start")
    fun appStart(): AppStartTE

    /** 页面pv. */
    @Description("page_view")
    fun pageView(): PageViewTE

    /** landingPage 页面pv. */
    @Description("landpagePv")
    fun landpagePv(): LandpagePvTE

    /** app_backend. */
    @Description("app_backend")
    fun appBackend(): AppBackendTE

    /** 埋点名：冷启动耗时统计 */
    @Description("cold_start_duration")
    fun coldStartDuration(): ColdStartDurationTE

    /** 影视冷启动耗时统计 */
    @Description("cold_start_duration_render")
    fun coldStartVideoRender(): ColdVideoStartDuration

    /** 版操点击. */
    @Description("clk_operation")
    fun clickOperation(): ClickOperationTE

    /** 版操展示. */
    @Description("show_operation")
    fun showOperation(): ShowOperationTE

    /** ad_close. */
    @Description("ad_close")
    fun adClose(): AdTE

    /** ad_show_fail. */
    @Description("ad_show_fail")
    fun adShowFail(): AdTE

    /** 播放失败. */
    @Description("play_error")
    fun playError(): PlayErrorTE

    /** 播放卡顿. */
    @Description("play_lag")
    fun playLag(): PlayLagTE

    /** sz_binding. */
    @Description("sz_binding")
    fun smBinding(): ShuMengTE

    /** ViewOverTE. */
    @Description("view_over")
    fun viewOver(): ViewOverTE

    /** VideoOverTE. */
    @Description("video_over")
    fun videoOver(): VideoOverTE

    /** server_error. */
    @Description("server_error")
    fun serverError(): ServerErrorTE

    /** user_interaction. */
    @Description("user_interaction")
    fun userInteraction(): UserInteractionTE

    /** shumeng_monitor. */
    @Description("shumeng_monitor")
    fun smMonitor(): ShumengMonitorTE

    /** clk_button. */
    @Description("clk_button")
    fun clkButton(): ClickBtnTE

    /** show_popup. */
    @Description("show_popup")
    fun popupShow(): PopupShowTE

    /** message_clk. */
    @Description("message_clk")
    fun fcmClicked(): PushClickedTE

    /** push_reception. */
    @Description("push_reception")
    fun fcmReceived(): PushReceivedTE

    /** push_img_fail. */
    @Description("push_img_fail")
    fun pushImageError(): PushImageErrorTE

    /** click_login. */
    @Description("click_login")
    fun clkLogin():PopupClkLoginTE

    /**
     * Holds the one lazily built proxy. Kotlin's default lazy is synchronized, so concurrent first
     * reads still produce a single instance, and every later read returns that same object.
     */
    companion object{
        /** 埋点接口实例，首次访问时创建. */
        val events: DzTrackEvents by lazy {
            // Runs only on the first read of events. If createProxy throws, lazy stores nothing
            // and the next read calls it again.
            TrackEventManager.createProxy(DzTrackEvents::class.java)
        }

        /**
         * Same as reading events directly. It goes through the same lazy initialization, so both
         * paths yield the identical instance.
         */
        fun get() : DzTrackEvents {
            return events
        }
    }
}
