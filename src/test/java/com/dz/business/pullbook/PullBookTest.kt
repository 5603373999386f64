package com.dz.business.pullbook

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.dz.business.base.detail.intent.PlayDetailIntent
import com.dz.business.detail.ui.page.PlayDetailActivity
import com.dz.business.main.ui.MainActivity
import com.dz.business.search.ui.page.SearchActivity
import com.dz.foundation.router.DzRouterManager
import com.video.beast.StartedAppTest
import crypto.AesCodec
import dialog.PullBookDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class PullBookTest : StartedAppTest() {

    /**
     * The install link on the clipboard names a drama; its attribution (1025) comes back after the
     * 10 s the server allows for opening it at once, so the next page opened (the start's deep link)
     * offers it (1041) in the pull-book dialog, whose play button opens the player on it.
     */
    @Test
    fun aLateAttributedDramaIsOfferedAndPlays() {
        // WorkManager's background work waits until the test lets it run, as on a slow network.
        val network = CountDownLatch(1)
        val pool = Executors.newCachedThreadPool()
        startProcess()
        // Robolectric reports no process name, so the app's process is named here; otherwise
        // WorkManager leaves the work to JobScheduler.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName)
            .setTaskExecutor { r -> pool.execute { network.await(); r.run() } }.build()))
        val link = "[Reelife]" + AesCodec.encryptAes("{\"bid\":\"3004\",\"cid\":\"2\",\"channel\":\"ch7\"}") + "[Reelife]"
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", link))

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("reelife://app.client?action=search&param={\"searchKey\":\"Harbor\"}"))
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        intent.setClassName(target.packageName, target.name)
        val screens = mutableListOf<Activity>(launch(intent))
        var mainAt = 0L
        while (screens.last() !is SearchActivity) {
            idle(50)
            // Robolectric hands out the most recent start first.
            generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach {
                screens += launch(it)
                if (screens.last() is MainActivity) mainAt = System.currentTimeMillis()
            }
        }
        Thread.sleep(mainAt + 10_500 - System.currentTimeMillis())
        network.countDown()

        val search = screens.last() as SearchActivity
        var dialog: PullBookDialog? = null
        repeat(200) {
            if (dialog == null) {
                idle(50)
                dialog = search.supportFragmentManager.findFragmentByTag("PullBookDialog") as? PullBookDialog
            }
        }
        assertNotNull("no pull-book dialog", dialog)
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        dialog!!.requireView().findViewById<View>(app.resources.getIdentifier("ll_play", "id", app.packageName)).performClick()
        idle(50)

        val started = shadowOf(app).nextStartedActivity!!
        assertEquals(PlayDetailActivity::class.java.name, started.component!!.className)
        assertEquals("3004", (DzRouterManager.getInstance().getRouteIntent(started) as PlayDetailIntent).bid)
        pool.shutdownNow()
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        repeat(20) { idle(50) }
        return activity
    }
}
