/*
 * Shows a consent screen inside the given container, with three agreement checkboxes (two
 * required, one optional), an agree-all box, coloured labels, arrows that open web pages and a
 * confirm button. show inflates the layout, keeps the binding, wires texts and listeners, syncs
 * the initial state and sets a pending-show pref; hide clears the container and drops the binding.
 * Every check change ends in refreshAgreeAll, which recomputes agree-all and the confirm button's
 * selected state, while syncingChecks stops listeners from reacting to changes made in code.
 * Confirm goes through only when terms and privacy are checked, and only once per instance.
 */
package com.dz.business.splash.refactor

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.click.extendTouchArea
import app.network.ApiUrls
import app.prefs.AppPrefs
import app.util.ClickThrottle
import app.util.FirebaseTracker
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.web.WebMR
import com.dz.business.splash.AppStringResourceIds
import com.dz.business.splash.databinding.SplashLayoutKoreaPrivacyBinding
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.module.AppModule
import toast.Toaster

class KoreaPrivacyDialog(
    private val activity: AppCompatActivity,
    private val container: FrameLayout?
) {
    private var binding: SplashLayoutKoreaPrivacyBinding? = null
    /**
     * Set on the first confirm that passes the required check. Later taps return early, so the
     * prefs writes and onConfirmed run at most once per instance.
     */
    private var confirmed: Boolean = false

    // Set while check states are changed in code, so listeners don't react to it
    private var syncingChecks: Boolean = false

    fun show(onConfirmed: () -> Unit) {
        try {
            // With no container nothing is shown and onConfirmed is never called. Any exception
            // below is logged and swallowed.
            val target = container ?: return
            // Inflated without attaching, then added after removeAllViews, so the container holds
            // only this layout.
            val localBinding =
                SplashLayoutKoreaPrivacyBinding.inflate(LayoutInflater.from(activity), target, false)
            binding = localBinding
            target.removeAllViews()
            target.visibility = View.VISIBLE
            target.addView(localBinding.root)
            bindTexts(localBinding, onConfirmed)
            // Runs after binding is stored because refreshAgreeAll returns early on a null
            // binding. It makes agree-all and the confirm state match the checkbox states the
            // layout was inflated with.
            refreshAgreeAll()
            AppPrefs.koreaPrivacyPopupShowPending = true
        } catch (e: Exception) {
            TraceLogger.logAppTrace(DzBizLogTag.KOREA_PRIVACY, "显示韩国隐私协议界面失败: ${e.message}")
        }
    }

    fun hide() {
        container?.removeAllViews()
        binding = null
    }

    fun bindTexts(binding: SplashLayoutKoreaPrivacyBinding, onConfirmed: () -> Unit) {
        binding.tvTermsContent.text =
            buildAgreementText(AppStringResourceIds.app_ko_consent_required_option, AppStringResourceIds.app_ko_consent_info_one)
        binding.tvPrivacyContent.text =
            buildAgreementText(AppStringResourceIds.app_ko_consent_required_option, AppStringResourceIds.app_ko_consent_info_two)
        binding.tvMarketingContent.text =
            buildAgreementText(AppStringResourceIds.app_ko_consent_optional_option, AppStringResourceIds.app_ko_consent_info_three)
        bindListeners(binding, onConfirmed)
    }

    /**
     * Builds "[option] content". optionEndIndex is an exclusive end that covers both brackets, and
     * contentStartIndex skips the space. For a 4-character option, '[' is at 0 and ']' at 5, so
     * optionEndIndex is 6 and contentStartIndex is 7.
     */
    fun buildAgreementText(optionRes: Int, contentRes: Int): SpannableString {
        try {
            val option = activity.getString(optionRes)
            val content = activity.getString(contentRes)
            val text = "[$option] $content"
            val spannableString = SpannableString(text)
            val optionEndIndex = option.length + 2
            val contentStartIndex = option.length + 3

            // Whole text starts white; the later spans recolour the bracketed option. Any
            // optionRes other than the two handled keeps only this span.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#ffffffff")), 0, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置所选部分的颜色
            if (optionRes == AppStringResourceIds.app_ko_consent_required_option) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFB193")), 0, optionEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (optionRes == AppStringResourceIds.app_ko_consent_optional_option) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#80ffffff")), 0, optionEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffffffff")), contentStartIndex, text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannableString
        } catch (e: Exception) {
            TraceLogger.logAppTrace(DzBizLogTag.KOREA_PRIVACY, "构建隐私协议内容失败: ${e.message}")
            // Fallback is the bare content string, without the bracketed option or colours.
            return SpannableString(AppModule.application.resources.getString(contentRes))
        }
    }

    fun bindListeners(binding: SplashLayoutKoreaPrivacyBinding, onConfirmed: () -> Unit) {
        // Pushes the new state to all three boxes, then recomputes. The syncingChecks guard
        // matters when refreshAgreeAll itself sets cbAgreeAll: this listener then returns early
        // instead of overwriting the three boxes.
        binding.cbAgreeAll.setOnCheckedChangeListener { _, checked ->
            if (syncingChecks) return@setOnCheckedChangeListener
            syncingChecks = true
            binding.cbTerms.isChecked = checked
            binding.cbPrivacy.isChecked = checked
            binding.cbMarketing.isChecked = checked
            syncingChecks = false
            refreshAgreeAll()
        }
        binding.cbAgreeAll.setOnClickListener {
            if (!syncingChecks) {
                refreshAgreeAll()
            }
        }

        // Setting isChecked in code does not fire these click listeners; only user taps do.
        // Unchecking marketing while all are checked clears agree-all without touching terms or
        // privacy.
        binding.cbTerms.setOnClickListener {
            if (!syncingChecks) {
                refreshAgreeAll()
            }
        }
        binding.cbPrivacy.setOnClickListener {
            if (!syncingChecks) {
                refreshAgreeAll()
            }
        }
        binding.cbMarketing.setOnClickListener {
            if (!syncingChecks) {
                refreshAgreeAll()
            }
        }

        // Tapping the label text, or the agree-all container, toggles the paired box.
        bindCheckContainer(binding.cbAgreeAllContainer, binding.cbAgreeAll)
        bindCheckContainer(binding.tvTermsContent, binding.cbTerms)
        bindCheckContainer(binding.tvPrivacyContent, binding.cbPrivacy)
        bindCheckContainer(binding.tvMarketingContent, binding.cbMarketing)

        binding.cbTerms.extendTouchArea()
        binding.cbPrivacy.extendTouchArea()
        binding.cbMarketing.extendTouchArea()

        // Each arrow opens its page with setAgreeKoreaPrivacy(true) and a title from resources.
        binding.ivTermsArrow.setOnClickListener {
            val url = ApiUrls.getTermsUrl()
            val title = AppModule.application.resources.getString(AppStringResourceIds.app_resource_terms_of_use)
            openWebPage(url, title)
        }
        binding.ivPrivacyArrow.setOnClickListener {
            val url = ApiUrls.getAgreementUrl()
            val title = AppModule.application.resources.getString(AppStringResourceIds.app_resource_privacy_policy)
            openWebPage(url, title)
        }

        binding.ivMarketingArrow.setOnClickListener {
            val url = ApiUrls.getMarketInfoUrl()
            val title = AppModule.application.resources.getString(AppStringResourceIds.app_ko_consent_marketing_information_title)
            openWebPage(url, title)
        }
        // Order: throttle, required check with toast, once-only guard, then the prefs writes,
        // removing the view, analytics init and finally the caller's callback.
        binding.tvConfirm.setOnClickListener {
            if (ClickThrottle.isViewClickThrottled(it)) {
                return@setOnClickListener
            }
            if (!isRequiredChecked()) {
                Toaster.showLongText(
                    AppModule.application.resources.getString(
                        AppStringResourceIds.app_ko_consent_toast_accept_all
                    )
                )
                return@setOnClickListener
            }
            if (confirmed) return@setOnClickListener
            confirmed = true
            AppPrefs.koreaPrivacyAccepted = true
            // The binding field is kept here, unlike hide, so isRequiredChecked still reads the
            // removed views.
            container?.visibility = View.GONE
            container?.removeAllViews()
            AppPrefs.koreaPrivacyPopupClickPending = true
            onAgreementDone()
            onConfirmed()
        }
    }

    fun openWebPage(url: String, title: String) {
        TraceLogger.logAppTrace(DzBizLogTag.KOREA_PRIVACY, "打开隐私协议页面: url=$url, title=$title")
        WebMR.get().webViewPage().apply {
            setUrl(url)
            setAgreeKoreaPrivacy(true)
            setTitle(title)
            start()
        }
    }

    /**
     * Analytics instance id is initialised only after consent is confirmed.
     */
    fun onAgreementDone() {
        FirebaseTracker.initAnalyticsInstanceId(AppModule.application)
    }

    /**
     * Marketing is optional and ignored here. Returns false before show and after hide.
     */
    fun isRequiredChecked(): Boolean {
        val binding = binding ?: return false
        return binding.cbTerms.isChecked && binding.cbPrivacy.isChecked
    }


    /**
     * Toggling cbAgreeAll this way fires its change listener, which updates all three boxes.
     * Toggling one of the other boxes only leads to the recompute below.
     */
    fun bindCheckContainer(target: View, checkBox: CompoundButton) {
        target.setOnClickListener {
            checkBox.isChecked = !checkBox.isChecked
            if (!syncingChecks) {
                refreshAgreeAll()
            }
        }
    }

    /**
     * syncingChecks wraps the agree-all assignment so its change listener skips. Example: terms
     * and privacy checked and marketing not checked gives agree-all false and confirm selected
     * true.
     */
    fun refreshAgreeAll() {
        val binding = binding ?: return

        syncingChecks = true
        val allChecked = binding.cbTerms.isChecked && binding.cbPrivacy.isChecked && binding.cbMarketing.isChecked
        binding.cbAgreeAll.isChecked = allChecked
        syncingChecks = false

        binding.tvConfirm.isSelected = isRequiredChecked();
    }
}
