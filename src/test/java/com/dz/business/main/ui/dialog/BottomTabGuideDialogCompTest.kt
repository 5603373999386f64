/*
 * Launches the app from the cold splash and builds the main screen from the activity the splash
 * starts. The test records every guide bubble added directly to the content view, then switches to
 * the profile tab. It advances the main looper's clock to just before and just past the tip's
 * delay, and checks that exactly one bubble appears and today's counter reads 1. It then switches
 * to the search tab and waits past the delay again, and no second bubble is added.
 */
package com.dz.business.main.ui.dialog

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.prefs.AppPrefs
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.refactor.ColdSplashActivity
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BottomTabGuideDialogCompTest : StartedAppTest() {

    /**
     * The main screen asks for the bottom-tab guide (1050). On a tab it points from (here the
     * profile tab, which the home popups don't hold) the bubble is offered once the tip's delay
     * (60 s) has passed, and no more that day (maxTimesPer 1), not even on another such tab.
     */
    @Test
    fun theGuideBubbleShowsAfterItsDelayOnceADay() {
        startProcess()

        Robolectric.buildActivity(ColdSplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: Intent? = null
        // Polls up to 200 times, 50 ms each, for the activity the splash starts. Once `next` is
        // set, the remaining rounds do nothing.
        repeat(200) {
            if (next == null) {
                idle(50)
                next = shadowOf(app).nextStartedActivity
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // 20 rounds of 50 ms give the main screen one second of looper time to settle.
        repeat(20) { idle(50) }
        val shown = mutableListOf<BottomTabGuideDialogComp>()
        // Registered before the tab click, so every bubble added as a direct child of the content
        // view is counted.
        main.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child is BottomTabGuideDialogComp) shown += child
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        val tabs = main.mViewModel.getTabItemsList()
        main.mViewBinding.bottomBar.getTabView(tabs.indexOfFirst { it.tabType == "profile" }).performClick()
        idle(50)

        // 58 s after the click is still under the 60 s delay; 3 more seconds make 61 s, which
        // crosses it. `single()` also fails if two bubbles were added.
        ShadowLooper.idleMainLooper(58, TimeUnit.SECONDS)
        assertEquals(0, shown.size)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("Cash out your coins in Rewards", shown.single().mViewModel.bubbleText)
        // The bubble shown above counts once toward today's limit.
        assertEquals(1, AppPrefs.bottomGuideTipTodayCount)

        main.mViewBinding.bottomBar.getTabView(tabs.indexOfFirst { it.tabType == "search" }).performClick()
        // 61 s on the search tab is past the delay, but the day's one showing is already used.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals(1, shown.size)
    }
}
