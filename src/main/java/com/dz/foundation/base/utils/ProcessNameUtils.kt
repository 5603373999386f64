/*
 * Names the current process. On Android P and later it uses Application.getProcessName. Before P
 * it uses the running-process entry whose pid matches this process, or null when none matches or
 * the service is missing.
 */
package com.dz.foundation.base.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessNameUtils {

    fun getProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
