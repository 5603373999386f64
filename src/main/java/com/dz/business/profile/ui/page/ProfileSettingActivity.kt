/*
 * Shows the profile settings screen: it styles the system bars, labels each setting row and shows
 * or hides rows based on stored preferences and logging state, then sends row clicks to web pages,
 * other profile pages or the view model. The view model is reached through settingActions, which
 * initListeners sets. The cache-size observer, the clear-cache click and the logout action all go
 * through that reference with safe calls, so they do nothing while it is null. Logout first checks
 * DeviceInfo.hasStoredFlag and only then asks for confirmation.
 */
package com.dz.business.profile.ui.page

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.prefs.AppPrefs
import app.profile.factory.ColorIds
import app.profile.factory.StringResourceIds
import app.network.ApiUrls
import app.setting.SettingItemListener
import app.util.DeviceInfo
import com.dz.business.base.AppStringIds
import com.dz.business.base.BBaseMR
import com.dz.business.base.profile.ProfileMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.web.WebMR
import com.dz.business.profile.databinding.ProfileSettingActivityBinding
import com.dz.business.profile.ui.component.SettingCommonItemComp
import com.dz.business.profile.vm.ProfileActionsView
import com.dz.business.profile.vm.ProfileSettingVM
import com.dz.foundation.base.utils.ImmersionUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.VersionUtils
import com.gyf.immersionbar.BarHide
import toast.Toaster

/**
 * 个人中心.设置页面
 **/
class ProfileSettingActivity : BaseActivity<ProfileSettingActivityBinding, ProfileSettingVM>() {

    companion object

    /**
     * Read once when the activity instance is created, so a later change to AppPrefs.showLogout
     * only affects the delete-account row of a newly built instance.
     */
    private var showDeleteAccount: Boolean = AppPrefs.showLogout
    private var settingActions: ProfileActionsView? = null

    override fun pageName(): String = "设置"

    override fun initData() {
        // The status bar is transparent and the navigation bar uses a fixed colour. Icon and font
        // darkness both follow ImmersionUtils.isDark for this activity, and FLAG_SHOW_BAR keeps
        // the bars visible.
        getImmersionBar().transparentStatusBar()
            .navigationBarColor(ColorIds.common_FF000000)
            .navigationBarDarkIcon(ImmersionUtils.isDark(this))
            .statusBarDarkFont(ImmersionUtils.isDark(this))
            .hideBar(BarHide.FLAG_SHOW_BAR).init()
    }

    private fun showConfirmDialog() {
        BBaseMR.get().commonConfirmDialog().apply {
            setTitle(getString(StringResourceIds.app_resource_log_out))
            setContent(getString(StringResourceIds.app_resource_log_out_check))
            setCancelText(getString(StringResourceIds.app_cancel))
            setSureText(getString(StringResourceIds.app_resource_log_out_confirm))
            // Runs only when the user confirms. logout goes through the view model and is skipped
            // if settingActions is null, but the success toast and the overwrite of the stored
            // login type happen either way.
            onSure {
                settingActions?.logout()
                LogUtil.d("ProfileSettingActivity", "confirm log out")
                Toaster.showLongTextRes(AppStringIds.app_resource_login_out_success)
                AppPrefs.loginType = ""
            }
        }.start()
    }

    override fun onLifecycleDetached(owner: LifecycleOwner) {
        super.onLifecycleDetached(owner)
        // The observer is registered against the given owner before loadCacheSize is called, so
        // the value that the load produces reaches tvCacheSize. Both calls are skipped while
        // settingActions is null.
        settingActions?.getCacheSize()?.observe(owner) { cacheSize ->
            LogUtil.d("ProfileSettingActivity", "cacheSize observe $cacheSize")
            mViewBinding.tvCacheSize.text = cacheSize
        }
        settingActions?.loadCacheSize()
    }

