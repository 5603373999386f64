/*
 * Starts the AppLovin MAX SDK for a given user through a process-wide instance. An already
 * initialized SDK short-circuits with an immediate success callback; otherwise the lock and
 * initializing flag admit one caller, which applies privacy, user id and logging settings and then
 * starts the SDK, whose completion callback reports success and clears the flag.
 */
package app.ads.sdk

import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtils
import com.facebook.ads.AdSettings
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode

/**
 * Max SDK 初始化器
 */
class MaxSdkInitializer {

    private val sdkKey: String =
        "YOUR_APPLOVIN_SDK_KEY"

    companion object {
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MaxSdkInitializer()
        }

        fun get(): MaxSdkInitializer {
            return instance.value
        }
    }

    private val initializing = AtomicBoolean(false)

    /**
     * 打印日志
     */
    private fun logMessage(message: String) {
        LogUtils.debug("AdMax", "AdMax: $message")
    }

    /**
     * 初始化 Max SDK
     */
    fun initialize(userid: String, onInitialized: ((Boolean) -> Unit)?) {
        // Checked outside the lock, so repeat calls after a completed init get their callback at
        // once and never reach the guard.
        if (AppLovinSdk.getInstance(AppModule.getApplication()).isInitialized) {
            onInitialized?.invoke(true)
            initializing.set(false)
            return
        }

        logMessage("start initialize")

        //FB广告
        AdSettings.setDataProcessingOptions(arrayOf("LDU"), 0, 0)

        synchronized(this) {
            if (initializing.get()) {
                // A caller arriving while initialization is in flight returns without its
                // onInitialized being called.
                return  // 已经有线程在初始化 直接return
            }
            initializing.set(true)

            logMessage("max Sdk 开始初始化")

            // Consent, do-not-sell, user id and logging are set before initialize below so they
            // are in place when the SDK starts.
            AppLovinPrivacySettings.setHasUserConsent(true)
            AppLovinPrivacySettings.setDoNotSell(false)
            AppLovinSdk.getInstance(AppModule.getApplication()).settings.userIdentifier=userid
            AppLovinSdk.getInstance(AppModule.getApplication()).settings.setVerboseLogging(
                LogUtils.isEnabled())
            AppLovinSdk.getInstance(AppModule.getApplication()).availableMediatedNetworks

            val initConfig = AppLovinSdkInitializationConfiguration.builder(sdkKey)
                .setMediationProvider("max").build()
            AppLovinSdk.getInstance(AppModule.getApplication()).initialize(initConfig) { _ ->
                logMessage("max Sdk init")
                onInitialized?.invoke(true)
                initializing.set(false)
            }
        }
    }
}
