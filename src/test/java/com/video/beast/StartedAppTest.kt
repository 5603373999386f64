package com.video.beast

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import app.network.DomainManager
import app.prefs.AppPrefs
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.UserSession
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.portal.PortalServer
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A test against the replacement server in this JVM, reached through the JVM's HTTP proxy: the
 * program run from its start ([startProcess]) or its parts on the app's context ([attachApp]).
 */
abstract class StartedAppTest {

    companion object {
        lateinit var server: PortalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = PortalServer.start(0)
            // The app's test host is reached through this JVM's HTTP proxy, which is the server.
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

    /** The app's context and user, and a test host (any name: the proxy answers all), without the start. */
    protected fun attachApp() {
        AppModule.attachBaseContext(app)
        UserSession.init(app)
        AppPrefs.testHost = "api.test.example"
    }

    /** Runs the main looper for the time given and lets background work (requests, ads) go on. */
    protected fun idle(ms: Long) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(ms)
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    protected fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("condition not reached", condition())
    }

    /** Clicks are throttled on the clock, so each click comes a second after the last. */
    protected fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first WebView in the view's tree. */
    protected fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> view.children.firstNotNullOfOrNull { webViewIn(it) }
        else -> null
    }
}
