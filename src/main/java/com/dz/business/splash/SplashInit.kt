/*
 * Provides startup helpers: a debug-mode initialiser whose duration is logged, the attribution
 * manager's initialisation, and a device-id query run on the IO task pool whose result is reported
 * as a binding track event.
 */
package com.dz.business.splash

import android.content.Context
import splash.attribution.AppsFlyerManager
import com.dz.business.base.splash.OptSceneType
import com.dz.business.splash.utils.DebugModeUtil
import com.dz.business.splash.utils.SmSdkUtil
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil

// 调试模式启动检查
fun runDebugLaunch(context: Context) {
    LogUtil.debug(
        "checkDebugLaunch", "debugLauncher start"
    )
    // The measured time covers only DebugModeUtil.init, and the log also records the calling
    // thread.
    val startTime = System.currentTimeMillis()
    DebugModeUtil.init()
    LogUtil.debug(
        "checkDebugLaunch",
        "debugLauncher 耗时:${System.currentTimeMillis() - startTime}. " + "Thread:${Thread.currentThread().name}"
    )
}


// 初始化基础服务
fun initBase(context: Context) {
    AppsFlyerManager.getInstance().init()
}

// 初始化 OAID
fun initSmSDK(context: Context) {
    LogUtil.debug("ShuMengSDK", "initSmSDK start,Thread:${Thread.currentThread().name}")
    // The query runs off the caller's thread. The id is reported inside the callback, so nothing
    // is sent until the query answers.
    TaskManager.ioTask {
        SmSdkUtil.getQueryId(OptSceneType.AppLaunch) {
            LogUtil.debug("ShuMengSDK", "数盟获取 oaid 结束,Thread:${Thread.currentThread().name}")
            DzTrackEvents.get().smBinding().szId(it).report()
        }
    }
}
