package com.dz.business.profile.ui.page

import android.app.Application
import android.os.Looper
import android.view.View
import app.click.ThrottledClickListener
import app.util.PrefsStore
import com.dz.business.track.TrackModule
import com.dz.foundation.base.module.AppModule
import org.junit.Assert.assertEquals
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
class ProfileLanguageActivityTest {

    @Before
    fun setUp() {
        AppModule.attachBaseContext(RuntimeEnvironment.getApplication())
        TrackModule().onCreate()
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    /** Choosing a language stores it, applies its locale to the app and marks it as chosen. */
    @Test
    fun chosenLanguageIsStoredAndApplied() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(ProfileLanguageActivity::class.java).setup().get()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.mViewBinding.layoutLanguageJa.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("ja", PrefsStore.getInstance(app).getString("user_language", ""))
        assertEquals("ja", app.resources.configuration.locales.get(0).language)
        assertEquals(View.VISIBLE, page.mViewBinding.ivChoosedJa.visibility)
        assertEquals(View.GONE, page.mViewBinding.ivChoosedEnglish.visibility)
    }
}
