package app.track2

import android.app.Application
import app.tracking.initTrack
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageViewTrackTest {

    @Test
    fun startedPageIsReportedOnceWithItsSourcePage() {
        initTrack(RuntimeEnvironment.getApplication())
        val home = PageMapInfo(page_name = "首页")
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
        TrackManager.reportPageView("搜索")
        assertEquals(count, SensorsDataAPI.sharedInstance().getEvents().size)
    }
}
