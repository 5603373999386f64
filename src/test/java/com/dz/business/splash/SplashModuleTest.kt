package com.dz.business.splash

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import app.network.DomainManager
import app.prefs.AppPrefs
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.utils.LaunchUtil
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
import org.robolectric.shadows.ShadowLooper
import stub.portal.PortalServer
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashModuleTest {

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
     * After the process was killed, Android recreates the screen the user left, not the splash: the
     * app closes it and starts over through the splash, after which screens open normally.
     */
    @Test
    fun aScreenRestoredAfterProcessKillRestartsThroughTheSplash() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        DomainManager.setEnvType(2)
        AppPrefs.testHostType = 2
        AppPrefs.testHost = DomainManager.getDefaultHost()
        DomainManager.resetDomainList()

        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(Bundle()).get()
        assertTrue(restored.isFinishing)

        val restart = shadowOf(app).nextStartedActivity
        val target = app.packageManager.resolveActivity(restart, 0)!!.activityInfo
        assertEquals("com.dz.business.splash.refactor.ColdSplashActivity", target.name)
        restart.setClassName(target.packageName, target.name)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, restart).setup()
        assertEquals("system_kill_restart", LaunchUtil.getLaunchFrom())

        var next: Intent? = null
        repeat(100) {
            if (next == null) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                next = shadowOf(app).nextStartedActivity
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertFalse(main.isFinishing)
    }
}
