/*
 * Sets up the application when its process starts. Cold-start timestamps are recorded around
 * attachBaseContext and onCreate, and the context returned by LanguageUtils becomes the base
 * context. Router, bootstrap, launch time and crash-report identity are set up only in the main
 * process; other processes only get their own WebView data directory suffix. Storage directories
 * are logged on a background thread in every process, and onApplicationCreateEnd closes the
 * onCreate timing last.
 */
package com.video.beast

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import app.prefs.AppPrefs
import app.setup.AppBootstrap
import app.track2.ColdStartTimeManager
import app.util.LanguageUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.FileUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.UserSession
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.therouter.TheRouter

class App : Application() {

    override fun attachBaseContext(base: Context) {
        ColdStartTimeManager.setAppAttachStartTime(System.currentTimeMillis())
        super.attachBaseContext(LanguageUtils.attachBaseContext(base))
        AppModule.attachBaseContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        ColdStartTimeManager.setAppOnCreateStartTime(System.currentTimeMillis())
        UserSession.init(this)
        // Crash-report identity is attached only when ColdStartTimeManager invokes this callback,
        // and only in the main process.
        if (AppModule.isMainProcess()) {
            ColdStartTimeManager.setTrackCallback {
                setFirebaseInfo()
            }

            TheRouter.isDebug = false
            TheRouter.init(this)
            AppBootstrap.initApp(this)
            AppPrefs.launchStartTime = System.currentTimeMillis()
        } else {
            // From API 28 a WebView data directory cannot be shared between processes, and the
            // suffix must be set before the first WebView in this process is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val cur = AppModule.getCurProcessName(this)
                // Both ':' and '.' become '_', so pkg.name:web gives pkg_name_web, and a null
                // process name gives unknown.
                var procSuffix_ = cur?.replace(":", "_")?.replace(".", "_") ?: "unknown"
                LogUtil.i("APP", "WebView process suffix: $procSuffix_")

                // 非主进程的 WebView 使用独立的数据目录
                WebView.setDataDirectorySuffix(procSuffix_)
            }
        }
        // Runs in every process, off the main thread, so the storage lookups do not delay
        // onCreate.
        val dd = Thread {
            logStorageDirs()
        }
        dd.start()

        ColdStartTimeManager.onApplicationCreateEnd()
    }

    private fun logStorageDirs() {
        val externalFilesDir = FileUtils.getSdCardAndroidRootDir()
        val externalCacheDir = externalCacheDir
        LogUtil.i("APP", "FileUtil.getSDCardAndroidRootDir(): $externalFilesDir externalCacheDir $externalCacheDir")
    }

    private fun setFirebaseInfo() {
        LogUtil.i("APP", "setFirebaseInfo")
        val crashlytics = Firebase.crashlytics
        val userId = AppPrefs.userId
        val shuMengId = AppPrefs.shuMengId
        // Blank or missing values are skipped, so Crashlytics never gets an empty user ID or key.
        if (!userId.isNullOrBlank()) {
            // 设置用户ID
            crashlytics.setUserId(userId)
        }
        crashlytics.setCustomKeys {

            if (!shuMengId.isNullOrBlank()) {
                // 用户设备 (shuMengId)
                key("shuMengId", shuMengId)
            }
        }
    }
}
