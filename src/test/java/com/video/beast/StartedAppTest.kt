package com.video.beast

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import app.network.DomainManager
import app.prefs.AppPrefs
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.portal.PortalServer
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * A test of the program run from its start: the replacement server in this JVM, reached through
 * the JVM's HTTP proxy, and the app's providers and test host set up as at the start.
 */
abstract class StartedAppTest {

    companion object {
        lateinit var server: PortalServer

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

    protected val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Android starts the manifest's content providers with the process (Robolectric leaves them
     * out); then the app stores what the developer page stores for the test environment.
     */
    protected fun startProcess() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        DomainManager.setEnvType(2)
        AppPrefs.testHostType = 2
        AppPrefs.testHost = DomainManager.getDefaultHost()
        DomainManager.resetDomainList()
    }

    /** Runs the main looper for the time given and lets background work (requests, ads) go on. */
    protected fun idle(ms: Long) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(ms)
    }
}
