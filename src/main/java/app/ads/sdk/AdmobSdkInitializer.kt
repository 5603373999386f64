/*
 * Starts the Google Mobile Ads SDK through a process-wide instance, letting one initialization run
 * at a time, and applies consent for mediated networks. initialize sets Pangle's GDPR consent,
 * then under the lock checks and sets the initializing flag before calling MobileAds.initialize;
 * its completion callback reports success, clears the flag and passes InMobi and Vungle consent
 * on. The companion also holds showingInMobiAd, written through setShowingAd.
 */
package app.ads.sdk

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtils
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.inmobi.sdk.InMobiSdk
import com.vungle.ads.VunglePrivacySettings
import consent.ConsentReporter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Admob SDK 初始化器
 */
class AdmobSdkInitializer {
    private val initializing = AtomicBoolean(false)

    /**
     * 打印日志
     */
    private fun logMessage(message: String) {
        LogUtils.debug("Admob", "Admob: $message")
    }

    /**
     * 初始化 Admob SDK
     */
    fun initialize(userid: String, onInitialized: ((Boolean) -> Unit)?) {
        logMessage("start initialize")

        // Runs on every call, before the in-progress check, so it is reapplied even when this call
        // returns early.
        PangleMediationAdapter.setGDPRConsent(1)

        synchronized(this) {
            if (initializing.get()) {
                // The caller's onInitialized is never invoked on this path; only the first
                // caller's callback runs.
                return  // 已经有线程在初始化 直接return
            }
            initializing.set(true)

            val application = AppModule.getApplication()
            MobileAds.initialize(application) { _ ->
                logMessage("admob Sdk init")
                onInitialized?.invoke(true)
                // Cleared on completion, so a later initialize call starts the SDK again rather
                // than returning early.
                initializing.set(false)
                val consentObject = JSONObject()
                try {
                    consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true)
                    consentObject.put("gdpr", "1")
                } catch (e: JSONException) {
                    LogUtils.error("Admob", "Error creating GDPR consent JSON.$e")
                }
                ConsentReporter.updateGdprConsent(consentObject)
                VunglePrivacySettings.setCCPAStatus(true)
            }
            logMessage("admob Sdk 开始初始化")
        }
    }

    companion object {
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdmobSdkInitializer()
        }

        /**
         * The InMobi ad on screen: set by its show(), cleared when it is dismissed or fails to show
         */
        var showingInMobiAd: Any? = null

        /**
         * Sets showingInMobiAd
         */
        fun setShowingAd(ad: Any?) {
            showingInMobiAd = ad
        }

        fun get(): AdmobSdkInitializer {
            return instance.value
        }
    }
}
