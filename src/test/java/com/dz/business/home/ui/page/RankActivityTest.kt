/*
 * Opens the rank page through the `HomeMR` rank route with two rank titles, picking the second,
 * and builds the activity from the intent that route started. It then runs the main looper until
 * the page's list holds cells. Each test gets the expected book ids by sending the same rank
 * request the page sends. The second test taps one tab and then another, and checks that the late
 * answer for the first tab does not replace the list shown for the second.
 */
package com.dz.business.home.ui.page

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.RankTitle
import com.dz.business.base.home.HomeMR
import com.dz.business.home.network.HomeNetwork
import com.dz.business.home.ui.component.card.rank.RankCardComp
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onSuccess
import com.dz.business.home.startHomeModules
import com.video.beast.StartedAppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The rank page opened through its route with the rank tabs a column carries; the selected tab's
 * list comes from the replacement server (1035).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankActivityTest : StartedAppTest() {

    /**
     * Set only by `openOnSecondRank`; a test that never opens the page leaves it null, and the
     * safe calls in `tearDown` then do nothing.
     */
    private var controller: ActivityController<RankActivity>? = null

    @Before
    fun setUp() {
        // `startHomeModules` is handed `app`, so the app is attached first.
        attachApp()
        startHomeModules(app)
    }

    @After
    fun tearDown() {
        // Takes the page down from resumed to destroyed, in that order, so no activity from one
        // test stays alive into the next.
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Each round advances the main looper's clock by 50 ms, running the tasks that fall due, and
     * sleeps 5 ms of real time so work on other threads can post back. The loop gives up after 10
     * s of wall time.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // Checks the condition once more, so a condition met in the last round still passes, and a
        // timeout fails here instead of returning quietly.
        assertTrue("timed out", condition())
    }

    /** The rank page opened on its second rank ("Most liked"), once that rank's dramas are listed. */
    private fun openOnSecondRank(): RankCardComp {
        // Rank ids 101 and 102; selected index 1 is "Most liked", id 102.
        HomeMR.get().rank()
            .setRankDataList(listOf(RankTitle(101, "Most watched", 1), RankTitle(102, "Most liked", 2)))
            .setSelectedIndex(1)
            .start()
        // `start()` only records an intent. Here it is taken from the shadow app and passed to
        // `setup()`, which runs create, start and resume with the route's extras.
        controller = Robolectric.buildActivity(RankActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val rank = controller!!.get().mViewBinding.rankCamp
        // The first list has arrived once any cell is present.
        waitFor { rank.mViewBinding.rv.allCells.isNotEmpty() }
        return rank
    }

    @Test
    fun selectedRankShowsTheServersList() {
        val rank = openOnSecondRank()

        // Stays null unless the request succeeds, so a failed request makes `waitFor` time out.
        var expected: List<String?>? = null
        HomeNetwork.get().rankRequest().setRankId(102)
            .onSuccess { response -> expected = response.data!!.bookVos!!.map { it.bookId } }
            .onEnd { }.doRequest()
        waitFor { expected != null }
        // Compares order as well as content: the page's cells must carry the server's book ids in
        // the same sequence.
        assertEquals(expected, rank.mViewBinding.rv.allCells.map { (it.viewData as BookInfo).bookId })
    }

    /** A rank's late answer does not replace the list of the rank tapped after it. */
    @Test
    fun lateListOfAnEarlierRankStaysOffTheSelectedRank() {
        val rank = openOnSecondRank()
        // The ids of rank 102, taken before any tab is tapped.
        val liked = rank.mViewBinding.rv.allCells.map { (it.viewData as BookInfo).bookId }

        // Searches the tab bar depth-first for the first `TextView` whose text equals `title`. The
        // `!!` fails the test if no tab carries that title.
        fun tab(title: String): View {
            fun find(v: View): View? = if (v is TextView && v.text == title) v
                else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
            return find(rank.mViewBinding.tabBar)!!
        }
        // "Most watched" is asked for, and "Most liked" (already loaded) tapped before it answers
        tab("Most watched").performClick()
        // Tapped straight after "Most watched", with no looper time in between, so rank 101's
        // answer can only come after this tap.
        tab("Most liked").performClick()
        var watched: List<String?>? = null
        // Rank 101's list, fetched here so the test knows what the late answer would contain.
        HomeNetwork.get().rankRequest().setRankId(101)
            .onSuccess { response -> watched = response.data!!.bookVos!!.map { it.bookId } }
            .onEnd { }.doRequest()
        waitFor { watched != null }
        // One more second of looper time lets any pending answer for rank 101 reach the page
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // If both ranks returned the same list, the last assertion could not tell which rank's
        // list is shown.
        assertTrue(watched != liked)
        assertEquals(liked, rank.mViewBinding.rv.allCells.map { (it.viewData as BookInfo).bookId })
    }
}
