/*
 * Forwards business-chain log lines to TraceLogger.logAppTrace under their tag.
 */
package com.dz.business.track.utis

import com.dz.business.base.track.DzBizLogTag

/**
 * 业务链路日志，按标签开关上报
 */
object BizLogUtil {
    fun log(tag: DzBizLogTag, msg: String) {
        TraceLogger.logAppTrace(tag, msg)
    }
}
