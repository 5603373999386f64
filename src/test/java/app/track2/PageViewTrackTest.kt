package app.track2

import android.app.Application
import app.tracking.initTrack
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.foundation.network.DzNetWorkManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.portal.PortalServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageViewTrackTest {

    @Test
    fun startedPageIsReportedOnceWithItsSourcePage() {
        // Port 0 lets the system choose a free port, which is read back with server.port().
        val server = PortalServer.start(0)
        // the log tracker's fixed log address is taken to the replacement server
        DzNetWorkManager.setStartupInterceptor { chain ->
            val request = chain.request()
            val url = request.url.newBuilder().scheme("http").host("127.0.0.1").port(server.port()).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
        // The interceptor is registered before tracking starts, so requests made from then on pass
        // through it.
        initTrack(RuntimeEnvironment.getApplication())
        val home = PageMapInfo(page_name = "首页")
        // home is passed as both of the last two arguments; the pre_page_name assertion below
        // reads its name back.
        TrackManager.startPage(PageTrackInfo("搜索", PageMapInfo(page_name = "搜索"), home, home))
        TrackManager.reportPageView("搜索")

        val event = SensorsDataAPI.sharedInstance().getEvents().last()
        assertEquals("page_view", event.getString("event"))
        val properties = event.getJSONObject("properties")
        assertEquals("搜索", properties.getString("from"))
        assertEquals("搜索", properties.getString("c_page_name"))
        assertEquals("首页", properties.getString("pre_page_name"))
        assertTrue(properties.getLong("loading_time") >= 0)

        // The start was used up, so a second report sends nothing.
        val count = SensorsDataAPI.sharedInstance().getEvents().size
        // The same page name again without a new startPage adds no event.
        TrackManager.reportPageView("搜索")
        assertEquals(count, SensorsDataAPI.sharedInstance().getEvents().size)

        // the page view also goes out as a client log with the common fields
        fun pageViewLogs() = server.clientLogs().map(::JSONObject).filter { it.getString("event") == "page_view" }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to ten seconds; single() below then also fails if more than one
        // page_view log arrived.
        while (pageViewLogs().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val log = pageViewLogs().single()
        assertEquals("搜索", log.getJSONObject("data").getJSONObject("qmap").getString("from"))
        // topic carries the application's package name and app the fixed platform string.
        assertEquals(RuntimeEnvironment.getApplication().packageName, log.getString("topic"))
        assertEquals("ANDROID", log.getString("app"))
        server.stop()
    }
}
