/*
 * Initializes the Pangle ad SDK behind the ShareBridge interface. showMessage registers the
 * open-ad loader. If the SDK already reports ready, it marks the bridge ready at once; otherwise
 * it runs the callback-based initialize in a background coroutine and stores the Boolean result in
 * the shared initialized flag. isEnabled reads that flag and also sets it when the SDK reports
 * ready, so isEnabled itself never turns it back to false.
 */
package com.dz.platform.ad.pangle

import ad.splash.SplashAdService
import app.ad.pangle.PangleInitializer
import app.bridge.ShareBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.ad.pangle.openad.PangleOpenAdLoaderImpl
import kotlinx.coroutines.suspendCancellableCoroutine
import ad.base.ApiFactory
import data.api.HistoryApi
import kotlin.coroutines.resume

class PangleAdMSImpl : ShareBridge {
    private val tag = "PangleAdMSImpl"
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var initialized = false

    private fun registerAdLoader() {
        ApiFactory.registerApi(
            HistoryApi::class.java,
            PangleOpenAdLoaderImpl::class.java,
        )
    }

    /**
     * 初始化Ad SDK
     */
    override fun showMessage(userId: String) {
        LogUtil.d(tag, "$tag:initAdSDK")
        // Registration runs on every call, including the early-return path below.
        registerAdLoader()

        // 使用协程进行异步初始化
        val sdkInitStartTime = System.currentTimeMillis()
        if (PangleInitializer.getInstance().isSdkReady()) {
            initialized = true
            return
        }
        scope.launch {
            try {
                initialized =
                    withContext(Dispatchers.IO) {
                        // Turns the initialize callback into a suspend call; the callback's result
                        // resumes the coroutine and becomes the new initialized value.
                        suspendCancellableCoroutine { continuation ->
                            PangleInitializer.getInstance()
                                .initialize(userId = userId) { result -> continuation.resume(result) }
                        }
                    }
                val sdkInitEndTime = System.currentTimeMillis()
                // Duration is end minus start: for example, start 1000 and end 1350 give
                // duration=350ms.
                TraceLogger.logAppTrace(
                    DzBizLogTag.AD_SDK_INIT,
                    "platform=pangle " +
                        "phase=end " +
                        "success=$initialized " +
                        "startTime=$sdkInitStartTime " +
                        "endTime=$sdkInitEndTime " +
                        "duration=${sdkInitEndTime - sdkInitStartTime}ms",
                )
                if (initialized) {
                    LogUtil.e(tag, "$tag:Ad SDK initialization successful")

                }
            } catch (e: Exception) {
                val sdkInitEndTime = System.currentTimeMillis()
                TraceLogger.logAppTrace(
                    DzBizLogTag.AD_SDK_INIT,
                    "platform=pangle " +
                        "phase=end " +
                        "success=false " +
                        "startTime=$sdkInitStartTime " +
                        "endTime=$sdkInitEndTime " +
                        "duration=${sdkInitEndTime - sdkInitStartTime}ms " +
                        "error=${e.message}",
                )
                LogUtil.e(tag, "$tag:Ad SDK initialization failed: ${e.message}")
            }
            // Runs after both success and failure, so splash ads are enabled whatever the outcome;
            // only the already-ready early return skips it.
            SplashAdService.getInstance()?.setAdEnabled(true)

        }
    }

    /**
     * Ad SDK是否可用
     */
    override fun isEnabled(): Boolean {
        // Once the SDK has reported ready, the flag stays true on later calls through this method.
        initialized = (initialized || PangleInitializer.getInstance().isSdkReady())
        LogUtil.d(tag, "hasInitialized = $initialized")
        return initialized
    }
}
