/*
 * Before each test, starts the track, base, profile and web modules, routes navigation through
 * `RouteNavigator` and zeroes the click throttle. `openProfile` hosts `ProfileFragment` in
 * `FragmentContainerActivity` through the "fragmentClazz" extra. The tests check the guest header
 * against the stored user id, log in through `SignInProvider` and log out through the settings'
 * confirm dialog, and follow the privacy link in the login tip to a web page. Each waits for the
 * header id first, so the page's first server answer has arrived before the test goes on.
 */
package com.dz.business.profile.ui.page

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import androidx.core.view.children
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.profile.factory.StringResourceIds
import com.dz.business.base.BBaseModule
import com.dz.business.base.ui.component.CommonConfirmDialogComp
import com.dz.business.profile.ProfileModule
import com.dz.business.profile.ui.component.LoginDialogComp
import com.dz.business.track.TrackModule
import com.dz.business.web.WebModule
import com.dz.business.web.ui.page.WebActivity
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.router.DzRouterManager
import app.route.RouteNavigator
import com.dz.platform.login.SignInProvider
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
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileFragmentTest : StartedAppTest() {

    @Before
    fun setUp() {
        server.reset()
        attachApp()
        TrackModule().onCreate()
        BBaseModule().onCreate()
        ProfileModule().onCreate()
        WebModule().onCreate()
        LocalActivityMgr.register(app)
        // The login dialog, the settings and the web page are reached through routes, which this
        // handler turns into activity starts.
        DzRouterManager.getInstance().setTargetHandler { target, intent -> RouteNavigator.navigate(target, intent) }
        // Clears the throttle's stored click time, so the first click in each test is accepted.
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    /**
     * `setup()` brings the container to resumed, so the fragment is attached. `single()` fails if
     * the container holds no `ProfileFragment` or more than one.
     */
    private fun openProfile(): ProfileFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra("fragmentClazz", ProfileFragment::class.java)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
    }

    /** A guest's tab shows the login entry and the user id the server gives in 1015. */
    @Test
    fun guestSeesTheIdFromTheServer() {
        val page = openProfile()

        // The id arrives with the server's answer, so the header starts out empty.
        idleUntil { page.mViewBinding.tvId.text.isNotEmpty() }
        // The shown id must match the one stored in `AppPrefs`.
        assertEquals("ID: ${AppPrefs.userId}", page.mViewBinding.tvId.text.toString())
        assertEquals("Log in", page.mViewBinding.tvName.text.toString())
    }

    /** Signing in through the sign-in service names the user in the header; logging out in the settings takes the name away again. */
    @Test
    fun loginNamesTheUserAndLogoutClearsIt() {
        val page = openProfile()
        idleUntil { page.mViewBinding.tvId.text.isNotEmpty() }
        // Set before the login tap, so signing in returns this account; "Ann" is the name then
        // expected in the header.
        SignInProvider.setAccount(SignInProvider.Account("g-100", "Ann", null, "ann@example.com"))

        // The tap adds a `LoginDialogComp` as a direct child of the content view; `single()`
        // requires exactly one.
        click(page.mViewBinding.layoutUser)
        click(page.requireActivity().findViewById<ViewGroup>(android.R.id.content).children
            .filterIsInstance<LoginDialogComp>().single().mViewBinding.tvLoginGoogle)
        idleUntil { page.mViewBinding.tvName.text.toString() == "Ann" }
        // A stored token shows the login reached the app's own session, not just the header.
        assertTrue(AppPrefs.token.isNotEmpty())

        // Settings are built as a separate activity; logging out there must still update the
        // header of the page hosted elsewhere.
        val settings = Robolectric.buildActivity(ProfileSettingActivity::class.java).setup().get()
        click(settings.mViewBinding.layoutLogOut)
        click(settings.findViewById<ViewGroup>(android.R.id.content).children
            .filterIsInstance<CommonConfirmDialogComp>().single().mViewBinding.btnSure)
        idleUntil { page.mViewBinding.tvName.text.toString() == "Log in" }
        // Logout clears the stored token to the empty string.
        assertEquals("", AppPrefs.token)
    }

    /** The privacy policy link in the login dialog's tip opens the server's privacy policy page. */
    @Test
    fun loginTipPrivacyLinkOpensThePrivacyPolicy() {
        val page = openProfile()
        idleUntil { page.mViewBinding.tvId.text.isNotEmpty() }
        click(page.mViewBinding.layoutUser)
        val tip = page.requireActivity().findViewById<ViewGroup>(android.R.id.content).children
            .filterIsInstance<LoginDialogComp>().single().mViewBinding.tvInfoTip
        val text = tip.text as Spanned
        // The privacy link is located by where the policy's text sits inside the tip.
        val privacy = text.toString().indexOf(tip.context.getString(StringResourceIds.app_resource_privacy_policy))
        // `getSpans` at that single position returns the spans covering it, and exactly one
        // clickable span must be there. Its `onClick` is called directly instead of through a
        // touch.
        text.getSpans(privacy, privacy, ClickableSpan::class.java).single().onClick(tip)
        shadowOf(Looper.getMainLooper()).idle()

        // Built from the intent that the span's click started.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val url = shadowOf(webViewIn(web.mViewBinding.contentRoot)!!).lastLoadedUrl
        // Fetches the loaded URL over the network and checks the real page. The URL is the failure
        // message.
        assertTrue(url, URL(url).readText().contains("<h1>Privacy Policy</h1>"))
    }
}
