/*
 * Groups app-level actions for logout and restart. Logout clears user data and then the session
 * cache on a coroutine. resetAppState finishes every activity tracked by LocalActivityMgr and
 * relaunches the app's launcher entry in a fresh task.
 */
package com.dz.business.bridge.util

import android.app.Activity
import android.content.Intent
import app.util.SessionCache
import com.dz.foundation.base.utils.LocalActivityMgr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 应用管理工具类
 */
object AppManager {

    /**
     * 清除用户数据
     *
     * @param activity 上下文
     */
    suspend fun clearUserData(activity: Activity) {
    }

    /**
     * 清除会话缓存中的用户数据
     */
    fun clearSessionCache() {
        SessionCache.clear()
    }

    /**
     * 退出登录
     */
    fun logout(activity: Activity) {
        //协程异步调用
        GlobalScope.launch {
            // 1. 清除用户数据
            withContext(Dispatchers.IO) {
                // clearUserData and the 200 ms pause run on the IO dispatcher, and withContext
                // suspends until its block returns, so clearSessionCache runs only after both.
                clearUserData(activity)
                delay(200)
            }
            // 2. 清除会话缓存中的用户数据
            clearSessionCache()
        }
    }

    fun clearPreferences() {
        LocalActivityMgr.finishAll()
    }

    /**
     * 关闭所有页面并重新打开启动页
     */
    fun resetAppState(activity: Activity) {
        // The launch intent is read before finishAll. If the package has no launcher entry it is
        // null, and every tracked activity ends up finished with nothing restarted.
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        LocalActivityMgr.finishAll()
        launchIntent?.let {
            // CLEAR_TASK with NEW_TASK clears the target task before the launcher activity starts
            // in it.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(it)
        }
    }
}
