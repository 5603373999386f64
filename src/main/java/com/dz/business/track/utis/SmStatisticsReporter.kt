package com.dz.business.track.utis

import app.prefs.AppPrefs
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.LogUtil

/**
 * One-shot report: once smIdStatisticsReported is true, nothing is sent again.
 */
object SmStatisticsReporter {
    /**
     *  数盟ID统计数据上报逻辑：
     * ┌─────────────────────────────────────────┐
     * │ 统计数据累积完成后，执行上报检查      │
     * ├─────────────────────────────────────────┤
     * │   已上报? → 是 → 跳过               │
     * │      ↓ 否                       │
     * │   数据为空? → 是 → 跳过             │
     * │      ↓ 否                       │
     * │   成功数为0 且 开始数 <= 10? → 是 → 暂不上报 │
     * │      ↓ 否                       │
     * │      ↓      → 上报数据              │
     * │      ↓      → 清空计数器            │
     * │      ↓      → 标记为已上报          │
     * └─────────────────────────────────────────┘
     */
    fun uploadSmStatistics() {
        // 1. 检查是否已经上报
        if (AppPrefs.smIdStatisticsReported) {
            LogUtil.d("trackSmStatistics", "数盟ID统计数据已上报过，跳过")
            return
        }

        // 2. 检查数据是否为空（开始、成功、失败数都为0时才跳过）
        if (AppPrefs.smIdBeginCount == 0L &&
            AppPrefs.smIdSuccessCount == 0L &&
            AppPrefs.smIdErrorCount == 0L
        ) {
            LogUtil.d("trackSmStatistics", "数盟ID统计数据为空，跳过上报")
            return
        }

        // With no successes, sending waits until begin count is 11 or more. Begin count 10, or
        // errors alone with begin count 0, are kept for later.
        if (AppPrefs.smIdSuccessCount == 0L) {
            // 成功0，但如果启动次数达到阈值，就上报（说明一直失败）
            if (AppPrefs.smIdBeginCount > 10) {
                // 失败累积（比如前10的启动都失败），上报
            } else {
                return
            }
        }

        // 3. 上报数据
        DzTrackEvents.get().smMonitor()
            .smIdBc(AppPrefs.smIdBeginCount)
            .smIdSc(AppPrefs.smIdSuccessCount)
            .smIdEc(AppPrefs.smIdErrorCount)
            .report()

        // 4. 上报完成后清空所有计数器
        AppPrefs.smIdSuccessCount = 0L
        // Counters are cleared only after report() returns, so an exception from it leaves the
        // counts and the flag untouched for the next call.
        AppPrefs.smIdBeginCount = 0L
        AppPrefs.smIdErrorCount = 0L // 清空失败数
        AppPrefs.smIdStatisticsReported = true  // 标记为已上报

        LogUtil.d("trackSmStatistics", "数盟ID统计数据上报完成，设置已上报标志")
    }
}
