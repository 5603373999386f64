package com.dz.business.detail.ui.page

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.detail.ad.ChapterUnlockViewHolder
import app.prefs.AppPrefs
import app.setup.AppBootstrap
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.load.DBHelper
import com.dz.business.detail.R
import com.dz.business.detail.ui.component.dialog.chapter.ChapterListDialogComp
import com.dz.business.detail.ui.component.dialog.chapter.ChapterListItemComp
import com.dz.foundation.base.module.AppModule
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
        // routing and the modules the manifest declares (routes, services), as at app start
        AppBootstrap.initApp(app)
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
        assertTrue(runBlocking { DBHelper.getWatchedChapterIds("3001") }.containsAll(listOf("1", "2")))
    }

    @Test
    fun lockedEpisodeUnlocksAfterTheRewardedAd() {
        // episodes after the fifth are locked until unlocked
        val page = open("3001", "6")
        waitFor("episode list built") { page.mPageAdapter.itemCount == 12 }
        waitFor("episode 6 selected") { page.getCurrentChapter()?.chapterId == "6" }
        val holder = PagerRecyclerUtils.getViewHolderAt(page.mViewBinding.vp, page.mViewBinding.vp.currentItem)
            as ChapterUnlockViewHolder
        waitFor("ticket panel shown") { holder.isTicketAvailable() }
        assertTrue(page.getCurrentChapter()?.mp4720p.isNullOrEmpty())

        holder.itemView.findViewById<View>(R.id.detail_ad_ticket_watch_container).performClick()

        // the rewarded ad is granted, 1024 records the unlock and 1008 returns the episode's URL
        waitFor("episode 6 unlocked") { !page.getCurrentChapter()?.mp4720p.isNullOrEmpty() }
        assertEquals(1, page.getCurrentChapter()?.isCharge)
        waitFor("episode 6 playing") { page.playerManager.isPlaying() }

        // the server keeps the unlock: the episode opens playable next time
        val again = open("3001", "6")
        waitFor("episode 6 selected again") { again.getCurrentChapter()?.chapterId == "6" }
        waitFor("episode 6 plays at once") { !again.getCurrentChapter()?.mp4720p.isNullOrEmpty() }
    }

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    @Test
    fun episodeListSwitchesTheEpisode() {
        val page = open("3001", "1")
        waitFor("episode 1 playing") { page.mPageAdapter.itemCount == 12 && page.playerManager.isPlaying() }

        page.mViewBinding.layerBottom.mViewBinding.clSelections.performClick()
        // 1007 returns every episode, and the list opens over the player
        var dialog: ChapterListDialogComp? = null
        waitFor("episode list shown") {
            dialog = find(page.window.decorView, ChapterListDialogComp::class.java)
            dialog?.mViewBinding?.drv?.allCells?.size == 12
        }
        waitFor("episode cells laid out") { find(dialog!!.mViewBinding.drv, ChapterListItemComp::class.java) != null }
        val cells = dialog!!.mViewBinding.drv
        val third = (0 until cells.childCount).map { cells.getChildAt(it) }
            .first { (it as ChapterListItemComp).mData?.chapterId == "3" }
        third.performClick()

        waitFor("episode 3 selected") { page.getCurrentChapter()?.chapterId == "3" }
        waitFor("episode 3 playing") { page.playerManager.isPlaying() }
    }
}
