package app.device

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import com.dz.foundation.base.module.AppModule

object AndroidIdProvider {

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String =
        Settings.Secure.getString(AppModule.application.contentResolver, Settings.Secure.ANDROID_ID)
            ?: ""

    fun getPackageName(): String = AppModule.getPackageName()

    fun getAppVersionName(): String = AppModule.getAppVersionName()

    /**
     * First install time of this package in milliseconds, or 0 when it cannot be read.
     */
    fun getInstallTime(): Long = try {
        val app = AppModule.application
        app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
    } catch (e: Exception) {
        0L
    }

    /**
     * The process's Application from ActivityThread, for when AppModule was not handed one.
     */
    fun getApplication(): Application? = try {
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as? Application
    } catch (e: Exception) {
        null
    }
}
