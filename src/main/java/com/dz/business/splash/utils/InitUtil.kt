/*
 * Runs two startup steps. doInitRequest sends the 1000 request, optionally with ids from the
 * launch deep link, stores user and region data through applyInit, and passes the outcome to the
 * caller's callback. applyConfig hands the 1001 config to prefs and to services looked up in
 * ServiceLocator; a section is skipped when its service is not registered. coldStart is set by
 * each init request and is volatile so other threads see the latest value.
 */
package com.dz.business.splash.utils

import app.contract2.InitCallback
import app.network.config.NetworkConfig
import app.pendant.StorePendantHost
import app.prefs.AppPrefs
import app.util.ClaritySelector
import app.util.DeviceInfo
import app.util.GsonHelper
import com.dz.business.base.ad.AdME
import com.dz.business.base.home.HomeME
import com.dz.business.base.main.data.InitBean
import com.dz.business.base.splash.data.AdLoadConfig
import com.dz.business.base.splash.data.ConfigBean
import com.dz.business.base.splash.data.SplashOperation
import com.dz.business.splash.SplashMSImpl
import com.dz.business.splash.network.SplashNetWork
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.StartupTasks
import com.dz.foundation.event.DzEventManager
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.platform.common.router.SchemeRouter
import locator.ServiceLocator
import newuser.popup.NewUserPopupCallback
import org.json.JSONObject
import priority.PriorityTaskManager
import ui.player.DetailPlayer
import ad.splash.SplashAdService as AdService
import splash.ad.SplashAdService

/**
 * 启动初始化：1000 初始化接口，1001 配置下发给各业务模块
 */
object InitUtil {

    private const val TAG = "InitUtil"

    /** 初始化类型：冷启动 */
    const val TYPE_COLD = 1

    /** 初始化类型：热启动 */
    const val TYPE_HOT = 2

    /**
     * Set by the latest init request: true after a cold start's, false after a hot start's.
     */
    @Volatile
    private var coldStart = false

    fun isColdStart(): Boolean = coldStart

    /**
     * 1000 初始化
     * @param type 冷启动 1，热启动 2
     * @param withLaunchIds 是否带上启动链接里的剧 id、章节 id
     */
    fun doInitRequest(type: Int, withLaunchIds: Boolean, callback: InitCallback?) {
        // Set before the request is sent, so isColdStart reflects this request even before the
        // response arrives.
        coldStart = type == TYPE_COLD
        val request = SplashNetWork.get().initRequest()
        if (withLaunchIds) {
            // The ids come from the launch deep link's param, e.g. {"bid":"B1","cid":12}.
            val param = SchemeRouter.parseUriSafely(LaunchUtil.getLaunchDeepLink())?.jsonParam
            // A missing or malformed param gives a null json, and then both ids are sent as null.
            val json = runCatching { JSONObject(param ?: "") }.getOrNull()
            // optString returns "" for a missing key, so the short name wins and the long name is
            // the fallback. For example, {"bookId":"B1"} sends bid "B1", and a json with neither
            // key sends null.
            request.withIds(
                json?.optString("bid")?.ifEmpty { json.optString("bookId") }?.ifEmpty { null },
                json?.optString("cid")?.ifEmpty { json.optString("chapterId") }?.ifEmpty { null }
            )
        }
        request.onStart {
            LogUtil.debug(TAG, "1000请求开始 type=$type")
            callback?.onStart()
        }.onSuccess {
            LogUtil.debug(TAG, "1000请求成功")
            // Null data skips applyInit, but the callback still gets onSuccess with null.
            it.data?.let { bean -> applyInit(type, bean) }
            callback?.onSuccess(it.data)
        }.onError {
            LogUtil.error(TAG, "1000请求失败: ${it.message}")
            callback?.onError(it)
        }.doRequest()
    }

    /**
     * 1000 返回的用户与地区信息
     */
    private fun applyInit(type: Int, bean: InitBean) {
        // An empty or null user id leaves the stored id as it is.
        bean.userId?.takeIf { it.isNotEmpty() }?.let { DeviceInfo.updateUserId(it) }
        // When the server omits the field, logout is shown.
        AppPrefs.showLogout = bean.showLogout ?: true
        // Null values keep the previously stored country fields.
        bean.countryCode?.let { AppPrefs.countryCode = it }
        bean.country?.let { AppPrefs.country = it }
        bean.province?.let { AppPrefs.province = it }
        // Overwritten on every response, including with null.
        AppPrefs.landingPageLocal = bean.landingPage
        // An empty list keeps the app on the host it reached the server by.
        NetworkConfig.uriList = bean.uriList?.takeIf { it.isNotEmpty() }?.let { GsonHelper.toJson(it) } ?: ""
        // Runs after uriList is stored, so it reads the new value.
        StartupTasks.fetchUriList()
        // 连续弹窗的上限
        PriorityTaskManager.updateMaxConsecutivePopupCount(bean.popupManageVo?.maxPopCount)
        if (type == TYPE_COLD) {
            // 广告 SDK 需要用户 id，冷启动拿到后初始化一次
            AdService.getInstance()?.init(AppModule.getApplication())
        }
    }

    /**
     * 1001 配置：把各部分交给使用它的模块
     */
    fun applyConfig(config: ConfigBean) {
        LogUtil.debug(TAG, "applyConfig")
        // A missing switch is treated as off.
        AppPrefs.keepWatchTipSwitch = config.keepWatchTipSwitch ?: false
        AppPrefs.coverPlaysSwitch = config.coverPlaysSwitch ?: false
        // 福利开关、福利版本、金币挂件
        ServiceLocator.get(DetailPlayer::class.java)?.bindConfig(config)
        // 播放页免广兑换、退出推荐与进场广告提醒
        ServiceLocator.get(SplashAdService::class.java)?.let {
            it.showFreeAd(config.freeAdExVo)
            it.showPopRecommend(config.popRecommendConfig, config.enterAdReminderVo)
        }
        // 首页商店挂件
        ServiceLocator.get(StorePendantHost::class.java)?.pendant = config.storePendant
        ClaritySelector.saveQualityConf(config.qualityConfVo)
        ServiceLocator.get(NewUserPopupCallback::class.java)?.let { popup ->
            config.newUserPopVo?.let {
                // The red-package event is posted only when the new-user popup service is
                // registered and the config has newUserPopVo.
                popup.saveNewUserPopVo(it)
                // 首页据此检查新人红包弹窗
                HomeME.get().redPackageConfigReady().post(Unit)
            }
            config.storeReviewVo?.let { popup.saveStoreReviewVo(it) }
        }
        ShortcutUtil.createShortcuts(config)
        // 本地提醒推送：存下来，下次启动 SplashModule 读回
        AppPrefs.localPushInfo = config.localNoticePushVo?.let { GsonHelper.toJson(it) } ?: ""
        SplashMSImpl.setLocalNoticePush(config.localNoticePushVo)
        config.signAwardVo?.let { HomeME.get().signAwardConfig().post(it) }
        // 广告位策略
        AdService.getInstance()?.startSplash(
            config.adLoadConfig ?: AdLoadConfig(),
            config.adUnitStrategyList ?: emptyList(),
            config.splashOperation ?: SplashOperation()
        )
        // The whole config is posted so ad preloading can read its own sections.
        DzEventManager.of(AdME::class.java).preLoadAds().post(config)
    }
}
