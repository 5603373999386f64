/*
 * Collects cold-start timings in process-wide state and reports them once. Startup hooks record
 * start stamps for app attach, onCreate and the config request, and phase callbacks then compute
 * elapsed milliseconds against those stamps. Any phase over 20000 ms moves trackState to 2 and
 * suppresses the cold-start report. trackColdStart sends all collected durations and marks state
 * 3; it is called from the cached config path, from the home render, and from splash end when the
 * splash state is not 1. Separately, three start/render pairs time the first video render of the
 * recommendation feed, the detail page and the reward page, and each reports once.
 */
package app.track2

import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.SmStatisticsReporter
import com.dz.foundation.base.utils.LogUtils

/**
 * 用于冷启动数据管理
 */
object ColdStartTimeManager {

    private const val TAG = "ColdStartTimeManager"

    /**
     * Base for most cold-start durations; if it is never set it stays 0, so differences become
     * epoch milliseconds, exceed 20000 and stop tracking.
     */
    private var appAttachStartTime = 0L
    private var appOnCreateStartTime = 0L //oncreate 的时间
    private var homeNetStartTime = 0L // 请求首页配置的时间
    var applicationInitTime = 0L // 应用初始化时间
    var applicationInitPartTime = 0L // 应用初始化部分时间
    var splashWaitTime = 0L //闪屏等待时间
    var firstFrameRenderTime = 0L //首帧渲染时间
    var coldHomePageNetTime = 0L //冷核上首页-请求配置接口耗时
    var coldTotalTime = 0L //从进入app到完全展示首页
    /**
     * Passed through to the report; onSplashEnd reports only when this differs from 1.
     */
    private var splashState = 1
    var trackState = 1 // 打点状态 1：未打点，2：停止打点，3：已打点
    /**
     * Nullable and passed unchanged to the report.
     */
    private var coldStartFlag: Boolean? = false

    private var trackCallback: (() -> Unit)? = null

    /**
     * 推荐流video开始渲染时间
     */
    var foryouStartTime = 0L
    var foryouStartDuration = 0L
    var foryouCanceled: Boolean = false
    var detailCanceled: Boolean = false
    var rewardCanceled: Boolean = false

    /**
     * 二级播放页
     */
    var playDetailStartTime = 0L
    var playDetailStartDuration = 0L

    /**
     * 福利页
     */
    var rewardStartTime = 0L
    var rewardStartDuration = 0L

    /**
     * 冷核上首页-请求配置接口结束
     */
    fun onHomePageNetEndCached() {
        // Runs on every call, before the trackState check, so the upload happens even after
        // tracking has stopped or finished.
        SmStatisticsReporter.uploadSmStatistics()

        if (trackState != 1) return
        // Takes the splash wait time as the config request duration rather than measuring from
        // homeNetStartTime, so the value depends on onSplashEnd having run; otherwise it is still
        // 0.
        coldHomePageNetTime = splashWaitTime

        LogUtils.d(TAG, "onHomePageNetEnd cold_home_page_net $coldHomePageNetTime")

        /*判断上报条件*/
        if (coldHomePageNetTime > 20000L) {
            trackState = 2
            LogUtils.e(TAG, "onHomePageNetError cold_home_page_net > 20000L ,stop track")
            return
        }
        trackColdStart()
    }

    /**
     * 冷核上首页-请求配置接口结束
     */
    fun onHomePageNetEnd() {
        val endTime = System.currentTimeMillis()
        // Measured from setHomeNetStartTime; for example, a start at 10000 and an end at 12500
        // give 2500 ms. Unlike the cached path, this only records the value and may stop tracking;
        // it does not report.
        coldHomePageNetTime = endTime - homeNetStartTime

        LogUtils.d(TAG, "onHomePageNetEnd cold_home_page_net $coldHomePageNetTime")

        /*判断上报条件*/
        if (coldHomePageNetTime > 20000L) {
            trackState = 2
            LogUtils.e(TAG, "onHomePageNetError cold_home_page_net > 20000L ,stop track")
            return
        }

    }

