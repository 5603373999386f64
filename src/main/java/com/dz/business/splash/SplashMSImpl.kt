/*
 * Implements the splash service. It starts init requests, keeps the ad impression config per
 * instance, and keeps the last local notice push in a companion shared by all instances. It also
 * triggers attribution handling on launch. The config request is issued either to apply the config
 * before running an agreed action, or to pass the result to a caller's callback.
 */
package com.dz.business.splash

import splash.attribution.AttributionManager
import com.dz.business.base.data.bean.AdImpressionConfigVo
import com.dz.business.base.splash.OptSceneType
import com.dz.business.base.splash.data.LocalNoticePushVo
import com.dz.business.splash.network.SplashNetWork
import com.dz.business.splash.utils.InitUtil
import com.dz.business.splash.utils.SmSdkUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import app.contract2.InitCallback
import app.contract2.SplashConfigCallback
import app.contract2.SplashService
import ui.player.DetailPlayer

class SplashMSImpl : SplashService {

    companion object {
        /**
         * Because this lives in the companion, the value set by SplashModule at startup is seen by
         * every instance. It stays null until that background load finishes, or when nothing is
         * stored.
         */
        private var lastNoticePush: LocalNoticePushVo? = null
        fun setLocalNoticePush(localPush: LocalNoticePushVo?) {
            lastNoticePush = localPush
        }
    }

    private var adConfig: AdImpressionConfigVo? = null


    override fun requestInit(callback: InitCallback) {
        InitUtil.doInitRequest(1, true, callback)
    }

    override fun setAdImpressionConfig(config: AdImpressionConfigVo?) {
        this.adConfig = config
    }


    override fun getLocalNoticePush(): LocalNoticePushVo? {
        return lastNoticePush
    }

    override fun getAdImpressionConfig(): AdImpressionConfigVo? {
        return adConfig
    }

    override fun setOptScene(type: OptSceneType) {
        SmSdkUtil.getQueryId(type) {
            LogUtil.debug(
                SmSdkUtil.getLogTag(), "SplashMSImpl getQueryID:${type},${it}"
            )
        }
    }


    override fun setLaunchEnabled(isHot: Boolean) {
        val log = LogUtil
        log.debug("MainMSImpl", "cpToAttribution isHot $isHot")
        // Cold launches go ahead only on first open, and hot launches only when a deep link is
        // pending. The first-open flag is cleared before handling, so a later cold launch returns
        // early.
        if (isHot) {
            if (!AttributionManager.isDeepLinkPending()) {
                log.debug("MainMSImpl", "热启动 调用")
                return
            }
        } else {
            if (!AttributionManager.isFirstOpen()) {
                log.debug("MainMSImpl", "MainActivity 冷启动 调用")
                return
            }
        }

        AttributionManager.apply {
            setFirstOpen(false)
            handleFirstLaunch(isHot)
        }
    }

    override fun runOnAgreed(onAgreed: () -> Unit) {
        // The player's progress is sent as the from value. It is null when DetailPlayer.get()
        // returns null.
        SplashNetWork.get().configRequest().setFrom(
            DetailPlayer.get()?.getProgress()
        ).onStart {
            LogUtil.debug(
                "MainMSImpl", "1001请求开始"
            )
        }.onSuccess {
            LogUtil.debug(
                "MainMSImpl", "1001请求成功"
            )
            // 配置应用
            it.data?.let {
                // onAgreed runs only when the response carries data, after that data has been
                // applied. On an error or an empty response it is never invoked.
                InitUtil.applyConfig(it)
                onAgreed.invoke()
            }
        }.onError {
            LogUtil.error(
                "MainMSImpl", "1001请求失败: ${it.message}"
            )
        }.onEnd {
        }.execute()
    }

    override fun loadConfig(from: Int?, callback: SplashConfigCallback) {
        // Unlike runOnAgreed, the caller hears of each stage. onStart is called first, then
        // onConfig (only when data is present) or onError, and onComplete from the end hook.
        SplashNetWork.get().configRequest().setFrom(
            from
        ).onStart {
            LogUtil.debug(
                "MainMSImpl", "1001请求开始"
            )
            callback.onStart()
        }.onSuccess {
            LogUtil.debug(
                "MainMSImpl", "1001请求成功"
            )
            it.data?.let {
                LogUtil.debug(
                    "MainMSImpl", "1001接口返回数据处理：$it"
                )
                callback.onConfig(it)
            }
        }.onError {
            LogUtil.error(
                "MainMSImpl", "1001请求失败: ${it.message}"
            )
            callback.onError(it)
        }.onEnd {
            callback.onComplete()
        }.execute()
    }


    override fun isReady(): Boolean {
        return InitUtil.isColdStart()
    }
}
