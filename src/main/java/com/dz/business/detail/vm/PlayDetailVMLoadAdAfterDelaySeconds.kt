/*
 * Waits the configured delay, then loads the delayed ad only if infos is non-empty and its first
 * entry has an ad type. delayStarted is set before waiting; delayFinished is set only once both
 * checks pass, just before tryLoadDelayAd.
 */
package com.dz.business.detail.vm

import com.dz.business.base.splash.data.AdLoadConfig
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.LogUtil
import kotlinx.coroutines.delay

internal suspend fun PlayDetailVM.`loadAdAfterDelaySeconds`(adLoadConfig: AdLoadConfig) {
    val delaySeconds = adLoadConfig.getDelay()
    TraceLogger.logAppTrace(
        DzBizLogTag.PLAY_DETAIL,
        "准备延迟加载广告 adType:${this.delayAdType} delay:${delaySeconds}s"
    )
    delayStarted.set(true)
    LogUtil.logInfo("delay_load_ad", "开始延迟计时 ${delaySeconds}s")

    // getDelay() gives seconds: a value of 3 becomes delay(3000).
    delay(delaySeconds * 1000L)
    if (infos.isEmpty()) {
        TraceLogger.logAppTrace(DzBizLogTag.PLAY_DETAIL, "infos为空，不进行广告加载")
        return
    }

    val adType = infos[0]?.adType
    // A null ad type becomes empty, so the next check returns.
    this.delayAdType = adType ?: ""
    if (this.delayAdType.isNullOrEmpty()) {
        TraceLogger.logAppTrace(DzBizLogTag.PLAY_DETAIL, "广告类型为空,返回不加载广告")
        return
    }
    LogUtil.logInfo("delay_load_ad", "延迟结束")
    TraceLogger.logAppTrace(DzBizLogTag.PLAY_DETAIL, "延迟结束")
    delayFinished.set(true)
    tryLoadDelayAd()
}
