package com.dz.business.profile.ui.page

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.click.ThrottledClickListener
import app.util.PrefsStore
import com.dz.business.track.TrackModule
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityMgr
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

    /**
     * Choosing a language stores it, applies its locale to the app, marks it as chosen and shows the
     * page and the pages under it in that language.
     */
    @Test
    fun chosenLanguageIsStoredAndApplied() {
        val app = RuntimeEnvironment.getApplication()
        LocalActivityMgr.register(app)
        val settings = Robolectric.buildActivity(ProfileSettingActivity::class.java).setup().get()
        assertEquals("Language", settings.mViewBinding.layoutLanguage.mData)
        val page = Robolectric.buildActivity(ProfileLanguageActivity::class.java).setup().get()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.mViewBinding.layoutLanguageJa.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("ja", PrefsStore.getInstance(app).getString("user_language", ""))
        assertEquals("ja", app.resources.configuration.locales.get(0).language)
        assertEquals(View.VISIBLE, page.mViewBinding.ivChoosedJa.visibility)
        assertEquals(View.GONE, page.mViewBinding.ivChoosedEnglish.visibility)
        val title = page.mViewBinding.titleBar.children.filterIsInstance<TextView>().single()
        assertEquals("言語", title.text.toString())
        // the settings page under it is made again in the new language
        assertTrue(settings.isDestroyed)
        val remade = (0 until LocalActivityMgr.getActivityCount()).map { LocalActivityMgr.getActivityAt(it) }
            .filterIsInstance<ProfileSettingActivity>().single()
        assertEquals("言語", remade.mViewBinding.layoutLanguage.mData)
    }
}
