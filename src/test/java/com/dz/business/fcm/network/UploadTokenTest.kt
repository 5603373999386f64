/*
 * Gives MyFirebaseMessagingService a new token and idles the main looper until AppPrefs.fcmToken
 * holds it, which shows the upload round trip has finished.
 */
package com.dz.business.fcm.network

import android.app.Application
import android.os.Looper
import app.prefs.AppPrefs
import com.dz.business.fcm.MyFirebaseMessagingService
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadTokenTest : StartedAppTest() {

    @Before
    fun setUp() {
        attachApp()
    }

    /** A new FCM token goes to the server, and the app keeps it once the server has accepted it. */
    @Test
    fun newTokenReachesTheServer() {
        // onNewToken is called directly on the created service instead of through an intent.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-1")

        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds until the stored token is non-empty; the 5 ms sleep gives
        // background threads time between idles.
        while (AppPrefs.fcmToken.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals("token-1", AppPrefs.fcmToken)
    }
}
