/*
 * Holds the process-wide Application and answers app-level queries from it: package name, debug
 * flag, process name, resources, version code and version name. attachBaseContext normally sets
 * the Application, and getApplication otherwise fetches it lazily from AndroidIdProvider. The
 * other members read it through getApplication, so they throw if neither source supplies one.
 * Version values are cached after the first successful lookup.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import app.device.AndroidIdProvider
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.base.utils.ProcessNameUtils

object AppModule {

    private var app: Application? = null

    /**
     * Non-null view of the Application for callers; the same as getApplication().
     */
    val application: Application
        @JvmName("application") get() = getApplication()

    private var versionName: String = ""
    private var memVersionCode: Int = 0

    fun attachBaseContext(base: Context) {
        // The cast throws ClassCastException unless base is the Application itself, so call this
        // from Application.attachBaseContext passing this.
        app = (base as Application)
    }

    fun onCreate() {
        if (!this.isMainProcess()) {
            return
        }
        ModuleManager.onCreate()
    }

    private fun getApplicationByReflection(): Application? {
        return AndroidIdProvider.getApplication()
    }

    fun isDebug(): Boolean {
        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE; a null applicationInfo counts as not
        // debuggable.
        return ((getApplication().applicationInfo?.flags ?: 0) and 2) != 0
    }


    fun getCurProcessName(context: Context?): String? {
        context?.let {
            return ProcessNameUtils.getProcessName(it)
        }
        return null
    }


    fun getPackageName(): String {
        return getApplication().packageName
    }

    fun getAppVersionCode(context: Context): Int {
        // Only a positive code is cached, so a failed or zero lookup is tried again on the next
        // call.
        if (this.memVersionCode > 0) {
            return this.memVersionCode
        }
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (packageInfo != null) {
                if (!TextUtils.isEmpty(packageInfo.versionName)) {
                    // Also fills the versionName cache, so getAppVersionName can skip its own
                    // package lookup.
                    versionName = packageInfo.versionName!!
                }
                val versionCode = packageInfo.versionCode
                if (versionCode > 0) {
                    memVersionCode = versionCode
                }
            }
        } catch (e: Exception) {
        }
        return memVersionCode
    }

    fun getAppVersionName(): String {
        // An empty cache means not yet read or failed; on exception the empty string is returned
        // and the lookup repeats next time.
        if (!TextUtils.isEmpty(versionName)) {
            return versionName
        }

        try {
            val packageInfo =
                getApplication().packageManager.getPackageInfo(
                    getPackageName(),
                    0
                )
            if (!TextUtils.isEmpty(packageInfo.versionName)) {
                versionName = packageInfo.versionName!!
            }
        } catch (e: Exception) {

        }
        return versionName
    }

    /**
     * 获取context
     */
    fun getApplication(): Application {
        // Lazy fallback when attachBaseContext was never called; if the fallback also yields null,
        // that is logged and the !! below throws NullPointerException.
        if (app == null) {
            app = getApplicationByReflection()
            if (app == null) {
                LogUtils.instance.logInfo("AppModule", "getApplicationByReflection application=null")
            } else {
                LogUtils.instance.logInfo(
                    "AppModule",
                    "getApplicationByReflection application=$app"
                )
            }
        }
        return app!!
    }

    /**
     * 获取资源
     */
    fun getResources(): Resources {
        return getApplication().resources
    }

    /**
     * 是否主进程
     */
    fun isMainProcess(): Boolean {
        try {
            // False when the names differ, when the process name is null, or when anything here
            // throws.
            return TextUtils.equals(getPackageName(), getCurProcessName(getApplication()))
        } catch (e: Exception) {
        }
        return false
    }
}
