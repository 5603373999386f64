package com.dz.business.web.ui.page

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.core.view.children
import androidx.work.Configuration
import androidx.work.WorkManager
import app.bridge.ReaderBridge
import app.click.ThrottledClickListener
import app.setup.AppBootstrap
import com.dz.business.base.splash.data.ConfigBean
import com.dz.business.base.ui.component.CommonConfirmDialogComp
import com.dz.business.base.splash.data.WelfareConfigVo
import com.dz.business.main.ui.MainActivity
import com.dz.business.profile.ui.page.ProfileSettingAboutActivity
import com.dz.business.rewards.network.RewordsNetWork
import com.dz.business.splash.SplashMSImpl
import com.dz.business.base.web.WebMR
import com.dz.business.web.jsh.WebInterface
import com.dz.business.web.utils.TaskWebReporter
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onSuccess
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ui.player.DetailPlayer
import java.net.URL
import java.time.Duration

/**
 * The app's web pages against the replacement server: WebView runs no page here, so what is checked
 * is the address the app gives its WebView, what the server serves there, the bridge the page
 * reaches the app through, and the tasks the pages start (rewarded ad, timed browse).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPagesTest : StartedAppTest() {

    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        attachApp()
        // as the manifest's start-up provider does at process start
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        LocalActivityMgr.register(app)
        // routing and the modules the manifest declares (routes, services), as at app start
        AppBootstrap.initApp(app)
        LocalActivityMgr.setMaxActivityCount(0)
        ThrottledClickListener.lastGlobalClickTime = 0L
        // the app config (1001) the splash applies: the rewards tab, its page online, the ad units
        var configured = false
        SplashMSImpl().runOnAgreed { configured = true }
        waitFor("app config applied") { configured }
    }

    @After
    fun closePages() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertTrue(what, condition())
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened += controller
        return controller.get()
    }

    /** The terms page, opened from the settings' About page. */
    private fun termsPage(): WebActivity {
        val about = open(ProfileSettingAboutActivity::class.java)
        about.mViewBinding.layoutTermsOfUse.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return open(WebActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    /** The main screen with its rewards tab selected; answers the tab's WebView once it was given a page. */
    private fun rewardsTab(): WebView {
        val main = open(MainActivity::class.java)
        val tab = main.mViewModel.getTabItemsList().indexOfFirst { it.tabType == "rewards" }
        assertTrue("no rewards tab", tab >= 0)
        main.mViewBinding.bottomBar.getTabView(tab).performClick()
        val fragment = { main.supportFragmentManager.fragments.filterIsInstance<RewardsFragment>().firstOrNull() }
        waitFor("rewards page loading") { fragment()?.view?.let { webViewIn(it) }?.let { shadowOf(it).lastLoadedUrl } != null }
        return webViewIn(fragment()!!.requireView())!!
    }

    /** The user's coins, as the watch-time stage sync (1040) reports them. */
    private fun coins(): Int {
        var coins = -1
        var ended = false
        RewordsNetWork.get().rewardStateRequest().withBookReads(emptyList(), null)
            .onSuccess { coins = it.data?.badgeGuideCashOutVo?.coins ?: -1 }
            .onEnd { ended = true }
            .doRequest()
        waitFor("1040 answered") { ended }
        return coins
    }

    @Test
    fun rewardsTabLoadsTheServersRewardsPageOnlineAndTheBuiltInOneOffline() {
        val page = rewardsTab()

        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url, url.startsWith("http://api.test.example/oversea/welfare/html/welfare.html?from=tab"))
        // what the WebView gets there: the app's built-in rewards page, which talks to the app through its bridge
        val served = URL(url).readText()
        assertTrue(served.contains("window.WebInterface"))
        assertEquals(app.assets.open("welfare/html/welfare.html").reader().readText(), served)
        assertTrue(shadowOf(page).getJavascriptInterface("WebInterface") is WebInterface)

        // a 1001 that leaves the page offline, with no bundle downloaded: the tab loads the built-in page
        DetailPlayer.get()!!.bindConfig(ConfigBean(hasWelfare = true, welfareVersionVo = WelfareConfigVo(onlineSwitch = false)))
        val offline = shadowOf(rewardsTab()).lastLoadedUrl
        assertTrue(offline, offline.startsWith("file:///android_asset/welfare/html/welfare.html?from=tab"))
    }

    @Test
    fun legalPageFromSettingsShowsTheServersPage() {
        val about = open(ProfileSettingAboutActivity::class.java)
        about.mViewBinding.layoutTermsOfUse.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        val web = open(WebActivity::class.java, started)
        val url = shadowOf(webViewIn(web.mViewBinding.contentRoot)!!).lastLoadedUrl
        assertTrue(url, url.startsWith("http://api.test.example/oversea/terms/html/terms.html?"))
        assertTrue(URL(url).readText().contains("<h1>Terms of Service</h1>"))
    }

    @Test
    fun adTaskStartedByTheRewardsPageIsCreditedByTheServer() {
        val page = rewardsTab()
        // the ad SDK started for this user; the MAX stand-in serves the rewarded ad and grants it
        ReaderBridge.getInstance()!!.showMessage("u-1")
        val before = coins()

        // what the page's "Watch" button sends
        val bridge = shadowOf(page).getJavascriptInterface("WebInterface") as WebInterface
        bridge.callFromH5(3, """{"timeout":6000,"adType":"video","opName":"Rewards","opPos":"welfare","taskId":9400}""")

        // the ad closes, 1024 credits the task and the page is told the ad is over
        waitFor("the page told the ad closed") { shadowOf(page).lastEvaluatedJavascript?.contains("onAdClose") == true }
        assertEquals(before + 30, coins())
    }

    @Test
    fun browseTaskIsCreditedWhenItsPageIsLeftAfterItsTime() {
        val before = coins()
        val task = WebMR.get().webViewPage().apply {
            taskPageType = "web_time"
            taskId = "9300"
        }
        val page = 1

        TaskWebReporter.markStartIfNeed(task, page)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        TaskWebReporter.reportDurationIfNeed(task, page, true)

        waitFor("the browse task is credited") { coins() == before + 20 }
        assertTrue(!TaskWebReporter.containsSession(page))
    }

    /** A page's certificate warning: the load is cancelled whichever button is tapped. */
    @Test
    fun certificateWarningCancelsTheLoadWhicheverButtonIsTapped() {
        val web = termsPage()
        val view = webViewIn(web.mViewBinding.contentRoot)!!
        val answers = mutableListOf<String>()
        fun warnAndChoose(button: (CommonConfirmDialogComp) -> View) {
            shadowOf(view).webViewClient.onReceivedSslError(view, object : SslErrorHandler() {
                override fun proceed() { answers += "proceed" }
                override fun cancel() { answers += "cancel" }
            }, null)
            shadowOf(Looper.getMainLooper()).idle()
            click(button(web.findViewById<ViewGroup>(android.R.id.content).children
                .filterIsInstance<CommonConfirmDialogComp>().single()))
        }

        warnAndChoose { it.mViewBinding.btnCancel }
        assertEquals(listOf("cancel"), answers)
        warnAndChoose { it.mViewBinding.btnSure }
        assertEquals(listOf("cancel", "cancel"), answers)
    }

    /** A file field tapped on a page is left to the WebView's own answer: the app has no chooser, and keeps running. */
    @Test
    fun fileFieldOnAPageIsLeftToTheWebView() {
        val web = termsPage()
        val view = webViewIn(web.mViewBinding.contentRoot)!!

        assertFalse(shadowOf(view).webChromeClient.onShowFileChooser(view, { }, null))
    }
}
