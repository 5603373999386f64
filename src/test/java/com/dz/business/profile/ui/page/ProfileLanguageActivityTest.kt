package com.dz.business.profile.ui.page

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.util.LanguageUtils
import app.util.PrefsStore
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.refactor.ColdSplashActivity
import com.dz.foundation.base.utils.LocalActivityMgr
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileLanguageActivityTest : StartedAppTest() {

    /** Starts the activity the app asked for last. */
    private fun <T : Activity> next(cls: Class<T>): T {
        var next: Intent? = null
        idleUntil { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /**
     * Choosing a language from the Profile tab's settings stores it, applies its locale to the app,
     * marks it as chosen and shows the page and the pages under it (the settings, the main screen)
     * in that language.
     */
    @Test
    fun chosenLanguageIsStoredAndApplied() {
        startProcess()
        Robolectric.buildActivity(ColdSplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = next(MainActivity::class.java)
        val tabs = main.mViewModel.getTabItemsList()
        click(main.mViewBinding.bottomBar.getTabView(tabs.indexOfFirst { it.tabType == "profile" }))
        click(main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().mViewBinding.ivSetting)
        val settings = next(ProfileSettingActivity::class.java)
        assertEquals("Language", settings.mViewBinding.layoutLanguage.mData)
        click(settings.mViewBinding.layoutLanguage)
        val page = next(ProfileLanguageActivity::class.java)

        click(page.mViewBinding.layoutLanguageJa)

        assertEquals("ja", PrefsStore.getInstance(app).getString("user_language", ""))
        assertEquals("ja", app.resources.configuration.locales.get(0).language)
        assertEquals(View.VISIBLE, page.mViewBinding.ivChoosedJa.visibility)
        assertEquals(View.GONE, page.mViewBinding.ivChoosedEnglish.visibility)
        val title = page.mViewBinding.titleBar.children.filterIsInstance<TextView>().single()
        assertEquals("言語", title.text.toString())
        // the settings page and the main screen under it are made again in the new language
        assertTrue(settings.isDestroyed && main.isDestroyed)
        val remade = (0 until LocalActivityMgr.getActivityCount()).map { LocalActivityMgr.getActivityAt(it) }
        val remadeSettings = remade.filterIsInstance<ProfileSettingActivity>().single()
        assertEquals("言語", remadeSettings.mViewBinding.layoutLanguage.mData)
        assertEquals("キャッシュを削除", remadeSettings.mViewBinding.layoutClearCache.children.filterIsInstance<TextView>().first().text.toString())
        val remadeMain = remade.filterIsInstance<MainActivity>().single()
        idleUntil { remadeMain.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().isNotEmpty() }
        val profile = remadeMain.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertEquals("ログイン", profile.mViewBinding.tvName.text.toString())
    }

    /**
     * The way API 24 devices apply a language (at start and on a choice): the context given then
     * reads its strings in that language.
     */
    @Test
    fun updatedConfigurationReadsTheNewLanguage() {
        startProcess()
        LanguageUtils.updateConfiguration(app, "ja")
        assertEquals("ja", LanguageUtils.getCurrentLanguage(app))
    }
}
