package com.dz.business.web.utils

import android.app.Application
import android.os.Looper
import app.prefs.AppPrefs
import com.dz.business.base.web.WebMR
import com.dz.business.detail.DetailMSImpl
import com.dz.business.rewards.network.RewordsNetWork
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.UserSession
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onSuccess
import locator.ServiceLocator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import splash.ad.SplashAdService
import stub.portal.PortalServer
import java.time.Duration

/**
 * A timed browse task the rewards page opens: left after its time, the page is reported (1024
 * scene 4) with how long it stayed open, and the replacement server credits the task.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskWebReporterTest {

    companion object {
        private lateinit var server: PortalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = PortalServer.start(80)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppModule.attachBaseContext(app)
        UserSession.init(app)
        AppPrefs.testHost = "api.test.example"
        ServiceLocator.register(SplashAdService::class.java, DetailMSImpl::class.java)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertTrue(what, condition())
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
}
