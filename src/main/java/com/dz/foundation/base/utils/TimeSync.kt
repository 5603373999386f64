/*
 * Estimates server time as the timestamp from the last syncServerTime call plus the time elapsed
 * since then, using the device clock until a sync happens.
 */
package com.dz.foundation.base.utils

import android.os.SystemClock

/**
 * 统一当前服务器时间戳获取工具类
 */
class TimeSync {

    companion object {

        /**
         * 同步时的系统开机时长
         */
        private var elapsedBaseline: Long = 0L
        /**
         * 同步时的服务器时间戳
         */
        private var serverTime: Long = 0L

        fun getCurrentTime(): Long {
            if (serverTime == 0L) {
                return System.currentTimeMillis()
            }
            // elapsedRealtime is monotonic and counts deep sleep, so device clock changes do not
            // shift the result: syncing 1,000,000 at elapsed 5,000 gives 1,003,000 at elapsed
            // 8,000.
            val elapsedTime: Long = SystemClock.elapsedRealtime() - elapsedBaseline
            return serverTime + elapsedTime
        }

        /**
         * 同步服务器现在当前时间
         */
        fun syncServerTime(serverTime: Long) {
            TimeSync.serverTime = serverTime
            elapsedBaseline = SystemClock.elapsedRealtime()
        }
    }
}
