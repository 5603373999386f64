package com.dz.foundation.base.utils

import app.prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUser {

    val instance = this

    fun userId(): String = AppPrefs.userId

    /**
     * The day key used by the daily counters: yyyy-MM-dd.
     */
    fun getCurrentDate(): String = DateUtils.todayDate()

    fun formatDateTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))

    /**
     * Seconds as mm:ss, or H:mm:ss from one hour on.
     */
    fun formatDuration(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) {
            String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        } else {
            String.format(Locale.US, "%02d:%02d", m, s)
        }
    }

    fun formatTime(seconds: Long): String = formatDuration(seconds)
}
