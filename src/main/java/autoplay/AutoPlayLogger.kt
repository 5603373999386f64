/*
 * Writes auto-play log messages under one shared tag, wrapping each one as --[message].
 */
package autoplay

import com.dz.foundation.base.utils.LogUtil

object AutoPlayLogger {
    const val TAG = "AutoPlay"

    fun logDebug(log: String){
        LogUtil.debug(TAG, "--[${log}]")
    }

    fun logInfo(log: String){
        LogUtil.error(TAG, "--[${log}]")

    }

    fun logError(log: String){
        LogUtil.info(TAG, "--[${log}]")

    }

}