    override fun initListeners() {
        // This is the point where settingActions gets its value. Anything that reads it earlier sees
        // null.
        settingActions = mViewModel
        // The help and feedback row is visible only when this preference is true. Otherwise it is
        // set to GONE, so it takes no layout space.
        val hasHelpFeedBack = AppPrefs.hasHelpFeedBack
        LogUtil.d("ProfileSettingActivity", "BBaseKV.hasHelpFeedBack $hasHelpFeedBack")
        mViewBinding.layoutHelpFeedback.setVisibility(
            when (hasHelpFeedBack) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        )
        mViewBinding.layoutHelpFeedback.bindData(getString(StringResourceIds.app_resource_help_feedback))
        mViewBinding.layoutAbout.bindData(getString(StringResourceIds.app_resource_about))
        // The right-side text is the version name with a V- prefix, e.g. version name 2.3.1 is
        // shown as V-2.3.1.
        mViewBinding.layoutAbout.setRightData("V-" + VersionUtils.getVersionName(this))
        mViewBinding.layoutLogOut.bindData(getString(StringResourceIds.app_resource_log_out))
        mViewBinding.layoutLanguage.bindData(getString(StringResourceIds.app_resource_language_name))
        mViewBinding.layoutDeleteAccount.bindData(getString(StringResourceIds.app_resource_account_deleted))
        mViewBinding.layoutDeleteAccount.setVisibility(
            when (showDeleteAccount) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        )
        // This row has a fixed, untranslated label and is visible only while LogUtil reports that
        // logging is enabled.
        mViewBinding.layoutLanguageDebug.bindData("Language Strings Check (Debug)")
        mViewBinding.layoutLanguageDebug.setVisibility(
            if (LogUtil.isEnabled()) View.VISIBLE else View.GONE
        )
    }

    override fun getPageId(): String = "profileSetting"

    override fun loadPage() {
    }

    override fun afterInit() {
        // One listener serves five rows and tells them apart by comparing the clicked view with
        // each bound row. A view that matches none of them only reaches the final log line.
        val callBack = object : SettingItemListener {
            override fun onItemClick(view: SettingCommonItemComp?, str: String) {
                if (view == mViewBinding.layoutHelpFeedback) {
                    LogUtil.d("ProfileSettingActivity", "layoutHelpFeedback")
                    WebMR.get().webViewPage().apply {
                        setUrl(ApiUrls.getFeedbackUrl())
                        setTitle(
                            this@ProfileSettingActivity.getString(
                                StringResourceIds.app_resource_help_feedback
                            )
                        )
                    }.start()
                } else if (view == mViewBinding.layoutAbout) {
                    ProfileMR.get().profileAboutSetting().apply {
                        setFrom("profile setting")
                    }.start()
                } else if (view == mViewBinding.layoutLogOut) {
                    // hasStoredFlag decides the path: true opens the confirmation dialog, and
                    // anything else shows a not-logged-in toast without changing any stored state.
                    val hasLogin = DeviceInfo.hasStoredFlag()
                    LogUtil.d("ProfileSettingActivity", "layoutLogOut hasLogin $hasLogin")
                    when (hasLogin) {
                        true -> {
                            showConfirmDialog()
                        }

                        else -> {
                            Toaster.showLongText(
                                getString(StringResourceIds.app_resource_no_log_in_toast)
                            )
                        }
                    }
                } else if (view == mViewBinding.layoutDeleteAccount) {
                    WebMR.get().webViewPage().apply {
                        setTitle(
                            this@ProfileSettingActivity.getString(
                                StringResourceIds.app_resource_account_deleted
                            )
                        )
                        setUrl(ApiUrls.getDeleteUrl())
                    }.start()
                } else if (view == mViewBinding.layoutLanguageDebug) {
                    startActivity(Intent(this@ProfileSettingActivity, ProfileLanguageDebugActivity::class.java))
                }
                // Logged for every click that reaches this listener, whichever branch ran.
                LogUtil.d("ProfileSettingAboutActivity", "string $str")
            }
        }
        mViewBinding.layoutHelpFeedback.callback = callBack
        mViewBinding.layoutAbout.callback = callBack
        mViewBinding.layoutLogOut.callback = callBack
        mViewBinding.layoutDeleteAccount.callback = callBack
        mViewBinding.layoutLanguageDebug.callback = callBack
        // The clear-cache and language rows are wired with bindClick instead of the shared
        // callback, so their clicks never pass through onItemClick.
        bindClick(mViewBinding.layoutClearCache) {
            settingActions?.clearCache()
        }
        bindClick(mViewBinding.layoutLanguage) {
            ProfileMR.get().profileLanguage().start()
        }
    }
}
