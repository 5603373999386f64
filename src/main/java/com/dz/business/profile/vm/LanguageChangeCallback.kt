/*
 * When the language changes, it broadcasts the new language, logs index 3, then calls
 * LanguageUtils.recreateAllActivities, in that order.
 */
package com.dz.business.profile.vm

import app.log.AppLogger
import unnamed.BBaseME
import app.util.LanguageUtils

class LanguageChangeCallback : LanguageUtils.LanguageChangeListener {
    override fun onLanguageChanged(language: String) {
        BBaseME.get().onLanguageChanged().send(language)
        AppLogger.getInstance().logIndex(3)
        LanguageUtils.recreateAllActivities()
    }
}
