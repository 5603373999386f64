/*
 * Chooses and applies the app's UI language. A code saved under "user_language" in PrefsStore,
 * cached in currentLanguage, drives attachBaseContext. When no code is saved, it derives one from
 * the system locale, stores it, and then returns a context carrying the matching Locale only if
 * that code differs from the language the current resources report. setLanguage saves a user's
 * choice, applies it to the application context and notifies a listener. recreateAllActivities
 * rebuilds the live activities so they reload their resources.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import com.dz.business.base.R
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtils
import java.util.Locale

object LanguageUtils {

    fun getInstance() = this

    /**
     * Empty means not loaded, so getSavedLanguage reads prefs again on each call until it finds a
     * nonempty value.
     */
    private var currentLanguage: String = ""
    var tag = "LanguageUtils"

    /**
     * 监听语言变化的接口
     */
    public interface LanguageChangeListener {
        fun onLanguageChanged(newLanguage: String)
    }


    /**
     * The language is read from the app_resource_language string, so it reflects the locale the
     * context's resources actually resolved, not the saved choice.
     */
    public fun getCurrentLanguage(context: Context?): String {
        if (context != null) {
            return context.getString(
                R.string.app_resource_language
            )
        } else {
            LogUtils.debug(tag, "getCurrentLanguage context is null, return default en")
        }

        return "en"
    }

    fun getSavedLanguage(context: Context): String {


        // Once the cache is filled it is never refreshed from prefs; only setLanguage and
        // first-run detection change it.
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage =
                PrefsStore.getInstance(context).getString("user_language", "")
        }
        return currentLanguage


    }


    public fun isLanguageChanged(newLanguage: String, context: Context): Boolean {
        val setting = getCurrentLanguage(context)

        LogUtils.error(tag,"isLanguageChanged() ${!TextUtils.isEmpty(newLanguage) && newLanguage != setting} newLanguage:$newLanguage setting:$setting")

        // True only for a nonempty code that differs from the resource language; e.g. saved "ja"
        // while resources report "en" gives true.
        return !TextUtils.isEmpty(newLanguage) && newLanguage != setting

    }


    fun attachBaseContext(context: Context): Context {

        /**
         * 未保存语言时，根据当前系统语言确定：
         * 1）系统语言不在支持的语言列表中，使用 en
         * 2）系统语言在支持的语言列表中，使用对应的配置名
         * 结果会保存下来
         */
        var efficientLanguage: String = getSavedLanguage(context)
        var locale: Locale
        // From API 24 the first entry of the locale list is the primary system language; older
        // versions expose a single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.resources.getConfiguration().getLocales().get(0);
        } else {
            locale = context.resources.getConfiguration().locale;
        }

        // A saved code skips detection entirely, even if the system language has changed since.
        if (TextUtils.isEmpty(efficientLanguage)) {
            LogUtils.debug(tag, "attachBaseContext language language ${locale.toLanguageTag()}")

            when (locale.language) {
                "zh" -> {
                    val language = locale.toLanguageTag()
                    // The check runs on the whole tag, so "zh-TW", "zh-HK" and "zh-Hant-TW" become
                    // "zhHant", while "zh-CN" becomes "zh".
                    if (language.contains("TW") || language.contains("HK")) {
                        efficientLanguage = "zhHant"
                        PrefsStore.getInstance(context).putString( "user_language", "zhHant")
                    } else {
                        efficientLanguage = "zh"
                        PrefsStore.getInstance(context).putString( "user_language", "zh")
                    }
                }

                "ko" -> {
                    efficientLanguage = "ko"
                    PrefsStore.getInstance(context).putString( "user_language", "ko")
                }
                "in", "id" -> {
                    // Indonesian can be reported as "in" or "id"; both are stored as "in", the
                    // code getLocaleByLanguage maps.
                    efficientLanguage = "in"
                    PrefsStore.getInstance(context).putString("user_language", "in")
                }
                "ja" -> {
                    efficientLanguage = "ja"
                    PrefsStore.getInstance(context).putString("user_language", "ja")
                }
                "pt" -> {
                    efficientLanguage = "pt"
                    PrefsStore.getInstance(context).putString("user_language", "pt")
                }

                "th" -> {
                    efficientLanguage = "th"
                    PrefsStore.getInstance(context).putString("user_language", "th")
                }

                else -> {
                    // Unsupported system languages fall back to "en", which is saved, so later
                    // launches skip detection.
                    efficientLanguage = "en"
                    PrefsStore.getInstance(context).putString( "user_language", "en")
                }
            }

            // Filling the cache here lets later getSavedLanguage calls skip the prefs read.
            currentLanguage = efficientLanguage
        }


        // 检查语言是否有效
        LogUtils.debug(tag, "attachBaseContext local ${efficientLanguage}")
        // When the resources already match, the original context is returned untouched.
        if (!TextUtils.isEmpty(efficientLanguage) && isLanguageChanged(
                efficientLanguage,
                context
            )
        ) {//和当前资源语言不一致再设置
            // 根据 Android 版本选择适当的方法
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                createConfigurationContext(
                    context,
                    language = efficientLanguage
                )
            } else {
                updateConfiguration(
                    context,
                    language = efficientLanguage
                )
            }
        }

        return context
    }


    public  fun setLanguage(
        context: Context,
        newLanguage: String,
        updateLanguage: LanguageChangeListener
    ) {
        // Nothing happens for an empty or unchanged code. Otherwise the steps run in order: save,
        // cache, apply, notify, so the listener sees the new state already stored and applied.
        if ( isLanguageChanged(newLanguage , context)) {
            // 保存新的语言标签
            PrefsStore.getInstance(context).putString("user_language", newLanguage)

            // 更新语言
            currentLanguage = newLanguage

            // 应用 Locale
            applyLocale(context = context.applicationContext, language = newLanguage)

            // 通知回调
            updateLanguage.onLanguageChanged(newLanguage)
        }
    }


    fun applyLocale(context: Context?, language: String) {

        if (context == null) return
        // 根据 Android 版本选择适当的方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // The returned context is discarded; the lasting effect is that the call updates the
            // configuration of the context's own Resources.
            createConfigurationContext(context, language)
        } else {
            updateConfiguration(context, language)
        }
    }

    fun applyLanguage(context: Context) {
        // The returned context is discarded, so only side effects remain: saving a detected
        // language and updating the configuration of the given context's Resources.
        attachBaseContext(context)
    }


    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createConfigurationContext(context: Context, language: String): Context {
        Log.d(tag, "createConfigurationContext language " + language)
        val res =
            context.resources
        val configuration =
            res.configuration
        val newLocale =
            getLocaleByLanguage(language)

        // The shared configuration object is changed in place and pushed into these Resources, and
        // a new context is also built from it, so both the original and the returned context see
        // the locale.
        configuration.setLocales(LocaleList(newLocale))

        res.updateConfiguration(configuration, res.displayMetrics)
        val configurationContext = context.createConfigurationContext(configuration)
        return configurationContext
    }

    /**
     * This path changes the given context's Resources in place and returns that same context.
     */
    fun updateConfiguration(context: Context, language: String): Context {
        Log.d(tag, "updateConfiguration language " + language)
        val res =
            context.resources
        val configuration =
            res.configuration
        val newLocale =
            getLocaleByLanguage(language)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(newLocale))
            res.updateConfiguration(configuration, res.displayMetrics)
        } else {
            configuration.locale = newLocale
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return context
    }


    private fun getLocaleByLanguage(language: String?): Locale {
        Log.d(tag, "getLocalByLanguage language " + language)
        // Known codes map to fixed locales; any other string becomes Locale(language), and null
        // becomes English.
        return when (language) {
            "zh" -> Locale.SIMPLIFIED_CHINESE
            "zhHant" -> Locale.TRADITIONAL_CHINESE
            "en" -> Locale.ENGLISH
            "ko" -> Locale.KOREAN
            "in" -> Locale("in")
            "ja" -> Locale.JAPANESE
            "pt" -> Locale("pt")
            "th" -> Locale("th")
            else -> {
                Locale(language ?: "en")
            }
        }
    }
    /**
     * 处理语言变化
     */
    fun recreateAllActivities() {

        // The count is read once before the loop. Each recreate is posted through runOnUiThread,
        // and activities that are finishing or destroyed are skipped.
        var count = LocalActivityMgr.getActivityCount()
        for (i in 0 until count) {
            val activity = LocalActivityMgr.getActivityAt(i)
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                if (activity.javaClass.simpleName != "ProfileLanguageActivity"){//跳过语言设置页面
                    // 重建 Activity 以应用新语言
                    LogUtils.debug(tag, "recreateAllActivities activity" + activity.javaClass.simpleName)
                    activity.runOnUiThread{
                        activity.recreate()
                    }

                }

            }

        }

    }

    /**
     * 获取app多语言设置值
     */
    fun getAppLanguage(): String {
        // This runs the whole attachBaseContext flow on the application, which may save a detected
        // language, then reads the code from the resulting context.
        return attachBaseContext(AppModule.getApplication()).getString(R.string.app_resource_language)
    }


}
