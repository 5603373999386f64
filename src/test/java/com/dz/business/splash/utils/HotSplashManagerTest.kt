package com.dz.business.splash.utils

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.network.DomainManager
import app.prefs.AppPrefs
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.refactor.ColdSplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stub.portal.PortalServer
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HotSplashManagerTest {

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
     * Cold start to the main screen, then the app leaves for the background and comes back three
     * times: the first return shows the open ad, a return within the 1001's hotStartAdInterval (30 s)
     * shows none, one after it shows the ad again; returning runs the 1000 init again, as a warm start.
     */
    @Test
    fun returningFromTheBackgroundShowsTheOpenAdAtMostOncePerInterval() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        DomainManager.setEnvType(2)
        AppPrefs.testHostType = 2
        AppPrefs.testHost = DomainManager.getDefaultHost()
        DomainManager.resetDomainList()

        val splash = start(Robolectric.buildActivity(ColdSplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)))
        var next: Intent? = null
        repeat(200) {
            if (next == null) {
                idle(50)
                next = shadowOf(app).nextStartedActivity
            }
        }
        // Android stops and destroys the finished splash once the main screen is up.
        val main = start(Robolectric.buildActivity(MainActivity::class.java, next))
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
        assertTrue(InitUtil.isColdStart())
        val coldShows = AppPrefs.openAdShowTimes

        backgroundAndBack(main)
        val shownAt = System.currentTimeMillis()
        assertEquals(coldShows + 1, AppPrefs.openAdShowTimes)
        assertFalse(InitUtil.isColdStart())

        backgroundAndBack(main)
        assertEquals(coldShows + 1, AppPrefs.openAdShowTimes)

        // The gap is measured on the wall clock.
        Thread.sleep(shownAt + 30_000 - System.currentTimeMillis())
        backgroundAndBack(main)
        assertEquals(coldShows + 2, AppPrefs.openAdShowTimes)
    }

    private fun <T : Activity> start(controller: ActivityController<T>): ActivityController<T> {
        controller.setup()
        settle()
        return controller
    }

    private fun backgroundAndBack(controller: ActivityController<*>) {
        controller.pause().stop()
        idle(50)
        controller.restart().resume()
        settle()
    }

    private fun settle() {
        repeat(20) { idle(50) }
    }

    private fun idle(ms: Long) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(ms)
    }
}
