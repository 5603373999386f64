/*
 * Contract for applying a language and observing the current language value.
 */
package com.dz.business.profile.vm

import android.content.Context
import livedata.LiveDataHolder

interface LanguageActions {

    fun applyLanguage(context: Context, language: String)

    val language: LiveDataHolder<String>
}
