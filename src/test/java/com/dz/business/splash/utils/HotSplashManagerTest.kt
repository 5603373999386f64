package com.dz.business.splash.utils

import android.app.Activity
import android.content.Intent
import app.prefs.AppPrefs
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.refactor.ColdSplashActivity
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HotSplashManagerTest : StartedAppTest() {

    /**
     * Cold start to the main screen, then the app leaves for the background and comes back three
     * times: the first return shows the open ad, a return within the 1001's hotStartAdInterval (30 s)
     * shows none, one after it shows the ad again; returning runs the 1000 init again, as a warm start.
     */
    @Test
    fun returningFromTheBackgroundShowsTheOpenAdAtMostOncePerInterval() {
        startProcess()

        val splash = start(Robolectric.buildActivity(ColdSplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)))
        var next: Intent? = null
        repeat(200) {
            if (next == null) {
                idle(50)
                next = shadowOf(app).nextStartedActivity
            }
        }
        // Android stops and destroys the finished splash once the main screen is up.
        val main = start(Robolectric.buildActivity(MainActivity::class.java, next))
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
        assertTrue(InitUtil.isColdStart())
        val coldShows = AppPrefs.openAdShowTimes

        backgroundAndBack(main)
        val shownAt = System.currentTimeMillis()
        assertEquals(coldShows + 1, AppPrefs.openAdShowTimes)
        assertFalse(InitUtil.isColdStart())

        backgroundAndBack(main)
        assertEquals(coldShows + 1, AppPrefs.openAdShowTimes)

        // The gap is measured on the wall clock.
        Thread.sleep(shownAt + 30_000 - System.currentTimeMillis())
        backgroundAndBack(main)
        assertEquals(coldShows + 2, AppPrefs.openAdShowTimes)
    }

    private fun <T : Activity> start(controller: ActivityController<T>): ActivityController<T> {
        controller.setup()
        settle()
        return controller
    }

    private fun backgroundAndBack(controller: ActivityController<*>) {
        controller.pause().stop()
        idle(50)
        controller.restart().resume()
        settle()
    }

    private fun settle() {
        repeat(20) { idle(50) }
    }
}
