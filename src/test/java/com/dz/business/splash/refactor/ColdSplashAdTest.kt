package com.dz.business.splash.refactor

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.network.DomainManager
import app.prefs.AppPrefs
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.dz.business.main.ui.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.portal.PortalServer
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ColdSplashAdTest {

    companion object {
        private lateinit var server: PortalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = PortalServer.start(0)
            System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().hostAddress!!)
            System.setProperty("http.proxyPort", server.port().toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
            server.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * From the launcher: 1000 starts the ad SDKs, 1001 hands out the open-ad unit (MAX), the splash
     * shows the ad and opens the main screen once it is closed; the show's revenue is reported.
     */
    @Test
    fun theSplashShowsTheOpenAdThenOpensTheMainScreen() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        DomainManager.setEnvType(2)
        AppPrefs.testHostType = 2
        AppPrefs.testHost = DomainManager.getDefaultHost()
        DomainManager.resetDomainList()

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

    private fun idle(ms: Long) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(ms)
    }
}
