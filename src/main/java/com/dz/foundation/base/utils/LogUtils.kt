/*
 * Wraps android.util.Log behind a single switch: each debug, info, warn and error call writes only
 * while logging is enabled, and printStackTrace prints only then as well. Most of the remaining
 * methods are aliases that forward to those five, and some are marked @JvmStatic for Java callers.
 */
package com.dz.foundation.base.utils

import android.util.Log

/**
 * Callers reach this facade under both names, LogUtil and LogUtils.
 */
typealias LogUtils = LogUtil

class LogUtil {

    companion object {
        /**
         * Off by default, so every log call below does nothing until setEnabled(true) is called.
         */
        private var enabled = false

        /**
         * Refers to the companion object, so Java code can write LogUtil.instance.
         */
        @JvmField
        val instance = this

        /**
         * Should we enable logging?
         */
        @JvmStatic
        fun isEnabled(): Boolean = enabled

        /**
         * The flag is read on every log call, so a change takes effect immediately.
         */
        @JvmStatic
        fun setEnabled(value: Boolean) {
            enabled = value
        }

        /**
         * Returns the same flag as isEnabled().
         */
        fun isDebug(): Boolean = enabled

        fun debug(tag: String, msg: String) {
            if (isEnabled()) {
                Log.d(tag, msg)
            }
        }

        fun error(tag: String, msg: String) {
            if (isEnabled()) {
                Log.e(tag, msg)
            }
        }

        fun info(tag: String, msg: String) {
            if (isEnabled()) {
                Log.i(tag, msg)
            }
        }

        fun warn(tag: String, msg: String) {
            if (isEnabled()) {
                Log.w(tag, msg)
            }
        }

        /**
         * Prints through Throwable.printStackTrace to standard error, not through Log.
         */
        fun printStackTrace(tr: Throwable) {
            if (isEnabled()) {
                tr.printStackTrace()
            }
        }

        @JvmStatic
        fun logError(tag: String, msg: String) {
            error(tag, msg)
        }

        @JvmStatic
        fun logDebug(tag: String, msg: String) {
            debug(tag, msg)
        }

        @JvmStatic
        fun logInfo(tag: String, msg: String) = info(tag, msg)

        @JvmStatic
        fun log(tag: String, msg: String) = debug(tag, msg)

        fun logWarn(tag: String, msg: String) = warn(tag, msg)

        fun logWarning(tag: String, msg: String) = warn(tag, msg)

        fun logd(tag: String, msg: String) = debug(tag, msg)

        fun loge(tag: String, msg: String) = error(tag, msg)

        fun logException(tr: Throwable) = printStackTrace(tr)

        fun d(tag: String, msg: String) = debug(tag, msg)

        fun i(tag: String, msg: String) = info(tag, msg)

        fun w(tag: String, msg: String) = warn(tag, msg)

        fun e(tag: String, msg: String) = error(tag, msg)

        /**
         * This overload of e takes a Throwable and prints its stack trace, while the
         * tag-and-message overload writes through Log.e.
         */
        fun e(tr: Throwable) = printStackTrace(tr)
    }
}
