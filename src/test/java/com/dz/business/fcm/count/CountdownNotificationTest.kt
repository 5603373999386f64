/*
 * Checks a countdown notification end to end. A style 4 payload with a deadline three seconds
 * ahead goes to MyFirebaseMessagingService, which posts the notification. The test then advances
 * the main looper in short real-time steps until the finish broadcast is recorded, and inflates
 * the notification's remote views to read the timer text. The WorkManager delegate is set before
 * delivery, so the delayed work is queued in a manager this process runs.
 */
package com.dz.business.fcm.count

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.dz.business.fcm.MyFirebaseMessagingService
import com.dz.foundation.base.module.AppModule
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.ViewIds
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountdownNotificationTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Inflates the content RemoteViews of the notification posted under id 1012200 into a
     * throwaway FrameLayout, so each call shows the state that notification was last posted with.
     */
    private fun timerText(): View {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).getNotification(1012200)
        return shown.contentView.apply(app, FrameLayout(app)).findViewById(ViewIds.count_timer_text)
    }

    /**
     * A coins push (style 4) shows a running countdown; when its deadline passes, WorkManager runs
     * the worker, whose broadcast reaches CountDownReceiver, and the notification shows 00:00.
     */
    @Test
    fun countdownWorkFiresTheReceiverAndTheTimerEnds() {
        AppModule.attachBaseContext(app)
        // A WorkManager of this test's application. Robolectric reports no process name, so the app's
        // process is named here; otherwise WorkManager leaves delayed work to JobScheduler.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName).build()))
        // The deadline is set only three seconds ahead to keep the wait short; the loop below
        // allows up to 20 seconds for it to pass.
        val deadline = System.currentTimeMillis() + 3000
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra(
            "payload", """{"msgId":"c1","title":"Coins","content":"Claim them","style":4,"countDownTimestamp":$deadline}"""
        )
        Robolectric.buildService(MyFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        // While the countdown runs this text view is hidden; it turns visible only when it shows
        // the final value.
        assertEquals(View.GONE, timerText().visibility)

        // Polls the shadow application's record of sent broadcasts for the finish action.
        val finished = { shadowOf(app).broadcastIntents.any { it.action == "reelife.count.notification.finish" } }
        val giveUp = System.currentTimeMillis() + 20_000
        // Each pass moves the main looper's clock 200 ms and sleeps 50 ms of real time, letting
        // WorkManager's background threads progress; after 20 seconds the loop stops and the
        // assertions below fail instead.
        while (!finished() && System.currentTimeMillis() < giveUp) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // A final idle runs whatever the broadcast posted to the main looper before the view is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val ended = timerText() as TextView
        assertEquals(View.VISIBLE, ended.visibility)
        assertEquals("00:00", ended.text.toString())
    }
}
