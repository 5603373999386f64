/*
 * Registers activity tracking, routes navigation through `RouteNavigator`, starts the base module
 * and zeroes the click throttle before each test. The first test checks that the About page's
 * binding and view model are wired to the activity. The other tests open a confirm dialog through
 * the `BBaseMR` route and find it among the content view's direct children. They check that cancel
 * dismisses it without confirming, and that sure removes it before its callback runs.
 */
package com.dz.business.profile.ui.page

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.click.ThrottledClickListener
import app.profile.factory.StringResourceIds
import app.route.RouteNavigator
import com.dz.business.base.BBaseMR
import com.dz.business.base.BBaseModule
import com.dz.business.base.ui.component.CommonConfirmDialogComp
import com.dz.business.profile.vm.ProfileSettingAboutVM
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.router.DzRouterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSettingAboutActivityTest {

    @Before
    fun setUp() {
        LocalActivityMgr.register(RuntimeEnvironment.getApplication())
        DzRouterManager.getInstance().setTargetHandler { target, intent ->
            RouteNavigator.navigate(target, intent)
        }
        BBaseModule().onCreate()
        // the time of the last accepted click outlives a test, while the clock starts again
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    /**
     * `setup()` takes the page to resumed.
     */
    private fun open(): ProfileSettingAboutActivity =
        Robolectric.buildActivity(ProfileSettingAboutActivity::class.java).setup().get()

    /**
     * Only direct children of the content view are searched; the list is empty when no confirm
     * dialog is shown.
     */
    private fun dialogsOn(page: ProfileSettingAboutActivity) =
        page.findViewById<ViewGroup>(android.R.id.content).children
            .filterIsInstance<CommonConfirmDialogComp>().toList()

    @Test
    fun pageOpensWithItsBoundLayoutAndViewModel() {
        val page = open()

        // The binding's root is attached under the page's `contentRoot`.
        assertSame(page.contentRoot, page.mViewBinding.root.parent)
        // `ViewModelProvider` for the same activity returns its stored instance, so `assertSame`
        // shows that `mViewModel` is the activity-scoped one.
        assertSame(ViewModelProvider(page)[ProfileSettingAboutVM::class.java], page.mViewModel)
        // The view model carries the same ui id as its page.
        assertEquals(page.uiId, page.mViewModel.getUiId())
        assertEquals(
            page.getString(StringResourceIds.app_resource_terms_of_use),
            page.mViewBinding.layoutTermsOfUse.mData
        )
    }

    @Test
    fun confirmDialogShowsOnThePageAndCancelDismissesIt() {
        val page = open()
        var dismissed = 0
        var confirmed = 0
        // The dialog is started through the route and shown on the open page; each callback only
        // counts its calls.
        BBaseMR.get().commonConfirmDialog().apply {
            setTitle("Log out?")
            setCancelText("No")
            onSure { confirmed++ }
            onDismiss { dismissed++ }
        }.start()
        // Runs the posted show, so the dialog is in the content view before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = dialogsOn(page).single()
        assertEquals("Log out?", dialog.mViewBinding.tvTitle.text.toString())
        assertEquals("No", dialog.mViewBinding.btnCancel.text.toString())

        // clicks closer than 200 ms to the previous one are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clicked after a second of looper time, so the throttle accepts it.
        dialog.mViewBinding.btnCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialogsOn(page).isEmpty())
        // Cancel dismisses exactly once and never runs the sure callback.
        assertEquals(1, dismissed)
        assertEquals(0, confirmed)
    }

    @Test
    fun sureClosesTheDialogBeforeItsCallbackRuns() {
        val page = open()
        // Stays null if `onSure` never runs, which makes the later `assertEquals(false, …)` fail.
        var openWhenConfirmed: Boolean? = null
        BBaseMR.get().commonConfirmDialog().apply {
            setTitle("Clear cache?")
            onSure { openWhenConfirmed = dialogsOn(page).isNotEmpty() }
        }.start()
        shadowOf(Looper.getMainLooper()).idle()

        // A second of looper time, as in the cancel test, so the sure click is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialogsOn(page).single().mViewBinding.btnSure.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // False means the dialog was already gone from the content view when the callback ran.
        assertEquals(false, openWhenConfirmed)
        assertFalse(dialogsOn(page).isNotEmpty())
    }
}
