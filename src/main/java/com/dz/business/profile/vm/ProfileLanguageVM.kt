/*
 * Holds the current language code in a LiveDataHolder, filled from the "user_language" entry in
 * PrefsStore with "en" when that entry is empty. applyLanguage sets the holder first, then hands
 * the change to LanguageUtils with a LanguageChangeCallback.
 */
package com.dz.business.profile.vm

import android.content.Context
import com.dz.business.base.profile.intent.ProfileLanguageIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.module.AppModule
import livedata.LiveDataHolder
import app.util.LanguageUtils
import app.util.PrefsStore

class ProfileLanguageVM : PageVM<ProfileLanguageIntent>(), LanguageActions {
    companion object {
        private const val CACHE_LANGUAGE_TYPE = "user_language"
    }

    override val language: LiveDataHolder<String> =
        LiveDataHolder<String>().apply {
            var str = PrefsStore.getInstance(AppModule.getApplication()).getString(CACHE_LANGUAGE_TYPE, "")
            // A stored empty string falls back to "en"; any non-empty stored value is used as is.
            str = when (str.isEmpty()) {
                true -> "en"
                false -> str
            }
            setData(str)
        }

    override fun applyLanguage(context: Context, languageStr: String) {
        // The holder is updated before LanguageUtils is called, so observers get the new value
        // even before the callback runs.
        language.setData(languageStr)
        LanguageUtils.setLanguage(context, languageStr, LanguageChangeCallback())
    }
}
