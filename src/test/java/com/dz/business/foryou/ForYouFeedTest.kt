package com.dz.business.foryou

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.foryou.player.PlayerViewHolder
import app.foryou.ui.ForyouViewIds
import com.dz.business.base.detail.intent.PlayDetailIntent
import com.dz.business.base.ui.widget.ScrollableExpandTextView
import com.dz.business.base.ui.player.VideoFunctionButton
import com.dz.business.foryou.ui.page.ForYouFragment
import com.dz.business.profile.network.ProfileNetWork
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The For You page on the replacement server's feed (1009), played by the engine stand-in: each
 * source is a 60-second clip on the main looper's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForYouFeedTest : StartedAppTest() {

    companion object {
        /** Route intents the page starts, seen by an interceptor in the app's own router. */
        private val routed = ArrayList<RouteIntent>()

        private var hoursAhead = 0L

        @BeforeClass
        @JvmStatic
        fun watchRoutes() {
            DzRouterManager.getInstance().addInterceptor(object : RouteInterceptor {
                override fun getPriority() = 0
                override fun intercept(intent: RouteIntent, callback: RouteInterceptor.InterceptCallback) {
                    routed.add(intent)
                    callback.onContinue(intent)
                }
            })
        }
    }

    private lateinit var activity: FragmentActivity
    private lateinit var page: ForYouFragment

    @Before
    fun setUp() {
        server.reset()
        attachApp()
        routed.clear()
        // The app's click throttle keeps the last click time in a static while each test's clock
        // starts over, so each test runs an hour later than the one before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(++hoursAhead))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        page = ForYouFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        runUntil("the feed did not load") { currentHolder()?.data != null }
    }

    private fun pager(): ViewPager2 = page.mViewBinding.vp

    private fun currentHolder(): PlayerViewHolder? {
        val recycler = pager().getChildAt(0) as RecyclerView
        return recycler.findViewHolderForAdapterPosition(pager().currentItem) as? PlayerViewHolder
    }

    /** Runs the main looper (and the time it posts to) until the condition holds. */
    private fun runUntil(message: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        assertTrue(message, condition())
    }

    private fun play(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun <M> send(request: DataRequest<M>): M? {
        var response: M? = null
        var ended = false
        request.onSuccess { response = it }.onEnd { ended = true }.doRequest()
        runUntil("request did not end") { ended }
        return response
    }

    /** A clip that plays to its end opens the player on the drama's next episode. */
    @Test
    fun completedClipAdvancesToTheNextEpisode() {
        val book = currentHolder()!!.data!!
        play(61_000)

        runUntil("nothing was opened at completion") { routed.isNotEmpty() }
        val detail = routed.single() as PlayDetailIntent
        assertEquals(book.bookId, detail.bid)
        assertEquals((book.chapterId!!.toInt() + 1).toString(), detail.cid)
        assertEquals(1, detail.type)
    }

    /**
     * Liking the playing episode in the feed puts it in the server's liked list (1033) and plays
     * the like animation out to the liked icon; a second tap takes the like back. The window
     * shows (native graphics), so the animation runs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun likeIsRecordedByTheServer() {
        val holder = currentHolder()!!
        val book = holder.data!!
        val like = holder.controller.findViewById<VideoFunctionButton>(ForyouViewIds.btn_like)
        like.performClick()

        runUntil("the like did not come back") { book.isLiked() }
        play(1_000)
        assertTrue(like.isChecked)
        val liked = send(ProfileNetWork.get().getLiked().setPage(1))!!.data!!.bookList!!
        assertTrue(liked.any { it.bookId == book.bookId && it.chapterId == book.chapterId })

        click(like)
        runUntil("the like was not taken back") { !book.isLiked() && !like.isChecked }
    }

    /** Adding the playing drama to My List reaches the server (1033); a second tap takes it out. */
    @Test
    fun myListIsRecordedByTheServer() {
        val holder = currentHolder()!!
        val book = holder.data!!
        val collect = holder.controller.findViewById<VideoFunctionButton>(ForyouViewIds.btn_collect)
        val inMyList = { send(ProfileNetWork.get().getFavorites().setPage(1))!!.data?.bookList.orEmpty().any { it.bookId == book.bookId } }
        click(collect)

        runUntil("the drama was not added") { book.isCollected() }
        assertTrue(inMyList())

        click(collect)
        runUntil("the drama was not taken out") { !book.isCollected() }
        assertTrue(!inMyList())
    }

    /** The feed's player reports playing while the clip plays. */
    @Test
    fun playingClipIsReportedAsPlaying() {
        runUntil("the clip is not reported as playing") { page.playerPool.isPlaying() }
    }

    /** Tapping "watch all episodes" opens the player on the same episode at its progress. */
    @Test
    fun watchAllEpisodesOpensTheSameEpisodeAtItsProgress() {
        val holder = currentHolder()!!
        val book = holder.data!!
        play(20_000)
        val watchAll = holder.controller.findViewById<View>(ForyouViewIds.cl_selections)
        watchAll.performClick()

        runUntil("nothing was opened") { routed.isNotEmpty() }
        val detail = routed.single() as PlayDetailIntent
        assertEquals(book.bookId, detail.bid)
        assertEquals(book.chapterId, detail.cid)
        assertTrue("progress ${detail.curDuration}", detail.curDuration!! in 19_000L..21_000L)
        assertEquals(0, detail.type)
    }

    /**
     * A description whose first lines hold emoji (two chars each) collapses to its four lines with
     * the expand button and an ellipsis.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun descriptionWithEmojiCollapses() {
        val des = currentHolder()!!.controller.findViewById<ScrollableExpandTextView>(ForyouViewIds.tv_des)
        des.setText("🔥".repeat(200))
        play(1_000)

        assertEquals(View.VISIBLE, des.expandTextView.visibility)
        assertTrue(des.contentTextView.text.toString(), des.contentTextView.text.endsWith("…"))
    }
}
