package com.dz.business.home.ui.page

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.click.ThrottledClickListener
import app.route.RouteNavigator
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.detail.intent.PlayDetailIntent
import com.dz.business.base.home.HomeMR
import com.dz.business.home.ui.component.card.single.ImgTextSingleCardComp
import com.dz.business.track.TrackModule
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.dz.foundation.router.registerTarget
import com.video.beast.StartedAppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The drama list page opened through its route, on a category of the replacement server (1038).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DramaListActivityTest : StartedAppTest() {

    private val started = mutableListOf<RouteIntent>()

    private var controller: ActivityController<DramaListActivity>? = null

    @Before
    fun setUp() {
        attachApp()
        TrackModule().onCreate()
        LocalActivityMgr.register(app)
        DzRouterManager.getInstance().setTargetHandler { target, intent -> RouteNavigator.navigate(target, intent) }
        DzRouterManager.getInstance().addInterceptor(object : RouteInterceptor {
            override fun getPriority() = 0
            override fun intercept(intent: RouteIntent, callback: RouteInterceptor.InterceptCallback) {
                started.add(intent)
                callback.onContinue(intent)
            }
        })
        registerTarget(HomeMR.get().dramaList(), DramaListActivity::class.java)
        // the time of the last accepted click outlives a test, while the clock starts again
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    /** Routes start from the top activity, so none is left over for the next test. */
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /** Opens the list of category [searchId] the way the search page does, and waits for its first page. */
    private fun openCategory(searchId: Int): DramaListActivity {
        HomeMR.get().dramaList().apply {
            setType(1)
            setSearchId(searchId)
            setTitle("Romance")
        }.start()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        controller = Robolectric.buildActivity(DramaListActivity::class.java, intent).setup()
        val page = controller!!.get()
        waitFor { page.mViewBinding.rv.allCells.isNotEmpty() }
        return page
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // the clock moves on so that frames, and the layouts cards are sized in, run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    private fun books(page: DramaListActivity) =
        page.mViewBinding.rv.allCells.map { it.viewData as BookInfo }

    @Test
    fun categoryPageShowsTheServersDramasAndEndsWhenTheServerHasNoMore() {
        val page = openCategory(1)
        val first = books(page)
        // the catalogue's Romance category holds six dramas, one page of the list's twenty
        assertEquals(6, first.size)
        assertFalse(page.mViewModel.isHasMore())

        page.mViewModel.loadMore()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first.map { it.bookId }, books(page).map { it.bookId })
    }

    @Test
    fun tappingACardStartsThePlayerOnThatDrama() {
        val page = openCategory(1)
        val rv: RecyclerView = page.mViewBinding.rv
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        val card = rv.getChildAt(0) as ImgTextSingleCardComp
        // clicks closer than 200 ms to the previous one are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val detail = started.filterIsInstance<PlayDetailIntent>().single()
        assertEquals(card.mData!!.bookId, detail.bid)
    }
}
