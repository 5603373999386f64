/*
 * Starts the AppLovin SDK in the background and maps four API interfaces to their Max and native
 * ad loader classes through ApiFactory. showMessage launches the initialization on a scope backed
 * by a SupervisorJob. It stores the callback result in the volatile sdkInitialized flag and logs a
 * trace entry with start time, end time and duration. isEnabled reads that flag. The loader
 * registration runs right after the launch, without waiting for initialization, so the mappings
 * exist while the SDK is still starting and also after it fails.
 */
package com.dz.platform.ad.max

import ad.base.ApiFactory
import ad.splash.SplashAdService
import data.api.CartApi
import data.api.CouponApi
import data.api.OrderApi
import data.api.RechargeApi
import app.ad.nativeads.MaxNativeAdLoaderImpl
import app.ads.sdk.MaxSdkInitializer
import app.bridge.ReaderBridge
import com.applovin.sdk.AppLovinPrivacySettings
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.ad.max.interstitial.MaxInterstitialAdLoader
import com.dz.platform.ad.max.openad.MaxAppOpenAdLoader
import com.dz.platform.ad.max.rewardVideo.MaxRewardVideoLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class MaxAdMSImpl : ReaderBridge { // implements Bridge Host

    private val tag = "AdMax"
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later launches on it
     * still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Written from the IO coroutine and read by isEnabled on any thread, so it is volatile; it
     * stays false until the initializer's callback reports success.
     */
    @Volatile
    private var sdkInitialized = false

    private fun registerServices() {
        ApiFactory.registerApi(RechargeApi::class.java, MaxRewardVideoLoader::class.java)
        ApiFactory.registerApi(OrderApi::class.java, MaxNativeAdLoaderImpl::class.java)
        ApiFactory.registerApi(CouponApi::class.java, MaxInterstitialAdLoader::class.java)
        ApiFactory.registerApi(CartApi::class.java, MaxAppOpenAdLoader::class.java)
    }

    override fun showMessage(userId: String) {
        LogUtil.d(tag, "$tag:initAdSDK")
        val sdkInitStartTime = System.currentTimeMillis()
        scope.launch {
            try {
                AppLovinPrivacySettings.setHasUserConsent(true)
                sdkInitialized = withContext(Dispatchers.IO) {
                    // Turns the callback-based initializer into a suspend call; the coroutine
                    // resumes with the boolean the initializer passes to its callback.
                    suspendCancellableCoroutine { cont ->
                        MaxSdkInitializer.get().initialize(userId) { succeeded ->
                            cont.resume(succeeded)
                        }
                    }
                }

                val sdkInitEndTime = System.currentTimeMillis()
                TraceLogger.logAppTrace(
                    DzBizLogTag.AD_SDK_INIT,
                    "platform=amax phase=end success=$sdkInitialized startTime=$sdkInitStartTime endTime=$sdkInitEndTime duration=${sdkInitEndTime - sdkInitStartTime}ms"
                )

                if (sdkInitialized) {
                    LogUtil.e(tag, "$tag:Ad SDK initialization successful")
                }
            } catch (e: Exception) {
                // Duration here covers the time until the exception was thrown, e.g. start 1000
                // and end 1250 give duration=250ms, and the exception message is appended to the
                // trace.
                val sdkInitEndTime = System.currentTimeMillis()
                TraceLogger.logAppTrace(
                    DzBizLogTag.AD_SDK_INIT,
                    "platform=amax phase=end success=false startTime=$sdkInitStartTime endTime=$sdkInitEndTime duration=${sdkInitEndTime - sdkInitStartTime}ms error=${e.message}"
                )
                LogUtil.e(tag, "$tag:Ad SDK initialization failed: ${e.message}")
            }

            SplashAdService.getInstance()?.setAdEnabled(true) // 无论成功失败均设置
        }
        registerServices()
    }

    override fun isEnabled(): Boolean {
        LogUtil.d(tag, "hasInitialized = $sdkInitialized")
        return sdkInitialized
    }
}