    /**
     * 首页渲染
     */
    fun onHomePageRender() {
        SmStatisticsReporter.uploadSmStatistics()

        if (trackState != 1) return
        val endTime = System.currentTimeMillis()
        // Total runs from app attach to home render; for example, attach at 1000 and render at
        // 6000 give 5000, which is under the limit, so the report is sent.
        coldTotalTime = endTime - appAttachStartTime

        LogUtils.d(TAG, "onHomePageRender cold_total_time $coldTotalTime")

        /*判断上报条件*/
        if (coldTotalTime > 20000L) {
            trackState = 2
            LogUtils.e(TAG, "onHomePageNetError cold_total_time > 20000L ,stop track")
            return
        }
        trackColdStart()
    }

    /**
     * 开启appattach时间记录
     */
    fun setAppAttachStartTime(time: Long) {
        appAttachStartTime = time;
    }

    /**
     * 记录首页时间
     */
    fun setHomeNetStartTime(time: Long) {
        homeNetStartTime = time;
    }

    fun setAppOnCreateStartTime(time: Long) {
        appOnCreateStartTime = time;
    }

    /**
     * oncreate生命结束打点
     */
    fun onApplicationCreateEnd() {

        /*计算application综合初始化时间*/
        val endTime: Long = System.currentTimeMillis()

        // Two views of init time, one from the attach stamp and one from the onCreate stamp;
        // either exceeding 20000 stops tracking.
        applicationInitTime = endTime - appAttachStartTime;
        applicationInitPartTime = endTime - appOnCreateStartTime;
        LogUtils.d(
            TAG,
            "onCreateEnd currentTimeMillis $endTime.  appAttachStartTime${appAttachStartTime}  appOnCreateStartTime $appOnCreateStartTime  application_init_time: $applicationInitTime application_init_part_time: $applicationInitPartTime"
        );

        /*判断上报条件*/
        if (applicationInitTime > 20000L || applicationInitPartTime > 20000L) {
            trackState = 2
            LogUtils.e(
                TAG,
                "onHomePageNetError application_init_time || application_init_part_time > 20000L ,stop track"
            );
            return
        }

    }

    /**
     * 首帧渲染
     */
    fun onFirstFrameRender() {

        firstFrameRenderTime = System.currentTimeMillis() - appAttachStartTime
        LogUtils.d(TAG, "onFirstFrameRender first_frame_render_time $firstFrameRenderTime");

        /*判断上报条件*/
        if (firstFrameRenderTime > 20000L) {
            trackState = 2
            LogUtils.e(TAG, "onHomePageNetError first_frame_render_time > 20000L ,stop track");
            return
        }

    }

    /**
     * 闪屏结束打点
     */
    fun onSplashEnd() {

        // For example, attach at 1000 and splash end at 4500 give 3500 ms.
        splashWaitTime = System.currentTimeMillis() - appAttachStartTime
        LogUtils.d(TAG, "onSplashEnd splash_wait_time $splashWaitTime");

        /*判断上报条件*/
        if (splashWaitTime > 20000L) {
            trackState = 2
            LogUtils.e(TAG, "onHomePageNetError splash_wait_time > 20000L ,stop track");
            return
        }

        // With splash state 1 the report waits for a later trigger such as the home render; any
        // other state reports here.
        if (splashState != 1) {
            trackColdStart()
        }
    }

    // 埋点
    fun trackColdStart() {

        // This guard makes the report fire at most once, and never after a phase has exceeded the
        // limit.
        if (trackState != 1) return

        DzTrackEvents.get().coldStartDuration().track(
            applicationInitTime, applicationInitPartTime,
            splashWaitTime, firstFrameRenderTime, coldHomePageNetTime, coldTotalTime, splashState, coldStartFlag
        )
        trackState = 3
    }


    /**
     * 设置闪屏状态
     */
    fun setSplashState(state: Int) {
        splashState = state
    }

    /**
     * 设置冷启动标记
     */
    fun setColdStartFlag(state: Boolean?) {
        coldStartFlag = state
    }

    /**
     * 设置回调
     */
    fun setTrackCallback(callback: () -> Unit) {
        trackCallback = callback
    }

    /**
     * 获取回调
     */
    fun getTrackCallback(): (() -> Unit)? {
        return trackCallback
    }


