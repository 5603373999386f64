package com.dz.business.home.ui.component.dialog

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.children
import app.network.DomainManager
import app.prefs.AppPrefs
import com.dz.business.dialog.home.HomeRedPackageDialogComp
import com.dz.business.main.ui.MainActivity
import com.dz.platform.common.base.ui.dialog.PDialogComponent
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
import stub.portal.PortalServer
import java.net.InetAddress
import java.time.Duration

/**
 * The home popups from the start (App from the manifest, splash, main screen): the new-user red
 * packet (1047), the check-in (1001's card) and the recommend popup (1046), one at a time.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartPopupsTest {

    companion object {
        private lateinit var server: PortalServer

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

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Boots from the launcher and starts each activity the app asks for until the main screen. */
    private fun startToMain(): MainActivity {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // What the developer page stores when the test environment is chosen.
        DomainManager.setEnvType(2)
        AppPrefs.testHostType = 2
        AppPrefs.testHost = DomainManager.getDefaultHost()
        DomainManager.resetDomainList()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (activity !is MainActivity && System.currentTimeMillis() < deadline) {
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, intent).setup().get()
            }
            idle()
            intent = shadowOf(app).nextStartedActivity
        }
        return activity as MainActivity
    }

    @Test
    fun coldStartShowsTheHomePopupsOneAtATime() {
        val content = startToMain().findViewById<ViewGroup>(android.R.id.content)
        val seen = LinkedHashSet<PDialogComponent<*>>()
        val deadline = System.currentTimeMillis() + 30_000
        while (seen.size < 3 && System.currentTimeMillis() < deadline) {
            idle()
            val shown = content.children.filterIsInstance<PDialogComponent<*>>().toList()
            assertTrue(shown.size <= 1)
            shown.filter { seen.add(it) }.forEach { it.dismiss() }
        }

        assertEquals(
            setOf(HomeRedPackageDialogComp::class.java, HomeSignAwardDialogComp::class.java, HomeRecommendDialogComp::class.java),
            seen.map { it.javaClass }.toSet()
        )
    }
}
