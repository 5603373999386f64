/*
 * Reports whether the app may post notifications, checking once and caching the answer. On Android
 * 8.0 and later it asks NotificationManager, and on older versions it calls
 * AppOpsManager.checkOpNoThrow through reflection for the post-notification op.
 */
package com.dz.foundation.base.utils

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import com.dz.foundation.base.module.AppModule

import java.lang.reflect.Method

object NotificationUtil {

    fun getInstance() = this

    /**
     * Null until the first check; setCachedEnabled(null) makes the next isNotificationEnabled()
     * check again.
     */
    private var cachedEnabled: Boolean? = null

    /**
     * Checks against AppModule.application only on the first call, so later permission changes are
     * not seen until the cache is reset.
     */
    fun isNotificationEnabled(): Boolean? {
        if (cachedEnabled == null) {
            cachedEnabled = checkNotificationEnabled(AppModule.application)
        }
        return cachedEnabled
    }


    fun checkNotificationEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnabledV26(context)
        }
        return isEnabledByAppOps(context)
    }

    /**
     * 适配android 8.0
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun isEnabledV26(context: Context): Boolean {
        // Any exception here counts as enabled.
        return try {
            val mManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val bool = mManager.areNotificationsEnabled()
            LogUtils.debug("NotificationUtil", "isEnableV26 = $bool")
            bool
        } catch (e: java.lang.Exception) {
            true
        }
    }

    /**
     * 反射读取 OP_POST_NOTIFICATION 并调用 checkOpNoThrow
     */
    private fun isEnabledByAppOps(context: Context): Boolean {
        val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val applicationInfo = context.applicationInfo
        val pkg = context.applicationContext.packageName
        val uid = applicationInfo.uid
        val appOpsClazz: Class<*>
        val checkOp: Method
        val value: Int
        try {
            appOpsClazz = Class.forName(AppOpsManager::class.java.name)
            checkOp = appOpsClazz.getMethod(
                "checkOpNoThrow",
                *arrayOf(Integer.TYPE, Integer.TYPE, String::class.java)
            )
            // The field is static, so the object passed to get() is ignored.
            val opPostNotificationValue = appOpsClazz.getDeclaredField("OP_POST_NOTIFICATION")
            value = opPostNotificationValue.get(Integer.TYPE) as Int
            val invoke = checkOp.invoke(mAppOps, value, uid, pkg) as Int
            // Only MODE_ALLOWED counts as enabled; any reflection or cast failure prints the trace
            // and falls through to false.
            return invoke == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun setCachedEnabled(x: Boolean?) {
        cachedEnabled = x
    }

}
