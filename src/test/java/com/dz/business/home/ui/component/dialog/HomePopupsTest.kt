/*
 * Tests open a RankActivity alone and drive its popups: dialogs are built through HomeMR, queued
 * in PriorityTaskManager as RouteDialogTask entries tagged with the page id "rank", and the queue
 * is started with executeTask. The main looper is then moved on so a shown dialog attaches to the
 * page's content view. Assertions find dialogs by scanning that view for PDialogComponent children
 * and expect exactly one at a time. The check-in test reads the server's coins before and after
 * the claim. The frequency test works only on AppPrefs and PopupFrequencyManager.
 */
package com.dz.business.home.ui.component.dialog

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import androidx.core.view.children
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import autoplay.PopupFrequencyManager
import com.dz.business.base.home.HomeMR
import com.dz.business.base.home.data.RecomPopupModel
import com.dz.business.home.coinsOnServer
import com.dz.business.home.send
import com.dz.business.home.ui.page.RankActivity
import com.dz.business.splash.network.SplashNetWork
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.business.home.startHomeModules
import com.video.beast.StartedAppTest
import dialog.RouteDialogTask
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
import priority.PriorityTaskManager
import unnamed.BBaseME
import java.time.Duration

/**
 * Home popups on a page: the priority queue shows them one at a time, and the check-in dialog's
 * claim reaches the replacement server (1019).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomePopupsTest : StartedAppTest() {

    /**
     * Holds the page a test opened so tearDown can end it; it stays null in the test that opens
     * none, and the safe calls then do nothing.
     */
    private var controller: ActivityController<RankActivity>? = null

    @Before
    fun setUp() {
        attachApp()
        // Runs before any dialog's start(), which goes through the route handler set up here.
        startHomeModules(app)
        // Cleared so a click in this test is not dropped as too close to one accepted in an
        // earlier test.
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun tearDown() {
        // Runs the page down in lifecycle order: pause, then stop, then destroy.
        controller?.pause()?.stop()?.destroy()
    }

    /** A page the popups are shown on; its page id is "rank". */
    private fun openPage(): RankActivity {
        // setup() takes the activity through create, start, resume and visible, so its content
        // view exists before any dialog attaches to it.
        controller = Robolectric.buildActivity(RankActivity::class.java).setup()
        return controller!!.get()
    }

    /**
     * Only direct children of the content frame are checked, so a dialog counts only once it has
     * attached itself there.
     */
    private fun dialogsOn(page: RankActivity) =
        page.findViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<PDialogComponent<*>>().toList()

    private fun idle() {
        // Moves the paused main looper's clock 50 ms on and runs whatever became due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun queueShowsOnePopupAtATimeLowestPriorityFirst() {
        val page = openPage()
        val recommend = HomeMR.get().recommendDialog().setRecomPopupVo(RecomPopupModel(popStyle = 1, popupTimes = 1, popupText = "Tonight"))
        val signIn = HomeMR.get().signAwardDialog().setTitle("Check in").setTaskId(1)
        // The priority 2 task is added before the priority 1 task, so the order in which they are
        // shown comes from priority and not from insertion.
        PriorityTaskManager.addTask(RouteDialogTask("recommend", "rank", 2, recommend))
        PriorityTaskManager.addTask(RouteDialogTask("sign", "rank", 1, signIn))
        // Nothing shows until the queue is started; idle() then lets the first dialog attach.
        PriorityTaskManager.executeTask()
        idle()

        // single() fails if both dialogs were put up together, which is the one-at-a-time check.
        val first = dialogsOn(page).single()
        assertTrue(first is HomeSignAwardDialogComp)

        // Dismissing the first dialog lets the queue show the next one on the same page.
        first.dismiss()
        idle()
        val second = dialogsOn(page).single()
        assertTrue(second is HomeRecommendDialogComp)
    }

    @Test
    fun checkInClaimAddsTodaysCoinsOnTheServer() {
        val page = openPage()
        // The check-in data comes from the config response, so the test follows whatever day and
        // rewards the server reports.
        val award = send(SplashNetWork.get().configRequest()).data!!.signAwardVo!!
        val task = award.taskVo!!
        // Today's reward is the entry one day past the current streak: for example, a continueDay
        // of 2 picks the day-3 entry, and a null streak picks day 1. first throws if no such day
        // exists.
        val today = task.signAwardVos!!.first { it.day == (award.continueDay ?: 0) + 1 }
        // Read before the claim, so the check compares a difference and not an absolute count.
        val before = coinsOnServer()

        HomeMR.get().signAwardDialog().apply {
            setTaskId(task.taskId!!)
            setContinueDay(award.continueDay ?: 0)
            setSignRewards(task.signAwardVos)
            setSupportWelfare(award.supportWelfare ?: 0)
        }.start()
        idle()
        val dialog = dialogsOn(page).single() as HomeSignAwardDialogComp
        // One second on the clock puts the tap outside the click throttle window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.mViewBinding.tvAction.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // A sign value of 1 marks the claim as answered; after ten seconds of wall time the loop
        // gives up and the assert reports it.
        while (dialog.mViewModel.getSign() != 1 && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }

        assertEquals(1, dialog.mViewModel.getSign())
        assertEquals(before + today.num!!, coinsOnServer())
    }

    /**
     * An earlier day used up the recommend popup's count, and the phone was restarted since (its
     * uptime is now below the one stored at that day's reset): today the popup may show again.
     */
    @Test
    fun recommendPopupCountStartsAgainOnANewDayAfterThePhoneRestarted() {
        val popup = RecomPopupModel(popStyle = 1, popupTimes = 1, popupText = "Tonight")
        // The stored day differs from today, and the stored uptime mark lies one day (86,400,000
        // ms) above the current uptime, which is what a restart leaves. The count equals
        // popupTimes, so only a reset of the count can let the popup show.
        AppPrefs.keyRecommendLastResetDay = "2020-01-01"
        AppPrefs.keyRecommendLastResetElapsed = SystemClock.elapsedRealtime() + 86_400_000L
        AppPrefs.keyRecommendDialogCount = 1

        assertFalse(PopupFrequencyManager.isPopupLimitReached(popup))
        assertTrue(PopupFrequencyManager.canShowPopup(popup))
    }

    /** A popup still running from an earlier test is ended, as a hot start does. */
    private fun endRunningPopup() {
        PriorityTaskManager.executeTask(immediately = true)
        idle()
    }

    @Test
    fun popupRefusedBeforeShowingLetsTheNextOneShow() {
        val page = openPage()
        // Called after the page opens, so any popup left from an earlier test is ended before this
        // test queues its own.
        endRunningPopup()
        val refused = HomeMR.get().signAwardDialog().setTitle("Check in").setTaskId(1)
        // Returning false turns this dialog away before it appears; the queue must then move on to
        // the priority 2 task.
        refused.setBeforeShowCallbackBlock { false }
        val recommend = HomeMR.get().recommendDialog().setRecomPopupVo(RecomPopupModel(popStyle = 1, popupTimes = 1, popupText = "Tonight"))
        PriorityTaskManager.addTask(RouteDialogTask("refused", "rank", 1, refused))
        PriorityTaskManager.addTask(RouteDialogTask("next", "rank", 2, recommend))
        PriorityTaskManager.executeTask()
        idle()

        // single() also proves the refused dialog never reached the page.
        val shown = dialogsOn(page).single()
        assertTrue(shown is HomeRecommendDialogComp)
        shown.dismiss()
    }

    @Test
    fun popupShownAsTheLastOneClosesCountsAsVisible() {
        val page = openPage()
        endRunningPopup()
        // what home autoplay hears: it pauses while a popup shows
        val visible = mutableListOf<Boolean>()
        // Observed with the page as lifecycle owner, so values are delivered while the resumed
        // page is active.
        BBaseME.get().onDialogVisibilityChanged().observe(page) { visible.add(it) }
        val signIn = HomeMR.get().signAwardDialog().setTitle("Check in").setTaskId(1)
        val recommend = HomeMR.get().recommendDialog().setRecomPopupVo(RecomPopupModel(popStyle = 1, popupTimes = 1, popupText = "Tonight"))
        PriorityTaskManager.addTask(RouteDialogTask("first", "rank", 1, signIn))
        PriorityTaskManager.addTask(RouteDialogTask("second", "rank", 2, recommend))
        PriorityTaskManager.executeTask()
        idle()

        // The second dialog shows as the first closes. The last recorded value must be true, so
        // the closing dialog's signal cannot be the final one.
        dialogsOn(page).single().dismiss()
        idle()
        val second = dialogsOn(page).single()
        assertEquals(true, visible.last())
        second.dismiss()
    }
}
