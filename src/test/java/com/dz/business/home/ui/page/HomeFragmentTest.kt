/*
 * Tests host HomeFragment in a bare FragmentActivity and drive it against server responses.
 * openHome adds the fragment, then moves the main looper on until the tab bar has text and at
 * least one ThreeCardItemComp exists. Views are found by walking the tree with views and texts
 * rather than by id. Navigation is checked through the next activity Robolectric recorded as
 * started, which DzRouterManager turns back into a route intent. The ranking tests detach and
 * reattach Home's view to reproduce a switch between bottom tabs.
 */
package com.dz.business.home.ui.page

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.click.ThrottledClickListener
import app.contract2.SplashService
import app.prefs.AppPrefs
import app.pendant.StorePendantHost
import app.util.ChapterCache
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.intent.PlayDetailIntent
import com.dz.business.base.profile.ProfileMR
import com.dz.business.base.rewards.RewardsMR
import com.dz.business.detail.ui.page.PlayDetailActivity
import com.dz.business.home.coinsOnServer
import com.dz.business.home.send
import com.dz.business.home.ui.component.card.list.DramaListComp
import com.dz.business.home.ui.component.card.three.ThreeCardItemComp
import com.dz.business.profile.ui.component.LoginDialogComp
import com.dz.business.home.ui.component.card.rank.RankCardComp
import com.dz.business.base.web.WebMR
import com.dz.business.web.ui.page.RewardsActivity
import com.dz.business.rewards.ui.WithdrawDialogComp
import com.dz.business.splash.SplashMSImpl
import com.dz.business.splash.network.SplashNetWork
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.registerTarget
import com.dz.platform.login.SignInProvider
import com.dz.business.home.startHomeModules
import com.video.beast.StartedAppTest
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The home tab on a page of its own, fed by the replacement server (1003): its channels as tabs,
 * the default channel's cards, and a card tap opening the player on that drama.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFragmentTest : StartedAppTest() {

    /**
     * Null until openHome runs; tearDown uses it to end the host activity.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @Before
    fun setUp() {
        attachApp()
        startHomeModules(app)
        // Maps the player and withdraw routes to their classes, so taps in these tests resolve to
        // them.
        registerTarget(DetailMR.get().playDetail(), PlayDetailActivity::class.java)
        registerTarget(RewardsMR.get().withdrawDialog(), WithdrawDialogComp::class.java)
        // the app's start registers it; a signed-in guest's withdraw dialog waits for its 1001
        ServiceLocator.register(SplashService::class.java, SplashMSImpl::class.java)
        // Cleared so a test's first click is not throttled by a time kept from an earlier test.
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun openHome(): HomeFragment {
        // A plain FragmentActivity hosts Home, so none of the main screen's other tabs are
        // present.
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller!!.get()
        val home = HomeFragment()
        // commitNow attaches the fragment synchronously, so its view exists before the wait
        // starts.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // Tabs and cards both come from the network; waiting on both means the channel list and
        // the default channel's first cards are bound.
        waitFor { texts(home.mViewBinding.tabbar).isNotEmpty() && cards(home.requireView()).isNotEmpty() }
        return home
    }

    private fun waitFor(condition: () -> Boolean) {
        // Allows up to 15 s of wall time; after that the assert fails with "timed out" instead of
        // a later empty or null check failing.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // the clock moves on so that frames, and the layouts cards are sized in, run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The short real sleep gives background threads time to post their results to the
            // looper.
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    /**
     * Gathers the text of every TextView under view depth first, so tab titles come out in the
     * order of their views.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    /**
     * Lazily yields the view itself and then each descendant depth first; a view that is not a
     * group yields only itself.
     */
    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun cards(view: View) = views(view).filterIsInstance<ThreeCardItemComp>().toList()

    @Test
    fun channelsOfTheServerAreTheTabs() {
        val home = openHome()
        // Both the channel titles and their order must match the server's channels exactly.
        assertEquals(listOf("Popular", "Ranking", "Romance", "Revenge"), texts(home.mViewBinding.tabbar))
    }

    @Test
    fun tappingACardOpensThePlayerOnThatDrama() {
        val home = openHome()
        val card = cards(home.requireView()).first()
        // One second on the clock puts the tap past the click throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        card.mViewBinding.rootLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The player opens as a started activity, so the route intent is read back from that
        // Intent; the cast fails if it is not a PlayDetailIntent.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PlayDetailActivity::class.java.name, started.component!!.className)
        val route = DzRouterManager.getInstance().getRouteIntent(started) as PlayDetailIntent
        assertEquals(card.mData!!.bookId, route.bid)
    }

    @Test
    fun continueTipOfTheLastWatchedDramaReopensIt() {
        // 1001's switch, and the episode the player keeps as the last one watched
        AppPrefs.keepWatchTipSwitch = true
        // Book 3001 at chapter 4 of 12: the tip must show this book's name and reopen it at that
        // chapter.
        ChapterCache.currentChapter = ChapterInfo(bookId = "3001", bookName = "The Quiet Heir", chapterId = "4", lastChapterId = "12")
        val tip = openHome().mViewBinding.compPlayTip
        assertEquals(View.VISIBLE, tip.visibility)
        assertEquals("The Quiet Heir", tip.mViewBinding.tvTitle.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tip.mViewBinding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val route = DzRouterManager.getInstance().getRouteIntent(shadowOf(app).nextStartedActivity) as PlayDetailIntent
        // Book and chapter must both match, so the tip resumes that episode and not the drama's
        // start.
        assertEquals("3001" to "4", route.bid to route.cid)
    }

    @Test
    fun pendantShowsTheNewUserRewardWhoseWithdrawDialogPaysIt() {
        // what the start hands on from 1001
        StorePendantHost.instance!!.pendant = send(SplashNetWork.get().configRequest()).data!!.storePendant
        val home = openHome()
        val pendant = home.mViewBinding.compPendant
        // The pendant must be showing and its state text must carry the amount 3.00.
        assertTrue(pendant.isShowing)
        assertTrue(pendant.mViewBinding.tvState.text.contains("3.00"))

        // a guest's tap asks for the login, and the sign-in opens the dialog
        registerTarget(ProfileMR.get().loginDialog(), LoginDialogComp::class.java)
        // The account is set before the tap, so the sign-in started from the login dialog has one
        // to return.
        SignInProvider.setAccount(SignInProvider.Account("g-7", "Ann", null, "ann@example.com"))
        val before = coinsOnServer()
        // A down then an up at the same point send the tap through the view's touch handling.
        pendant.mViewBinding.bgImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        pendant.mViewBinding.bgImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val content = home.requireActivity().findViewById<ViewGroup>(android.R.id.content)
        click(content.children.filterIsInstance<LoginDialogComp>().single().mViewBinding.tvLoginGoogle)
        waitFor { content.children.any { it is WithdrawDialogComp } }
        val dialog = content.children.filterIsInstance<WithdrawDialogComp>().single()
        dialog.mViewBinding.tvWithdraw.performClick()
        // The dialog leaving its parent marks the withdrawal as finished.
        waitFor { dialog.parent == null }
        // The server's total must rise by exactly 3000 coins.
        assertEquals(before + 3000, coinsOnServer())
    }

    @Test
    fun moreOnAColumnListsItsDramasUnderItsTitle() {
        val home = openHome()
        // Switches channel by tapping its title in the tab bar.
        click(views(home.mViewBinding.tabbar).filterIsInstance<TextView>().first { it.text == "Romance" })
        // Only a column whose "more" label is visible can open a list, so the wait looks for one
        // that has it.
        waitFor { views(home.requireView()).filterIsInstance<DramaListComp>().any { it.mViewBinding.tvMore.isVisible } }
        val column = views(home.requireView()).filterIsInstance<DramaListComp>().first { it.mViewBinding.tvMore.isVisible }
        click(column.mViewBinding.tvMore)

        // The list page is built from the intent the tap started.
        val list = Robolectric.buildActivity(DramaListActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = list.get()
        waitFor { page.mViewBinding.rv.allCells.isNotEmpty() }
        // The list must hold the column's own dramas in the same order, and its toolbar must show
        // the column's title.
        assertEquals(column.mData!!.bookVos!!.map { it.bookId }, page.mViewBinding.rv.allCells.map { (it.viewData as BookInfo).bookId })
        assertEquals(column.mData!!.title, page.mViewBinding.collapsingToolbar.title.toString())
        // Ended here because tearDown only ends the home host.
        list.pause().stop().destroy()
    }

    @Test
    fun welfareIconOpensWhereTheServersGuideLeads() {
        registerTarget(WebMR.get().rewardsPage(), RewardsActivity::class.java)
        // 1003 brings the default channel's top guide
        val icon = openHome().mViewBinding.ivWelfare
        assertEquals(View.VISIBLE, icon.visibility)
        // The tap must start RewardsActivity, which is registered for the rewards route above.
        click(icon)
        assertEquals(RewardsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** On a phone tall enough to show the whole first row of the autoplay column. */
    @Test
    @Config(qualifiers = "h800dp")
    fun autoplayColumnPreviewsItsDramas() {
        val home = openHome()
        // Fails with "timed out" if no card starts playing within 15 s.
        waitFor { cards(home.requireView()).any { it.isPlaying() } }
    }

    /** The preview is stopped before the column moves it to another card; a clip that was playing stops too. */
    @Test
    @Config(qualifiers = "h800dp")
    fun previewStoppedWhilePlayingStops() {
        val home = openHome()
        waitFor { cards(home.requireView()).any { it.isPlaying() } }
        val card = cards(home.requireView()).first { it.isPlaying() }
        // The card must report not playing right after the stop, with no looper step in between.
        card.stopVideo()
        assertFalse(card.isPlaying())
    }

    @Test
    fun rankingChannelOpensOnItsFirstRanksDramas() {
        // openRanking's waits are the checks here: they fail if the first rank's list never fills.
        openRanking()
    }

    /** Home leaves the window and comes back (another bottom tab, then Home); a rank picked then is listed once. */
    @Test
    fun rankPickedAfterHomeCameBackIsListedOnce() {
        val (home, rank) = openRanking()
        leaveAndComeBack(home)
        // The second rank is picked first, so picking the first rank again is a real switch back.
        click(rankTab(rank, 1))
        waitFor { rank.mViewBinding.rv.allCells.isNotEmpty() }
        // the first rank is kept from before, so picking it again delivers its list once
        var rebuilds = 0
        // Registered only after the second rank has loaded, so the observer counts only the switch
        // back to the first rank.
        rank.mViewBinding.rv.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rebuilds++ }
        })
        click(rankTab(rank, 0))
        // Exactly one full data change is allowed: the kept list is delivered once, not again for
        // each reattach.
        assertEquals(1, rebuilds)
    }

    /** A rank picked before Home left the window can be picked again once Home is back. */
    @Test
    fun rankPickedBeforeHomeLeftCanBePickedAgain() {
        val (home, rank) = openRanking()
        fun books() = rank.mViewBinding.rv.allCells.map { (it.viewData as BookInfo).bookId }
        click(rankTab(rank, 1))
        waitFor { rank.mViewBinding.rv.allCells.isNotEmpty() }
        // Book ids of the second rank, taken before Home leaves the window.
        val second = books()

        leaveAndComeBack(home)
        click(rankTab(rank, 1))
        waitFor { rank.mViewBinding.rv.allCells.isNotEmpty() }
        // After Home comes back, picking the same rank must give the same ids.
        assertEquals(second, books())
    }

    /** Home on its ranking channel, once the first rank's dramas are listed. */
    private fun openRanking(): Pair<HomeFragment, RankCardComp> {
        val home = openHome()
        // Index 1 is the Ranking channel, going by the tab order checked in
        // channelsOfTheServerAreTheTabs.
        home.mViewBinding.vp.currentItem = 1
        // isShown leaves out any RankCardComp that is not on screen.
        waitFor { views(home.requireView()).filterIsInstance<RankCardComp>().any { it.isShown && it.mViewBinding.rv.allCells.isNotEmpty() } }
        return home to views(home.requireView()).filterIsInstance<RankCardComp>().first { it.isShown }
    }

    /**
     * Finds a rank's tab by the title the card's data gives at that index, so index follows the
     * order of rankVos.
     */
    private fun rankTab(rank: RankCardComp, index: Int) = views(rank.mViewBinding.tabBar).filterIsInstance<TextView>()
        .first { it.text == rank.mData!!.rankVos!![index].rankTitle }

    /** Home's view leaves the window and comes back, as the bottom tabs do. */
    private fun leaveAndComeBack(home: HomeFragment) {
        val content = home.requireActivity().findViewById<ViewGroup>(android.R.id.content)
        // Removing and re-adding the same view fires its detach and attach callbacks; idle() then
        // runs what they posted.
        content.removeView(home.requireView())
        content.addView(home.requireView())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
