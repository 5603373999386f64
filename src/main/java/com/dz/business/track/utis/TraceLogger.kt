/*
 * Builds time-stamped trace lines and sends each one to logcat and to Tracker.trackToSensor. Ad
 * traces are never filtered and go out as event "ad_trace" under key ad_stage_log. App traces must
 * pass BizLogTagFilter first and go out as "app_trace" under app_stage_log. The stage helpers only
 * fix the tag passed to logAdTrace.
 */
package com.dz.business.track.utis

import com.dz.business.base.track.DzBizLogTag
import com.dz.business.track.data.AdStage
import com.dz.business.track.tracker.Tracker
import com.dz.foundation.base.utils.LogUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

object TraceLogger {
    // 线程安全的时间格式化
    private val dateFormat = ThreadLocal<SimpleDateFormat?>()
    var traceTag: String = ""
    /**
     * Each thread builds its own SimpleDateFormat on first use and reuses it, because one instance
     * cannot be shared safely across threads; output has millisecond precision in the default
     * locale.
     */
    fun currentTimestamp(): String {
        var sdf = dateFormat.get()
        if (sdf == null) {
            sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
            dateFormat.set(sdf)
        }
        return sdf!!.format(Date())
    }

    fun logAdTrace(tag: String?, msg: String?) {
        // A null tag or message is rendered as the text null; tag "show" with message "loaded"
        // gives "<time> [show] loaded".
        val logMessage = ("${currentTimestamp()} [${tag}] ${msg}")
        try {
            val trace = JSONObject()
            trace.put("ad_stage_log", logMessage)
            LogUtil.i("TraceCenter", trace.toString())
            Tracker.trackToSensor("ad_trace", trace)
        } catch (e: Exception) {
            // 避免线程崩溃
            LogUtil.e("TraceCenter", "广告链路埋点失败: ${e.message}")
        }
    }

    fun logAppTrace(tag: DzBizLogTag, msg: String) {
        // Disabled or unlisted tags return before the timestamp is formatted, so a filtered call
        // costs only one map lookup.
        if (!BizLogTagFilter.isTagEnabled(tag)){
            //非开关开启状态
            return
        }
        val logMessage = ("${currentTimestamp()} [${tag.tag}] ${msg}")
        try {
            val trace = JSONObject()
            trace.put("app_stage_log", logMessage)
            LogUtil.i("TraceCenter", logMessage)
            Tracker.trackToSensor("app_trace", trace)
        } catch (e: Exception) {
            // 避免线程崩溃
            LogUtil.e("TraceCenter", "业务链路埋点失败: ${e.message}")
        }
    }

    // 1. 预加载阶段
    fun logPrepare(msg: String) {
        logAdTrace(AdStage.PREPARE.tag, msg)
    }

    // 2. 展示阶段
    fun logShow(msg: String) {
        logAdTrace("show", msg)
    }

    // 3. 结束阶段
    fun logClose(msg: String) {
        logAdTrace("close", msg)
    }

    // 4. 奖励阶段
    fun logReward(msg: String) {
        logAdTrace("reward", msg)
    }

    fun logTraceAdFlow(msg: String) {
        logAdTrace("traceAdFlow", msg)
    }
}
