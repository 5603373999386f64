/*
 * Implements SplashAdService for the Detail module. fetchAdConfig sends the request map through
 * DetailNetwork and maps each response to one of its two callbacks, and reportAdEvent forwards to
 * AdReporter. showFreeAd and showPopRecommend display nothing themselves; they store the received
 * configs in DetailManager, whose gating methods read them later.
 */
package com.dz.business.detail

import com.dz.business.base.splash.data.EnterAdReminderVo
import com.dz.business.base.splash.data.FreeAdExVo
import com.dz.business.base.splash.data.PopRecommendConfigVo
import com.dz.business.detail.network.DetailNetwork
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import report.AdReporter
import splash.ad.SplashAdService

/**
 * Detail模块 - 服务实现
 *
 * 职责：
 * 1. 实现 SplashAdService 接口
 * 2. 调用 Detail 业务域的网络请求
 */
class DetailMSImpl : SplashAdService {
    /**
     * 获取广告配置
     * 调用 1024 接口，通过回调返回请求结果
     */
    override fun fetchAdConfig(
        request: Map<String, Any?>,
        onSuccess: ((Boolean, String?) -> Unit)?,
        onError: ((Boolean, String?) -> Unit)?
    ) {
        // 调用 Detail 业务域的 1024 接口
        DetailNetwork.get()
            .adWelfareFromh5Request()
            .setParams(request)
            .onSuccess { data ->
                if (data.isSuccess()) {
                    // A response counts as success only when data.isSuccess() is true. The Boolean
                    // passed to the callbacks is true here and false on both failure paths, and
                    // the String is the server message.
                    onSuccess?.invoke(true, data.msg)
                    LogUtils.debug("MaxRewardedAd", "1024接口请求成功 msg=${data.msg}")
                } else {
                    onError?.invoke(false, data.msg)
                    LogUtils.debug("MaxRewardedAd", "1024接口请求异常 msg=${data.msg}")
                }
            }
            .onError {
                // On a request failure, onError receives the exception's message, which may be
                // null.
                val errMsg = it.message
                LogUtils.debug("MaxRewardedAd", it.message)
                onError?.invoke(false, errMsg)
            }
            .doRequest()
    }

    /**
     * 广告事件上报
     */
    override fun reportAdEvent(base: String?, adCpmNum: Double?, price: Int?, packageName: String?, s2sId: String?) {
        AdReporter.report(base, adCpmNum, price, packageName, s2sId)
    }

    override fun showFreeAd(config: FreeAdExVo?) {
        // Overwrites the previous config, and a null argument clears it.
        DetailManager.freeAdExConfig = config
        val hasFreeAdEx = config?.hasFreeAdEx
        val freeAdEx = config?.freeAdEx
        val id = config?.id
        LogUtils.debug(
            "DetailMSImpl",
            "保存播放页免广兑换配置: hasFreeAdEx=$hasFreeAdEx, freeAdEx=$freeAdEx, id=$id"
        )
    }

    override fun showPopRecommend(popConfig: PopRecommendConfigVo?, enterAdConfig: EnterAdReminderVo?) {
        // Both configs are replaced together. A null popConfig makes canShowExitDialog return
        // false, and a null enterAdConfig makes canShowEnterAdReminder return false.
        DetailManager.popRecommendConfig = popConfig
        DetailManager.enterAdReminder = enterAdConfig
        //记录弹窗推荐配置日志
        val recommendType = popConfig?.recommendType
        val bookIds = popConfig?.bookIds
        val maxShowTimes = popConfig?.maxShowTimes
        val showIntervals = popConfig?.showIntervals
        val triggerOnExit = popConfig?.triggerOnExit
        LogUtils.debug(
            "DetailMSImpl",
            "保存弹窗推荐配置: recommendType=$recommendType, bookIds=$bookIds, maxShowTimes=$maxShowTimes, showIntervals=$showIntervals, triggerOnExit=$triggerOnExit"
        )

        //记录进广告提示配置日志
        val hasEnterAd = enterAdConfig?.hasEnterAd
        val adSecond = enterAdConfig?.adSecond
        val adStyle = enterAdConfig?.adStyle
        val adMaxTimes = enterAdConfig?.adMaxTimes
        LogUtils.debug(
            "DetailMSImpl",
            "保存进广告提示配置: hasEnterAd=$hasEnterAd, adSecond=$adSecond, adStyle=$adStyle, adMaxTimes=$adMaxTimes"
        )
    }
}
