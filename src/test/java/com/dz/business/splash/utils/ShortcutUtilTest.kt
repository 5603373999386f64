package com.dz.business.splash.utils

import android.app.Activity
import android.content.Intent
import androidx.core.content.pm.ShortcutManagerCompat
import com.dz.business.main.ui.MainActivity
import com.dz.business.profile.ui.page.ProfileSettingActivity
import com.dz.business.splash.refactor.ColdSplashActivity
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutUtilTest : StartedAppTest() {

    /**
     * The start's 1001 config sets up the launcher shortcuts (a new user with no coins and nothing
     * watched gets the recommended channel and the cache cleaning); the cleaning shortcut opens the
     * settings page through the splash, over the main screen.
     */
    @Test
    fun theStartSetsUpTheShortcutsAndOneOpensItsPage() {
        startProcess()

        assertEquals(listOf(MainActivity::class.java), follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app)
        assertEquals(listOf("3", "4"), shortcuts.map { it.id })

        val intent = shortcuts.last().intent
        assertEquals(ColdSplashActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(MainActivity::class.java, ProfileSettingActivity::class.java), follow(intent))
    }

    /** Starts the activity and each one it asks for; returns the classes of those it asked for. */
    private fun follow(first: Intent): List<Class<*>> {
        val started = mutableListOf<Class<*>>()
        val queue = ArrayDeque(listOf(first))
        while (queue.isNotEmpty()) {
            val next = queue.removeFirst()
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            if (next !== first) started += cls
            Robolectric.buildActivity(cls, next).setup()
            var waited = 0
            while (queue.isEmpty() && waited++ < (if (started.isEmpty()) 200 else 20)) {
                idle(50)
                // Robolectric hands out the most recent start first.
                queue += generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            }
        }
        return started
    }
}
