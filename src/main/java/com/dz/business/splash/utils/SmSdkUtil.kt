/*
 * Wraps SmIdProvider to fetch a query id for a scene. getQueryId initialises the SDK once through
 * initSmSdk, builds a key from the user id and scene with buildSceneKey, and asks the SDK for the
 * id. The id is stored in AppPrefs.shuMengId and passed to the caller's callback. Attempts,
 * successes and synchronous errors are counted in AppPrefs.
 */
package com.dz.business.splash.utils

import app.prefs.AppPrefs
import app.sdk.smid.SmIdProvider
import app.util.DeviceInfo
import com.dz.business.base.splash.OptSceneType
import com.dz.foundation.base.utils.LogUtil
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.CRC32

class SmSdkUtil {
    companion object {
        /**
         * Set only after initSdk returns, so when initSdk throws the flag stays false and the next
         * call tries again.
         */
        private var initialized = AtomicBoolean(false)

        private var logTag = "ShuMengSDK"
        fun getLogTag(): String {
            return logTag
        }

        fun initSmSdk() {
            if (!initialized.get()) {
                LogUtil.d(getLogTag(), "业务模块initSmSDK start!!")
                val start = System.currentTimeMillis()
                SmIdProvider.initSdk()
                LogUtil.d(
                    getLogTag(), "initSmSDK 耗时:" + (System.currentTimeMillis() - start)
                            + "ms." + " Thread:" + Thread.currentThread().name
                )
                initialized.set(true)
            }
        }

        /**
         * 构建数盟 SDK 唯一标识
         *
         * @param optMsg optMsg
         * @return 唯一标识
         */
        fun buildSceneKey(optMsg: OptSceneType): String {
            // The key is the decimal CRC32 of the UTF-8 user id, followed directly by the user id
            // with no separator, then a dash and the scene value. CRC32.value is unsigned, so the
            // prefix is never negative.
            val uniqueId = AppPrefs.userId
            val crc32 = CRC32()
            crc32.update(uniqueId.toByteArray(Charsets.UTF_8))
            val crc32Hash = crc32.value
            return "$crc32Hash${uniqueId}-${optMsg.getValue()}-${null}"
        }

        fun getQueryId(optMsg: OptSceneType, callBack: (String) -> Unit) {
            try {
                // Counted before anything can fail, so every call raises the begin count.
                AppPrefs.smIdBeginCount = AppPrefs.smIdBeginCount + 1

                initSmSdk()
                val message = buildSceneKey(optMsg)
                LogUtil.d(getLogTag(), "message:$message")
                SmIdProvider.fetchQueryId(
                    DeviceInfo.getSystemLanguage(),
                    message,
                    true
                ) { smId ->
                    LogUtil.d(getLogTag(), "获取到数盟id:$smId")
                    // Runs only when the SDK delivers an id. When a throwable is caught below,
                    // this method never calls callBack and only smIdErrorCount grows.
                    AppPrefs.smIdSuccessCount = AppPrefs.smIdSuccessCount + 1
                    AppPrefs.shuMengId = smId
                    callBack(smId)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtil.d(getLogTag(), "initSmSDK fail: ${e.message}")
                AppPrefs.smIdErrorCount = AppPrefs.smIdErrorCount + 1
            }
        }
    }
}
