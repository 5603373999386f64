/*
 * Language picker screen in which each of eight rows, when clicked, passes a fixed language code
 * to the view model, reattaches the base context through LanguageUtils and resets the title from a
 * string resource. The view model is captured as LanguageActions in initListeners, and every use
 * of that field goes through a safe call. The check marks come from observing the view model's
 * language value: the one icon whose code matches is shown and the other seven are hidden.
 */
package com.dz.business.profile.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.profile.databinding.ProfileLanguageActivityBinding
import com.dz.business.profile.vm.LanguageActions
import com.dz.business.profile.vm.ProfileLanguageVM
import com.dz.foundation.base.utils.ImmersionUtils
import com.dz.foundation.base.utils.LogUtil
import com.gyf.immersionbar.BarHide
import app.profile.factory.ColorIds
import app.profile.factory.StringResourceIds
import app.util.LanguageUtils

class ProfileLanguageActivity : BaseActivity<ProfileLanguageActivityBinding, ProfileLanguageVM>() {

    /**
     * Holds mViewModel through the LanguageActions interface. It is null until initListeners runs,
     * and while it is null the language calls and the observer registration do nothing.
     */
    private var languageViewModel: LanguageActions? = null

    override fun initData() {
        val bar = getImmersionBar().transparentStatusBar().navigationBarColor(ColorIds.common_FF000000)
        bar.navigationBarDarkIcon(ImmersionUtils.isDarkMode(this))
            .statusBarDarkFont(ImmersionUtils.isDarkMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun onLifecycleDetached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleDetached(lifecycleOwner)
        // The observer is bound to the owner passed in, and it is registered only if
        // languageViewModel has already been assigned.
        languageViewModel?.language?.observe(lifecycleOwner, ::updateLanguageCheck)
    }

    /**
     * Codes are compared exactly, so Traditional Chinese must arrive as "zhHant" and not as
     * "zh-Hant" or "zh_TW". An unknown code or an empty string hides all eight icons.
     */
    private fun updateLanguageCheck(language: String) {
        LogUtil.d("ProfileLanguageActivity", "cacheSize observe $language")
        mViewBinding.ivChoosedEnglish.visibility = if (language == "en") View.VISIBLE else View.GONE
        mViewBinding.ivChoosedBahasa.visibility = if (language == "in") View.VISIBLE else View.GONE
        mViewBinding.ivChoosedZh.visibility = if (language == "zh") View.VISIBLE else View.GONE
        mViewBinding.ivChoosedZhHant.visibility = if (language == "zhHant") View.VISIBLE else View.GONE
        mViewBinding.ivChoosedTh.visibility = if (language == "th") View.VISIBLE else View.GONE
        mViewBinding.ivChoosedPt.visibility = if (language == "pt") View.VISIBLE else View.GONE
        mViewBinding.ivChoosedJa.visibility = if (language == "ja") View.VISIBLE else View.GONE
        mViewBinding.ivChoosedKo.visibility = if (language == "ko") View.VISIBLE else View.GONE
    }

    override fun initListeners() {
        languageViewModel = mViewModel
    }

    override fun getPageId(): String = "profileLanguage"

    override fun loadPage() {
    }

    override fun afterInit() {
        // Rows map to codes as follows: Bahasa "in", English "en", Zh "zh", ZhHant "zhHant", Th
        // "th", Pt "pt", Ja "ja" and Ko "ko". These strings must stay identical to the ones
        // updateLanguageCheck compares against, or the chosen row will show no check.
        bindClick(mViewBinding.layoutLanguageBahasa, ::onBahasaClick)
        bindClick(mViewBinding.layoutLanguageEnglish, ::onEnglishClick)
        bindClick(mViewBinding.layoutLanguageZh, ::onChineseClick)
        bindClick(mViewBinding.layoutLanguageZhHant, ::onChineseTraditionalClick)
        bindClick(mViewBinding.layoutLanguageTh, ::onThaiClick)
        bindClick(mViewBinding.layoutLanguagePt, ::onPortugueseClick)
        bindClick(mViewBinding.layoutLanguageJa, ::onJapaneseClick)
        bindClick(mViewBinding.layoutLanguageKo, ::onKoreanClick)
    }

    private fun onBahasaClick(view: View) {
        // The code is applied first, then the base context is reattached, and only then is the
        // title string read, so getString runs after both steps. If languageViewModel is null,
        // only the apply is skipped and the other two steps still run.
        languageViewModel?.applyLanguage(this, "in")
        LanguageUtils.attachBaseContext(this)
        mViewBinding.titleBar.setTitle(getString(StringResourceIds.app_resource_language_name))
    }

    private fun onEnglishClick(view: View) {
        // Same three-step order as the Bahasa handler; only the code passed changes, here "en".
        languageViewModel?.applyLanguage(this, "en")
        LanguageUtils.attachBaseContext(this)
        mViewBinding.titleBar.setTitle(getString(StringResourceIds.app_resource_language_name))
    }

    private fun onChineseClick(view: View) {
        languageViewModel?.applyLanguage(this, "zh")
        LanguageUtils.attachBaseContext(this)
        mViewBinding.titleBar.setTitle(getString(StringResourceIds.app_resource_language_name))
    }

    private fun onChineseTraditionalClick(view: View) {
        languageViewModel?.applyLanguage(this, "zhHant")
        LanguageUtils.attachBaseContext(this)
        mViewBinding.titleBar.setTitle(getString(StringResourceIds.app_resource_language_name))
    }

    private fun onThaiClick(view: View) {
        languageViewModel?.applyLanguage(this, "th")
        LanguageUtils.attachBaseContext(this)
        mViewBinding.titleBar.setTitle(getString(StringResourceIds.app_resource_language_name))
    }

    private fun onPortugueseClick(view: View) {
        languageViewModel?.applyLanguage(this, "pt")
        LanguageUtils.attachBaseContext(this)
        mViewBinding.titleBar.setTitle(getString(StringResourceIds.app_resource_language_name))
    }

    private fun onJapaneseClick(view: View) {
        languageViewModel?.applyLanguage(this, "ja")
        LanguageUtils.attachBaseContext(this)
        mViewBinding.titleBar.setTitle(getString(StringResourceIds.app_resource_language_name))
    }

    private fun onKoreanClick(view: View) {
        languageViewModel?.applyLanguage(this, "ko")
        LanguageUtils.attachBaseContext(this)
        mViewBinding.titleBar.setTitle(getString(StringResourceIds.app_resource_language_name))
    }

    companion object
}
