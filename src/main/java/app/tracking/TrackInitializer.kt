/*
 * Startup tracking setup, called from Java as TrackInitKt: registers AppInfoHelper callbacks,
 * timing only that step in the log, then registers the click listener and initialises Tracker.
 */
@file:JvmName("TrackInitKt")

package app.tracking

import android.content.Context
import app.foundation.info.AppInfoHelper
import com.dz.business.track.tracker.Tracker
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.utils.LogUtils

fun initTrack(context: Context) {
    LogUtils.d("StartUp", "initTrack start")
    val startTime = System.currentTimeMillis()
    AppInfoHelper.registerCallbacks()
    val endTime = System.currentTimeMillis()
    LogUtils.d("StartUp_Consume", "initTrack 耗时:${endTime - startTime}. Thread:${Thread.currentThread().name}")
    ElementClickUtils.registerClickListener()
    Tracker.init()
}
