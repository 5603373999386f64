package com.dz.business.fcm

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.dz.business.base.detail.DetailMR
import com.dz.business.detail.ui.page.PlayDetailActivity
import com.dz.business.main.ui.MainActivity
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LocalPushTest : StartedAppTest() {

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** The screen in front; a screen started over it covers it. */
    private var top: ActivityController<out Activity>? = null

    /**
     * Starts the activity the intent names (or brings back the one it reorders to the front), then
     * each one the app asks for, until one of the type given is in front.
     */
    private fun <T : Activity> startUntil(first: Intent, type: Class<T>): T {
        var intent: Intent? = first
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            if (intent != null) {
                val covered = top
                val reordered = intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0
                val name = intent.component!!.className
                @Suppress("UNCHECKED_CAST")
                top = screens.lastOrNull { reordered && it.get().javaClass.name == name }?.restart()?.resume()
                    ?: Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().also { screens += it }
                covered?.pause()?.stop()
                if (type.isInstance(top!!.get())) return type.cast(top!!.get())!!
            }
            idle(50)
            intent = shadowOf(app).nextStartedActivity
        }
        error("${type.simpleName} not reached")
    }

    /** Leaves the app: the screen in front goes to the background. */
    private fun leave() {
        top?.pause()?.stop()
        top = null
        idle(50)
    }

    /**
     * From the start: an episode watched and the app left, 1001's continue-watching push offers
     * that episode and, its screens closed meanwhile, opens the player on it through the splash;
     * once the day's count is shown, leaving again brings none.
     */
    @Test
    fun leavingThePlayerOffersTheEpisodeWatchedUpToTheDaysCount() {
        startProcess()
        startUntil(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, MainActivity::class.java)
        DetailMR.get().playDetail().setBid("3002").setCid("2").start()
        val player = startUntil(shadowOf(app).nextStartedActivity, PlayDetailActivity::class.java)
        idleUntil { player.playerManager.isPlaying() && player.getCurrentChapter()?.chapterId == "2" }
        leave()

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Continue watching EP.2", shadowOf(shown).contentText.toString())
        manager.cancelAll()
        // the app's screens closed meanwhile, the tap opens the player from the splash
        screens.forEach { it.destroy() }
        screens.clear()
        val reopened = startUntil(shadowOf(shown.contentIntent).savedIntent, PlayDetailActivity::class.java)
        idleUntil { reopened.getCurrentChapter()?.let { it.bookId to it.chapterId } == ("3002" to "2") }

        leave()
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
