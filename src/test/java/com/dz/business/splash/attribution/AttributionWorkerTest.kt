package com.dz.business.splash.attribution

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.prefs.AppPrefs
import com.dz.business.base.detail.intent.PlayDetailIntent
import com.dz.business.detail.ui.page.PlayDetailActivity
import com.dz.business.main.ui.MainActivity
import com.dz.foundation.router.DzRouterManager
import com.google.firebase.messaging.FirebaseMessaging
import com.video.beast.StartedAppTest
import crypto.AesCodec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AttributionWorkerTest : StartedAppTest() {

    /**
     * First start with the install link on the clipboard: the main screen sends its drama and
     * channel to the server (1025) and, the answer coming in time, opens the player on that drama,
     * keeps the channel and clears the clipboard; the start also uploads the push token (1030).
     */
    @Test
    fun theInstallLinkReachesTheServerAndItsAnswerIsApplied() {
        startProcess()
        // Robolectric reports no process name, so the app's process is named here; otherwise
        // WorkManager leaves the work to JobScheduler.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName).build()))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val link = "[Reelife]" + AesCodec.encryptAes("{\"bid\":\"3004\",\"cid\":\"2\",\"channel\":\"ch7\"}") + "[Reelife]"
        clipboard.setPrimaryClip(ClipData.newPlainText("", link))

        val started = mutableListOf(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val deadline = System.currentTimeMillis() + 30_000
        while (started.last().component!!.className != PlayDetailActivity::class.java.name && System.currentTimeMillis() < deadline) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(started.last().component!!.className) as Class<Activity>, started.last()).setup()
            var next: Intent? = null
            while (next == null && System.currentTimeMillis() < deadline) {
                idle(50)
                next = shadowOf(app).nextStartedActivity
            }
            next?.let { started += it }
        }

        assertEquals(MainActivity::class.java.name, started[1].component!!.className)
        assertEquals(PlayDetailActivity::class.java.name, started.last().component!!.className)
        assertEquals("3004", (DzRouterManager.getInstance().getRouteIntent(started.last()) as PlayDetailIntent).bid)
        assertEquals("ch7", AppPrefs.channelCode)
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(FirebaseMessaging.getInstance().token.result, AppPrefs.fcmToken)
    }
}
