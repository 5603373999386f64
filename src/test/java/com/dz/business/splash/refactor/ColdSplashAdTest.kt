package com.dz.business.splash.refactor

import android.app.Activity
import android.content.Intent
import app.prefs.AppPrefs
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.dz.business.main.ui.MainActivity
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ColdSplashAdTest : StartedAppTest() {

    /**
     * From the launcher: 1000 starts the ad SDKs, 1001 hands out the open-ad unit (MAX), the splash
     * shows the ad and opens the main screen once it is closed; the show's revenue is reported.
     */
    @Test
    fun theSplashShowsTheOpenAdThenOpensTheMainScreen() {
        startProcess()

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
            .setup().get()
        var next: Intent? = null
        repeat(200) {
            if (next == null) {
                idle(50)
                next = shadowOf(app).nextStartedActivity
            }
        }

        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
        assertEquals(1, AppPrefs.openAdShowTimes)
        assertEquals(listOf("splash"), PAGSdk.getAdRevenues().map { it.getString("ad_format") })
    }
}
