/*
 * Checks that AppPrefs values outlive a simulated process restart. start runs the same set-up the
 * app runs first, then values of several types are written. restart flushes pending writes and
 * empties the MMKV instance map and the context's SharedPreferences cache through reflection. It
 * then runs start again, so every later read has to come from storage.
 */
package app.prefs

import android.app.Application
import android.app.QueuedWork
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.UserSession
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPrefsRestartTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** What App.attachBaseContext and App.onCreate do first on every start. */
    private fun start() {
        AppModule.attachBaseContext(app)
        UserSession.init(app)
    }

    /**
     * A process restart keeps only what reached disk: pending writes are flushed, then the MMKV
     * instances and the context's SharedPreferences cache are dropped before the next start.
     */
    private fun restart() {
        // Without this flush, clearing the caches could drop values whose asynchronous writes had
        // not yet reached disk.
        QueuedWork.waitToFinish()
        (field(MMKV::class.java, "instances").get(null) as MutableMap<*, *>).clear()
        // ContextImpl is hidden, so it is loaded by name; its cache field may be null when nothing
        // was cached, hence the nullable cast.
        val contextImpl = Class.forName("android.app.ContextImpl")
        (field(contextImpl, "sSharedPrefsCache").get(null) as MutableMap<*, *>?)?.clear()
        start()
    }

    /**
     * Makes a private field readable; restart reads both fields with get(null), which works
     * because they are static.
     */
    private fun field(clazz: Class<*>, name: String) =
        clazz.getDeclaredField(name).apply { isAccessible = true }

    @Test
    fun settingsSurviveARestart() {
        start()
        // The values cover String, Int, Long, Float and Boolean, so each stored type is checked
        // across the restart.
        AppPrefs.userId = "u-1001"
        AppPrefs.token = "tk"
        AppPrefs.launchNum = 3
        AppPrefs.installTime = 1_700_000_000_000L
        AppPrefs.multipleSpeed = 1.5f
        AppPrefs.koreaPrivacyAccepted = true
        AppPrefs.bottomGuideTipTodayCount = 2

        restart()

        assertEquals("u-1001", AppPrefs.userId)
        assertEquals("tk", AppPrefs.token)
        assertEquals(3, AppPrefs.launchNum)
        assertEquals(1_700_000_000_000L, AppPrefs.installTime)
        assertEquals(1.5f, AppPrefs.multipleSpeed)
        assertTrue(AppPrefs.koreaPrivacyAccepted)
        assertEquals(2, AppPrefs.bottomGuideTipTodayCount)
        // Never written: the default stays.
        assertEquals("launcher", AppPrefs.launchType)
    }
}
