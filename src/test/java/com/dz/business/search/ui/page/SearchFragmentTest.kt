/*
 * Runs SearchFragment inside FragmentContainerActivity. One test checks that its categories load
 * and that a tapped one routes to the drama list. The other checks that the fragment survives the
 * activity being recreated. setUp routes the drama-list path to a plain Activity and installs a
 * target handler that only records intents in routed. The tap can therefore be checked without
 * starting another screen. Categories arrive off the main thread, so waitFor advances the looper
 * in 10 ms steps and sleeps between them until the cells appear.
 */
package com.dz.business.search.ui.page

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import app.click.ThrottledClickListener
import com.dz.business.base.home.HomeMR
import com.dz.business.base.home.intent.DramaListIntent
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.search.data.SearchTagCategory
import com.dz.business.search.ui.component.MidCardComp
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.FragmentContainerActivity
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The search tab against the replacement server: its categories come from 1005 and a tapped one
 * opens the drama list of that category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFragmentTest : StartedAppTest() {

    /**
     * This holds every route intent the handler received during the test, in order.
     */
    private val routed = mutableListOf<RouteIntent>()

    @Before
    fun setUp() {
        attachApp()
        LocalActivityMgr.register(app)
        ThrottledClickListener.lastGlobalClickTime = 0L
        // This registration gives the router a target for the drama-list path, so the handler
        // below is reached.
        DzRouterManager.getInstance().registerTarget(HomeMR.get().dramaList(), Activity::class.java)
        // The handler only records each intent, so no activity is started.
        DzRouterManager.getInstance().setTargetHandler { _, intent -> routed.add(intent) }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertTrue(what, condition())
    }

    @Test
    fun categoriesLoadAndATappedOneOpensItsDramaList() {
        // The container is handed the fragment class through this extra, and the test then expects
        // exactly that fragment inside it.
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra("fragmentClazz", SearchFragment::class.java)
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // single() fails if the container holds no fragment or more than one.
        val fragment = host.supportFragmentManager.fragments.single() as SearchFragment
        val rv = fragment.mViewBinding.rv
        // Waiting on childCount means at least one card has been laid out, not merely that data
        // has arrived.
        waitFor("categories shown") { rv.childCount > 0 }

        assertEquals(
            listOf("Romance", "Revenge", "Family", "Mystery", "Comedy", "Fantasy"),
            rv.allCells.map { (it.viewData as SearchTagCategory).name }
        )
        // the loading state shown for the first load is gone once the categories are in
        waitFor("loading hidden") {
            (0 until fragment.contentRoot.childCount).map { fragment.contentRoot.getChildAt(it) }
                .none { it is StatusComponent && it.visibility == View.VISIBLE }
        }

        // One second of looper time keeps the tap outside the click throttle window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (rv.getChildAt(1) as MidCardComp).mViewBinding.clRoot.performClick()

        // single() also proves that one tap routes exactly once.
        val drama = routed.single() as DramaListIntent
        // The tapped card is the second child, so its intent carries the second category's title,
        // "Revenge".
        assertEquals("Revenge", drama.title)
        assertEquals(1, drama.type)
        assertEquals(2, drama.searchId)
    }

    /** Turning the device recreates the page: the search tab is restored into it. */
    @Test
    fun pageRecreatedOnRotationShowsTheSearchTabAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra("fragmentClazz", SearchFragment::class.java)
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()

        // recreate() destroys the activity and builds a new one from its saved state.
        controller.recreate()
        // single() proves that the restored fragment was not added a second time next to a new
        // one.
        val fragment = controller.get().supportFragmentManager.fragments.single() as SearchFragment
        assertTrue(fragment.isResumed && fragment.requireView().isAttachedToWindow)
    }
}