    /**
     * 二级播放页video开始渲染
     */
    fun onDetailStart() {

        // A second start call cancels detail timing for good, because the start time is never
        // reset; the render callback then skips reporting.
        if (playDetailStartTime != 0L) {
            detailCanceled = true
            return
        } else {
            playDetailStartTime = System.currentTimeMillis()
        }

        LogUtils.d(TAG, "onDetailStart playDetailStartTime $playDetailStartTime");
    }

    /**
     * 二级播放页video开始渲染
     */
    fun onDetailRenderStarted() {

        if (detailCanceled) {
            LogUtils.d(TAG, "onDetailRenderStarted  detailCanceled ");
            return
        }

        // A non-zero duration means it was already measured, so only the first render is reported.
        if (playDetailStartDuration != 0L) {
            LogUtils.d(TAG, "onDetailRenderStart  playDetailStartDuration > 0 ");
            return
        }

        // If onDetailStart never ran, the start is 0, the difference is huge, and the limit check
        // below drops it.
        playDetailStartDuration = System.currentTimeMillis() - playDetailStartTime
        LogUtils.d(TAG, "onDetailRenderStart playDetailStartDuration $playDetailStartDuration");

        /*判断上报条件*/
        if (playDetailStartDuration > 20000L) {
            LogUtils.e(TAG, "onDetailRenderStarted playDetailStartDuration > 20000L ,stop track");
            return
        }

        DzTrackEvents.get().coldStartVideoRender().track(playDetailStartDuration, "二级播放页")

    }


    /**
     * 推荐流video开始渲染
     */
    fun onForyouStart() {

        // Same one-shot pattern as the detail page: repeat starts cancel the recommendation feed
        // measurement.
        if (foryouStartTime != 0L) {
            foryouCanceled = true
            return
        } else {
            foryouStartTime = System.currentTimeMillis()
        }

        LogUtils.d(TAG, "onForyouStart foryouStartTime $foryouStartTime");
    }

    /**
     * 推荐流video开始渲染
     */
    fun onForyouRenderStart() {

        if (foryouCanceled) {
            LogUtils.d(TAG, "onForyouRenderStart  foryouCanceled ");
            return
        }

        // Prevents a second report for the feed.
        if (foryouStartDuration != 0L) {
            LogUtils.d(TAG, "onForyouRenderStart  foryouStartDuration > 0 ");
            return
        }

        foryouStartDuration = System.currentTimeMillis() - foryouStartTime
        LogUtils.d(TAG, "onForyouStart foryouStartDuration $foryouStartDuration");

        /*判断上报条件*/
        if (foryouStartDuration > 20000L) {
            LogUtils.e(TAG, "onForyouRenderStarted foryouStartDuration > 20000L ,stop track");
            return
        }

        // Reported with the same event as the detail page and told apart by the label argument.
        DzTrackEvents.get().coldStartVideoRender().track(foryouStartDuration, "推荐")

    }


    /**
     * 福利页video开始渲染
     */
    fun onRewardStart() {

        // Repeat calls cancel reward-page timing, as with the other two pages.
        if (rewardStartTime != 0L) {
            rewardCanceled = true
            return
        } else {
            rewardStartTime = System.currentTimeMillis()
        }

        LogUtils.d(TAG, "onRewardStart rewardStartTime $rewardStartTime");
    }

    /**
     * 福利页video开始渲染
     */
    fun onRewardRenderStarted() {

        if (rewardCanceled) {
            LogUtils.d(TAG, "onRewardRenderStarted  rewardCanceled ");
            return
        }

        if (rewardStartDuration != 0L) {
            LogUtils.d(TAG, "onRewardRenderStarted  playDetailStartDuration > 0 ");
            return
        }

        // For example, a start at 20000 and a render at 20800 give 800 ms, which is reported; a
        // gap above 20000 ms is only logged.
        rewardStartDuration = System.currentTimeMillis() - rewardStartTime
        LogUtils.d(TAG, "onRewardRenderStarted rewardStartDuration $rewardStartDuration");

        /*判断上报条件*/
        if (rewardStartDuration > 20000L) {
            LogUtils.e(TAG, "onRewardRenderStarted rewardStartDuration > 20000L ,stop track");
            return
        }

        DzTrackEvents.get().coldStartVideoRender().track(rewardStartDuration, "福利")

    }
}
