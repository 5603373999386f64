/*
 * Starts the track and profile modules by hand and opens the About page. The first test taps
 * About's hidden view five times and builds the developer page from the intent that starts. It
 * then checks the device data text, the checked options and both Lottie animations, and confirms
 * that choosing debug off clears the log flag and the stored debug mode. The second test stores -1
 * as the ad env, opens and closes the developer page without touching it, and checks that About is
 * not finishing and the value is still -1.
 */
package com.dz.business.profile.ui.page

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.route.RouteNavigator
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.profile.ProfileModule
import com.dz.business.track.TrackModule
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.DzRouterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeveloperActivityTest {

    /**
     * Collects every `LottieAnimationView` at or under `view`, depth-first. A leaf view that is
     * not a Lottie view gives an empty list.
     */
    private fun lottieViews(view: View): List<LottieAnimationView> =
        if (view is LottieAnimationView) listOf(view)
        else (view as? ViewGroup)?.children?.flatMap { lottieViews(it) }?.toList() ?: emptyList()

    /**
     * Five taps on About's hidden view open the developer page through its route in a debug run; it
     * shows the device's data, checks the stored choices and loads both animations from the assets.
     */
    @Test
    fun hiddenEntryOpensThePageWithTheDeviceDataAndAnimations() {
        val app = RuntimeEnvironment.getApplication()
        AppModule.attachBaseContext(app)
        LocalActivityMgr.register(app)
        // Route starts go through `RouteNavigator`, so the developer page ends up as a started
        // intent that the shadow app can return.
        DzRouterManager.getInstance().setTargetHandler { target, intent -> RouteNavigator.navigate(target, intent) }
        TrackModule().onCreate()
        ProfileModule().onCreate()
        // Zeroed so the click throttle has no earlier click time to compare the taps against.
        ThrottledClickListener.lastGlobalClickTime = 0L
        // a debug run, as the debug launch leaves it
        AppPrefs.debugMode = true
        LogUtil.setEnabled(true)
        AppPrefs.userId = "u42"

        val about = Robolectric.buildActivity(ProfileSettingAboutActivity::class.java).setup().get()
        repeat(5) { about.mViewBinding.viewDev.performClick() }
        // Runs the start that the fifth tap posted.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        // Checked by class name, so an intent for any other page fails here.
        assertEquals(DeveloperActivity::class.java.name, started.component?.className)

        val page = Robolectric.buildActivity(DeveloperActivity::class.java, started).setup().get()
        assertTrue(page.mViewBinding.tvAppInfo.text.contains("- uid：u42\n"))
        assertTrue(page.mViewBinding.rdbtNetTest.isChecked)
        assertTrue(page.mViewBinding.rdbtNetworkNo.isChecked)
        assertTrue(page.mViewBinding.rdbtDebugOn.isChecked)
        val animations = lottieViews(page.mViewBinding.llRoot)
        assertEquals(2, animations.size)
        // Lottie finishes loading compositions asynchronously. Polls for up to 10 s of wall time,
        // advancing the looper 50 ms per round so completed loads are delivered.
        val deadline = System.currentTimeMillis() + 10_000
        while (animations.any { it.composition == null } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Fails if either animation still has no composition when the 10 s run out.
        assertTrue(animations.all { it.composition != null })

        // Turning debug off must clear both the runtime log switch and the stored flag.
        page.mViewBinding.rdbtDebugOff.performClick()
        assertFalse(LogUtil.isEnabled())
        assertFalse(AppPrefs.debugMode)
    }

    /** Leaving the page with the ad env never stored changes nothing: the pages under it stay open. */
    @Test
    fun leavingTheUntouchedPageKeepsTheAppOpen() {
        val app = RuntimeEnvironment.getApplication()
        AppModule.attachBaseContext(app)
        LocalActivityMgr.register(app)
        TrackModule().onCreate()
        ProfileModule().onCreate()
        // Stores -1 first, so the test can check that leaving the page writes nothing back.
        AppPrefs.testAdEnv = -1

        val about = Robolectric.buildActivity(ProfileSettingAboutActivity::class.java).setup().get()
        // Built to resumed and taken straight down to destroyed, with no interaction.
        Robolectric.buildActivity(DeveloperActivity::class.java).setup().pause().stop().destroy()
        // Real time passes for any work started on other threads; `idle()` then runs whatever they
        // posted to the main thread.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        // Still open means closing the developer page did not finish the pages under it.
        assertFalse(about.isFinishing)
        assertEquals(-1, AppPrefs.testAdEnv)
    }
}
