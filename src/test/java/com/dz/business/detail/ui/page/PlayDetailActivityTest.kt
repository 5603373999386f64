package com.dz.business.detail.ui.page

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.detail.ad.ChapterUnlockViewHolder
import app.prefs.AppPrefs
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.load.DBHelper
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.ModuleManager
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.UserSession
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.router.RouterIntentContainer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.portal.PortalServer
import viewpager.compat.PagerRecyclerUtils
import java.time.Duration

/**
 * The player page against the replacement server, reached through the app's test host; the video
 * engine is the stand-in that plays every source as a one-minute clip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayDetailActivityTest {

    companion object {
        private lateinit var server: PortalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = PortalServer.start(0)
            // api.test.example resolves to this machine; requests go to the server's own port
            DzNetWorkManager.setStartupInterceptor { chain ->
                val request = chain.request()
                val url = request.url.newBuilder().port(server.port()).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppModule.attachBaseContext(app)
        UserSession.init(app)
        LocalActivityMgr.register(app)
        // the modules the manifest declares register their routes and services, as at app start
        ModuleManager.init(app)
        ModuleManager.onCreate()
        AppPrefs.testHost = "api.test.example"
    }

    /** Runs the main looper (and with it the engine's clock) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        assertTrue(what, condition())
    }

    private fun open(bookId: String, chapterId: String): PlayDetailActivity {
        val routeIntent = DetailMR.get().playDetail().setBid(bookId).setCid(chapterId)
        val id = RouterIntentContainer.getInstance().put(routeIntent)
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayDetailActivity::class.java)
            .putExtra("com.dz.foundation.router.RouteIntent.id", id)
        return Robolectric.buildActivity(PlayDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun dramaOpensAndPlaysEpisodeAfterEpisode() {
        val page = open("3001", "1")
        waitFor("episode list built") { page.mPageAdapter.itemCount == 12 }
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }
        assertEquals("1", page.getCurrentChapter()?.chapterId)
        assertTrue(PagerRecyclerUtils.getViewHolderAt(page.mViewBinding.vp, 0) is ChapterUnlockViewHolder)

        // the clip ends after a minute of engine time and the pager moves on to episode 2
        waitFor("episode 2 selected") { page.getCurrentChapter()?.chapterId == "2" }
        waitFor("episode 2 playing") { page.playerManager.isPlaying() }

        // the episode on screen is written to the watch history once its first frame shows
        waitFor("history at episode 2") { runBlocking { DBHelper.queryHistory("3001") }?.cur_cid == "2" }
        assertEquals(setOf("1", "2"), runBlocking { DBHelper.getWatchedChapterIds("3001") })
    }
}
