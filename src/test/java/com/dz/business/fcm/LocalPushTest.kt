package com.dz.business.fcm

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import app.util.ChapterCache
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.splash.data.LocalNoticePushVo
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalPushTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The local push offers the episode last watched and opens it through the splash; once the
     * day's allowed number is shown, no more come.
     */
    @Test
    fun localPushOffersTheLastEpisodeUpToTheDailyCount() {
        AppModule.attachBaseContext(app)
        UserSession.init(app)
        ChapterCache.currentChapter = ChapterInfo(bookId = "7", bookName = "Night Train", chapterId = "12")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val vo = LocalNoticePushVo(showTimes = 1, noticeShowDuration = 5, pushStyle = 1)

        FCMModule().checkPushLocalPush(vo)

        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Continue watching EP.12", shadowOf(shown).contentText.toString())
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals("com.dz.business.splash.refactor.ColdSplashActivity", opened.component?.className)
        assertEquals(
            "reelife://app.client?action=play_detail_activity&param={\"bid\":7,\"cid\":12}&launchFrom=push_native",
            opened.dataString
        )

        manager.cancelAll()
        FCMModule().checkPushLocalPush(vo)
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
