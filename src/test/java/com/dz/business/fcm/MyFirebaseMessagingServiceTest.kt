/*
 * Runs MyFirebaseMessagingService under Robolectric by starting it with a messaging-event intent
 * whose extras carry a JSON payload, then reads the result from the shadow notification manager. A
 * payload with title and content must yield a notification whose tap intent targets the cold
 * splash screen and carries the link and payload, while a payload lacking content must yield none.
 */
package com.dz.business.fcm

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.dz.foundation.base.module.AppModule
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyFirebaseMessagingServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun deliver(payload: String) {
        val message = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("from", "sender")
            .putExtra("payload", payload)
        // create() then startCommand hands the intent to the service, and the tests read the
        // notification manager right after this call, with no looper idling in between.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
    }

    private fun notificationManager() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** A data push is shown at once; tapping it opens the splash with the push's deep link. */
    @Test
    fun pushShowsNotificationThatOpensTheSplashWithItsDeepLink() {
        AppModule.attachBaseContext(app)
        val link = "reelife://app.client?action=play_detail_activity&param={\"bid\":\"11\",\"cid\":2}"
        // JSONObject.quote escapes the link's double quotes, so the whole link nests as one JSON
        // string value.
        deliver("""{"msgId":"m1","title":"New episode","content":"EP.2 is out","style":2,"deeplink":${org.json.JSONObject.quote(link)}}""")

        val shown = shadowOf(notificationManager()).allNotifications.single()
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals("com.dz.business.splash.refactor.ColdSplashActivity", opened.component?.className)
        // The link already has a query string, so launchFrom=push_service is appended after an
        // ampersand.
        assertEquals("$link&launchFrom=push_service", opened.dataString)
        assertTrue(opened.getStringExtra("payload")!!.contains("\"msgId\":\"m1\""))
    }

    /** A push without a title or text is dropped. */
    @Test
    fun pushWithoutContentShowsNothing() {
        AppModule.attachBaseContext(app)
        // This payload has a title but no content field, so a title alone is not enough to show
        // anything.
        deliver("""{"msgId":"m2","title":"New episode","style":2}""")

        assertEquals(0, shadowOf(notificationManager()).allNotifications.size)
    }
}
