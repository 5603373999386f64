/*
 * Keeps one timing record: startSpeed replaces it, onResume(true) stamps its resume time, and
 * currentRecord reads it. Times come from elapsedRealtime, so wall-clock changes don't skew them.
 */
package com.dz.business.base

import android.os.SystemClock

/**
 * 页面打开速度统计：记录页面开始加载与回到前台的时刻
 */
object SpeedUtil {

    enum class PageType {
        THEATER_NATIVE
    }

    class SpeedRecord(val pageType: PageType, val startTime: Long) {
        var resumeTime: Long = 0
    }

    private var record: SpeedRecord? = null

    fun currentRecord(): SpeedRecord? = record

    fun startSpeed(pageType: PageType) {
        record = SpeedRecord(pageType, SystemClock.elapsedRealtime())
    }

    /**
     * 页面回到前台时记录时刻
     */
    fun onResume(resumed: Boolean) {
        if (resumed) {
            // A later resume overwrites the earlier stamp; before any startSpeed, record is null
            // and nothing is stored.
            record?.resumeTime = SystemClock.elapsedRealtime()
        }
    }
}
