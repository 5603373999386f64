/*
 * Feeds ColdStartTimeManager its start-up timestamps in the order the app reaches them. It then
 * reads the last recorded analytics event and checks its name, its total, and its phase durations
 * against that total.
 */
package app.track2

import android.app.Application
import app.tracking.initTrack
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
class ColdStartTrackTest {

    /** The phases App and the home page mark add up to one cold-start event, sent once. */
    @Test
    fun coldStartIsReportedOnceWhenTheHomePageHasRendered() {
        // Tracking is initialised first, so the analytics instance exists before the render sends
        // anything.
        initTrack(RuntimeEnvironment.getApplication())
        val attached = System.currentTimeMillis()
        ColdStartTimeManager.setAppAttachStartTime(attached)
        // Using one timestamp for both attach and onCreate lets the bounds below be computed from
        // attached alone.
        ColdStartTimeManager.setAppOnCreateStartTime(attached)
        ColdStartTimeManager.onApplicationCreateEnd()
        ColdStartTimeManager.setHomeNetStartTime(System.currentTimeMillis())
        ColdStartTimeManager.onHomePageNetEnd()
        ColdStartTimeManager.onHomePageRender()

        val event = SensorsDataAPI.sharedInstance().getEvents().last()
        assertEquals("cold_start_duration", event.getString("event"))
        val properties = event.getJSONObject("properties")
        val total = properties.getLong("cold_total_time")
        // The total lies between zero and the wall time since attached; for example, if the check
        // runs 40 ms later, it must be within 0..40.
        assertTrue(total in 0..System.currentTimeMillis() - attached)
        // Each phase is compared only with the total, not with the other phase.
        assertTrue(properties.getLong("application_init_time") <= total)
        assertTrue(properties.getLong("cold_home_page_net") <= total)

        // the report is spent, so a later render sends nothing
        val count = SensorsDataAPI.sharedInstance().getEvents().size
        ColdStartTimeManager.onHomePageRender()
        assertEquals(count, SensorsDataAPI.sharedInstance().getEvents().size)
    }
}
