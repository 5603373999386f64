/*
 * Checks that the profile settings page reports the cache's size and that clearing it deletes the
 * cached file. The test writes a 2048-byte file into the app's cache directory, opens the page and
 * waits for "2.00KB". It then clicks the clear-cache row and waits for "0.00B". setUp must run
 * first: it attaches the application, creates the track module and resets the shared click time.
 * idleUntil drains the main looper between short sleeps, so work that other threads post back has
 * time to land.
 */
package com.dz.business.profile.ui.page

import android.app.Application
import android.os.Looper
import app.click.ThrottledClickListener
import com.dz.business.track.TrackModule
import com.dz.foundation.base.module.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSettingActivityTest {

    @Before
    fun setUp() {
        AppModule.attachBaseContext(RuntimeEnvironment.getApplication())
        TrackModule().onCreate()
        // This static time carries over from earlier tests, so a leftover value could make the
        // throttle drop the clear-cache click.
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    private fun idleUntil(condition: () -> Boolean) {
        // The loop stops after 10 s of wall-clock time, and the closing assert checks the
        // condition once more. A timeout therefore fails with "condition not reached" instead of
        // hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("condition not reached", condition())
    }

    /** The settings page shows the cache's size, and clearing it empties the cache and shows zero. */
    @Test
    fun clearingTheCacheEmptiesIt() {
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "cover.jpg")
        // 2048 bytes is 2048 / 1024 = 2 KB, which the page shows as "2.00KB".
        cached.writeBytes(ByteArray(2048))
        val page = Robolectric.buildActivity(ProfileSettingActivity::class.java).setup().get()
        idleUntil { page.mViewBinding.tvCacheSize.text.toString() == "2.00KB" }

        // This advances the looper clock by one second, so the click falls outside the throttle
        // window of any earlier click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.mViewBinding.layoutClearCache.performClick()
        idleUntil { page.mViewBinding.tvCacheSize.text.toString() == "0.00B" }
        // The label alone could read zero without the file being removed, so the file itself is
        // checked too.
        assertFalse(cached.exists())
    }
}
