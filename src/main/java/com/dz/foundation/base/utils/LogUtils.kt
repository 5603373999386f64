package com.dz.foundation.base.utils

import android.util.Log

class LogUtils {

    companion object {
        /**
         * Off by default, so every log call below does nothing until isEnabled is set to true.
         */
        private var enabled = false

        /**
         * Should we enable logging?
         */
        var isEnabled: Boolean
            get() = enabled
            set(value) {
                enabled = value
            }

        fun debug(tag: String, msg: String) {
            if (isEnabled) {
                Log.d(tag, msg)
            }
        }

        fun error(tag: String, msg: String) {
            if (isEnabled) {
                Log.e(tag, msg)
            }
        }

        fun info(tag: String, msg: String) {
            if (isEnabled) {
                Log.i(tag, msg)
            }
        }

        fun printStackTrace(tr: Throwable) {
            if (isEnabled) {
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
    }
}
