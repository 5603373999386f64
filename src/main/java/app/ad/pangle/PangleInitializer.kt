/*
 * Starts the Pangle SDK once and hands its result to every caller waiting on it, through a lazily
 * created singleton. initialize answers at once when the SDK is ready, or else queues the
 * callback. Only the caller that flips the initializing flag calls PAGSdk.init. The SDK's success
 * or fail callback sets the flags and drains the queue, so each queued callback runs once, and a
 * failure lets a later call start again.
 */
package app.ad.pangle

import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode

class PangleInitializer {
    private val initializing = AtomicBoolean(false)
    private val pendingCallbacks = mutableListOf<(Boolean) -> Unit>()

    @Volatile
    private var initialized = false

    /**
     * Also true when the SDK reports success from an init started elsewhere.
     */
    fun isSdkReady(): Boolean = initialized || PAGSdk.isInitSuccess()

    fun initialize(userId: String, callback: ((Boolean) -> Unit)?) {
        LogUtil.d("PangleUtils", "initialize userId=$userId")

        synchronized(this) {
            if (isSdkReady()) {
                callback?.invoke(true)
                return
            }

            callback?.let { pendingCallbacks.add(it) }

            // A null callback is not queued, but it can still be the caller that starts init.
            if (!initializing.compareAndSet(false, true)) {
                return
            }
        }


        val config = PAGConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID")
            .debugLog(LogUtil.isEnabled())
            .build()

        PAGSdk.init(AppModule.application, config, object : PAGSdk.PAGInitCallback {
            override fun fail(code: Int, msg: String?) {
                initialized = false
                initializing.set(false)
                LogUtil.e("PangleUtils", "pangle init fail: code=$code msg=$msg")
                notifyPendingCallbacks(false)
            }

            override fun success() {
                initialized = true
                initializing.set(false)
                LogUtil.d("PangleUtils", "pangle init success")
                notifyPendingCallbacks(true)
            }
        })
    }

    private fun notifyPendingCallbacks(success: Boolean) {
        // Copies and clears under the same lock as initialize, then runs the callbacks outside it.
        val callbacks = synchronized(this) {
            pendingCallbacks.toList().also { pendingCallbacks.clear() }
        }
        callbacks.forEach { it.invoke(success) }
    }

    companion object {
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PangleInitializer() }
        fun getInstance(): PangleInitializer = instanceHolder.value
    }
}
