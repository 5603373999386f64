package com.dz.business.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.utils.LaunchUtil
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashModuleTest : StartedAppTest() {

    /**
     * After the process was killed, Android recreates the screen the user left, not the splash: the
     * app closes it and starts over through the splash, which opens the main screen on Home once;
     * after that screens open normally and nothing more is started.
     */
    @Test
    fun aScreenRestoredAfterProcessKillRestartsThroughTheSplash() {
        startProcess()

        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(Bundle()).get()
        assertTrue(restored.isFinishing)

        val restart = shadowOf(app).nextStartedActivity
        val target = app.packageManager.resolveActivity(restart, 0)!!.activityInfo
        assertEquals("com.dz.business.splash.refactor.ColdSplashActivity", target.name)
        restart.setClassName(target.packageName, target.name)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, restart).setup()
        assertEquals("system_kill_restart", LaunchUtil.getLaunchFrom())

        var next: Intent? = null
        repeat(100) {
            if (next == null) {
                idle(50)
                next = shadowOf(app).nextStartedActivity
            }
        }
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertFalse(main.isFinishing)
        repeat(20) { idle(50) }
        assertEquals("home", main.mViewModel.getTabItem(main.mViewBinding.bottomBar.currentTabPosition)?.tabType)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
