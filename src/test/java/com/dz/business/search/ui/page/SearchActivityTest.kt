/*
 * Exercises the search page in four ways: typing and submitting a word, a word that finds nothing,
 * the capped search history, and deleting the history. Each test opens a fresh SearchActivity
 * after setUp has attached the app and emptied the stored history. The test then waits, through
 * waitFor, for cells that arrive from other threads. Clicks come after one second of looper time,
 * so the global click throttle accepts them. The history test uses SearchHomeVM directly and then
 * reads the stored words back through a second instance.
 */
package com.dz.business.search.ui.page

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import app.click.ThrottledClickListener
import app.search.data.SearchKvData
import com.dz.business.base.search.data.SearchBookInfo
import com.dz.business.search.ui.component.SearchHomeHistoryComp
import com.dz.business.search.vm.SearchHomeVM
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The search page against the replacement server, reached through the app's test host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchActivityTest : StartedAppTest() {

    @Before
    fun setUp() {
        attachApp()
        LocalActivityMgr.register(app)
        // The history is kept in SearchKvData and outlives a test, so every test starts from no
        // saved words.
        SearchKvData.keySearchHistory = ""
        // the time of the last accepted click outlives a test, while the clock starts again
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    /** Runs the main looper until the condition holds; requests answer on other threads. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // idleFor moves the looper clock forward 10 ms per pass, unlike idle(). Delayed posts such
        // as typing delays can only fire because of that, and the 5 ms sleep lets request threads
        // deliver.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertTrue(what, condition())
    }

    private fun open(): SearchActivity =
        Robolectric.buildActivity(SearchActivity::class.java).setup().get()

    /**
     * Cells whose data is not a SearchBookInfo, or that have no bookName, are left out of the
     * list.
     */
    private fun names(rv: DzRecyclerView) =
        rv.allCells.mapNotNull { (it.viewData as? SearchBookInfo)?.bookName }

    @Test
    fun typingSuggestsAndSearchingShowsTheMatchingDramas() {
        val page = open()
        val binding = page.mViewBinding

        binding.editSearch.setText("revenge")
        // Both conditions are needed, because the suggestion panel can be showing before its list
        // has any cells.
        waitFor("suggestions shown") { binding.compAssociate.isShowingAssociate() && binding.compAssociate.mViewBinding.rlAssociate.allCells.isNotEmpty() }
        assertEquals(
            listOf("The Substitute Bride", "Return of the Exiled Son", "Crown of Ashes"),
            names(binding.compAssociate.mViewBinding.rlAssociate)
        )

        // The search action submits the text already in the field, so the results are for
        // "revenge".
        binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = binding.compResult.mViewBinding.rvSearchResult
        waitFor("results shown") { binding.compResult.isShowingResult() && results.allCells.isNotEmpty() }
        assertEquals(listOf("The Substitute Bride", "Return of the Exiled Son", "Crown of Ashes"), names(results))
        assertEquals(View.GONE, binding.compAssociate.visibility)
        assertEquals(View.GONE, binding.compHome.visibility)
        // three books are fewer than five, so picks are fetched too, and the panel below stays collapsed
        assertEquals(View.VISIBLE, binding.compResult.mViewBinding.emptyView.visibility)
        assertEquals(View.GONE, binding.compResult.mViewBinding.emptyView.mViewBinding.tvDes.visibility)
        // The history is stored as one string; with a single word there is nothing to join, so the
        // string is just "revenge".
        assertEquals("revenge", SearchKvData.keySearchHistory)
    }

    @Test
    fun unknownWordShowsTheEmptyStateWithPicks() {
        val page = open()
        val binding = page.mViewBinding

        binding.editSearch.setText("zebra")
        // clicks closer than the debounce interval to the previous one are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The search button submits the typed word, just as the keyboard action does in the first
        // test.
        binding.tvSearch.performClick()
        val empty = binding.compResult.mViewBinding.emptyView
        waitFor("picks shown") { empty.mViewBinding.recyclerView.allCells.isNotEmpty() }

        assertTrue(binding.compResult.isShowingResult())
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.VISIBLE, empty.mViewBinding.tvDes.visibility)
        // When nothing matches, the result list's refresh layout is hidden and the empty view
        // stands in its place.
        assertEquals(View.GONE, binding.compResult.mViewBinding.refreshLayout.visibility)
        // the picks are the dramas the word did not find, a page of ten
        assertEquals(10, names(empty.mViewBinding.recyclerView).size)
    }

    @Test
    fun historyKeepsTheLatestTwentyWords() {
        // Trace: after w1..w21 the list reads w21..w2, because w1 fell out at the 21st word. The
        // second w5 then moves to the front, giving w5, w21, w20 and still 20 entries.
        val vm = SearchHomeVM()
        (1..21).forEach { vm.addHistory("w$it") }
        vm.addHistory("w5")

        // A new instance with no words of its own still returns the list, so what is checked is
        // the stored history, not vm's memory.
        val kept = SearchHomeVM().getSearchWordsData().value!!
        assertEquals(20, kept.size)
        assertEquals(listOf("w5", "w21", "w20"), kept.take(3))
        // w1 was the oldest when the 21st came in; w5 moved to the front instead of twice
        assertTrue("w1" !in kept && kept.count { it == "w5" } == 1)
    }

    @Test
    fun deletingTheHistoryClearsAndHidesIt() {
        // The history is seeded before the page opens, so the page finds both words when it first
        // loads.
        SearchKvData.keySearchHistory = "crown,bride"
        val page = open()
        val home = page.mViewBinding.compHome.mViewBinding.rvSearchHome
        // The history row is looked for among the laid-out children until it appears and is
        // visible.
        waitFor("history shown") { home.children().any { it is SearchHomeHistoryComp && it.mViewBinding.root.visibility == View.VISIBLE } }
        val history = home.children().filterIsInstance<SearchHomeHistoryComp>().single()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        history.mViewBinding.ivDelete.performClick()
        // idle() runs the work the click posted without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", SearchKvData.keySearchHistory)
        assertEquals(View.GONE, history.mViewBinding.root.visibility)
    }

    /**
     * This covers only views that are currently attached to the list, not every adapter item.
     */
    private fun DzRecyclerView.children() = (0 until childCount).map { getChildAt(it) }
}
