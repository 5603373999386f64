package com.dz.business.fcm

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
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
     * Starts the activity the intent names (or brings back the one it reorders to the front, or the
     * live singleTask one, closing those above it), then each one the app asks for, in order, until
     * one of the type given is in front.
     */
    private fun <T : Activity> startUntil(first: Intent, type: Class<T>): T {
        val started = ArrayDeque(listOf(first))
        val closed = mutableListOf<ActivityController<out Activity>>()
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            val intent = started.removeFirstOrNull()
            if (intent != null) {
                val covered = top
                val reordered = intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0
                val singleTask = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                val name = intent.component!!.className
                val live = screens.lastOrNull { (reordered || singleTask) && !it.get().isFinishing && it.get().javaClass.name == name }
                if (singleTask && live != null) {
                    // the screens above the live one finish, it gets the intent
                    screens.subList(screens.indexOf(live) + 1, screens.size).apply { forEach { it.get().finish() }; closed += this; clear() }
                    live.newIntent(intent)
                }
                @Suppress("UNCHECKED_CAST")
                top = live?.restart()?.resume()
                    ?: Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().also { screens += it }
                covered?.pause()?.stop()
                if (type.isInstance(top!!.get())) {
                    // the finished screens are destroyed once the one in front is up
                    closed.forEach { it.destroy() }
                    return type.cast(top!!.get())!!
                }
            }
            idle(50)
            // Robolectric hands the last started first; Android starts them in the order asked
            started += generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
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
     * that episode and opens the player on it through the splash, the app's screens still alive or
     * closed meanwhile; once the day's count is shown, leaving again brings none.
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
        // tapped while the app's screens live on in the background (each tap sends a copy)
        val tapped = startUntil(Intent(shadowOf(shown.contentIntent).savedIntent), PlayDetailActivity::class.java)
        idleUntil { tapped.playerManager.isPlaying() && tapped.getCurrentChapter()?.let { it.bookId to it.chapterId } == ("3002" to "2") }
        leave()
        // the app's screens closed meanwhile, the tap opens the player from the splash
        screens.forEach { it.destroy() }
        screens.clear()
        val reopened = startUntil(shadowOf(shown.contentIntent).savedIntent, PlayDetailActivity::class.java)
        idleUntil { reopened.getCurrentChapter()?.let { it.bookId to it.chapterId } == ("3002" to "2") }

        leave()
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
