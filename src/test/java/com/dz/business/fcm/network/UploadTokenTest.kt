package com.dz.business.fcm.network

import android.app.Application
import android.os.Looper
import app.prefs.AppPrefs
import com.dz.business.fcm.MyFirebaseMessagingService
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.portal.PortalServer
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadTokenTest {

    private lateinit var server: PortalServer

    @Before
    fun setUp() {
        server = PortalServer.start(0)
        // The app's test host is reached through this JVM's HTTP proxy, which is the server.
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().hostAddress!!)
        System.setProperty("http.proxyPort", server.port().toString())
        val app = RuntimeEnvironment.getApplication()
        AppModule.attachBaseContext(app)
        UserSession.init(app)
        AppPrefs.testHost = "api.test.example"
    }

    @After
    fun tearDown() {
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        server.stop()
    }

    /** A new FCM token goes to the server, and the app keeps it once the server has accepted it. */
    @Test
    fun newTokenReachesTheServer() {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("token-1")

        val deadline = System.currentTimeMillis() + 10_000
        while (AppPrefs.fcmToken.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals("token-1", AppPrefs.fcmToken)
    }
}
