/*
 * About screen that labels three setting rows with the terms, privacy and DMCA strings and opens
 * the matching web page when a row is tapped. A single listener serves all three rows and picks
 * the URL and title by comparing the tapped view with the binding's views. afterInit sets a
 * transparent status bar, a coloured navigation bar and icon darkness taken from ImmersionUtils. A
 * hidden view counts taps and opens the developer page in debug builds.
 */
package com.dz.business.profile.ui.page

import com.dz.business.base.profile.ProfileMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.web.WebMR
import com.dz.business.profile.databinding.ProfileSettingAboutActivityBinding
import com.dz.business.profile.ui.component.SettingCommonItemComp
import com.dz.business.profile.vm.ProfileSettingAboutVM
import com.dz.foundation.base.utils.ImmersionUtils
import com.dz.foundation.base.utils.LogUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.network.ApiUrls
import app.profile.factory.ColorIds
import app.profile.factory.StringResourceIds
import app.setting.SettingItemListener

class ProfileSettingAboutActivity :
    BaseActivity<ProfileSettingAboutActivityBinding, ProfileSettingAboutVM>() {

    /**
     * Tap counter for viewDev, which returns to 0 on every fifth tap.
     */
    private var devClickCount = 0
    override fun getPageId(): String = "profileSettingAbout"

    override fun pageName(): String = "关于"

    override fun afterInit() {
        // Both bars use the same isDarkFont result for icon darkness, and nothing applies until
        // init() runs.
        val bar: ImmersionBar = getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(ColorIds.common_FF000000)
        bar.navigationBarDarkIcon(ImmersionUtils.isDarkFont(this))
            .statusBarDarkFont(ImmersionUtils.isDarkFont(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun loadPage() {
        mViewBinding.layoutTermsOfUse.bindData(getString(StringResourceIds.app_resource_terms_of_use))
        mViewBinding.layoutPrivacyPolicy.bindData(getString(StringResourceIds.app_resource_privacy_policy))
        mViewBinding.layoutDcma.bindData(getString(StringResourceIds.app_resource_dmca))
    }

    override fun initListeners() {
        // The when compares item with each row view. A null item or any other view matches no
        // branch and is only logged.
        val callback = object : SettingItemListener {
            override fun onItemClick(item: SettingCommonItemComp?, title: String) {
                when (item) {
                    mViewBinding.layoutTermsOfUse -> {
                        // Each branch builds a fresh web page intent and sets its url and title
                        // before start().
                        val intent = WebMR.get().webViewPage()
                        intent.url = ApiUrls.getTermsUrl()
                        intent.title = getString(StringResourceIds.app_resource_terms_of_use)
                        intent.start()
                    }

                    mViewBinding.layoutPrivacyPolicy -> {
                        val intent = WebMR.get().webViewPage()
                        intent.url = ApiUrls.getAgreementUrl()
                        intent.title = getString(StringResourceIds.app_resource_privacy_policy)
                        intent.start()
                    }

                    mViewBinding.layoutDcma -> {
                        val intent = WebMR.get().webViewPage()
                        intent.url = ApiUrls.getDmcaUrl()
                        intent.title = getString(StringResourceIds.app_resource_dmca)
                        intent.start()
                    }
                }
                LogUtil.debug("ProfileSettingAboutActivity", "string $title")
            }
        }
        mViewBinding.layoutTermsOfUse.callback = callback
        mViewBinding.layoutPrivacyPolicy.callback = callback
        mViewBinding.layoutDcma.callback = callback

        // Five taps on the hidden view open the developer page in debug builds
        mViewBinding.viewDev.setOnClickListener {
            devClickCount++
            if (devClickCount == 5) {
                devClickCount = 0
                if (LogUtil.isDebug()) {
                    ProfileMR.get().developer().start()
                }
            }
        }
    }

    /**
     * Nothing to load, since all content is set in loadPage.
     */
    override fun initData() {
    }
}
