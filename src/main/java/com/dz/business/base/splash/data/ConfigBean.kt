package com.dz.business.base.splash.data

import com.dz.business.base.data.BaseBean
import com.dz.business.base.data.bean.QualityConfVo

/**
 * @Description 开关配置
 */
data class ConfigBean(
    /** 福利配置 */
    val welfareConfigVo: WelfareConfigVo? = null,
    /** 广告配置 */
    var adUnitStrategyList: MutableList<AdUnitStrategy>? = null,
    /** 开屏运营配置 */
    var splashOperation: SplashOperation? = null,
    /** 福利开关 */
    val hasWelfare: Boolean? = false,
    /** 帮助与反馈开关 */
    val helpFeedbackSwitch: Boolean? = true,
    /** 继续观看提示开关 */
    val keepWatchTipSwitch: Boolean? = false,
    /** 福利版本配置 */
    val welfareVersionVo: WelfareConfigVo? = null,
    val localNoticePushVo: LocalNoticePushVo? = null,
    /** 金币挂件配置 */
    val coinPendantConfig: CoinPendantConfig? = null,
    /** 商店挂件 */
    val storePendant: StorePendant? = null,
    /** 质控功能配置 */
    val qualityConfVo: QualityConfVo? = null,
    /** 推荐弹窗配置 */
    var popRecommendConfig: PopRecommendConfigVo? = null,
    /** 封面播放开关 */
    var coverPlaysSwitch: Boolean? = false,
    /** 新人弹窗 */
    var newUserPopVo: NewUserPopVo? = null,
    /** 广告加载配置 */
    var adLoadConfig: AdLoadConfig? = null,
    val freeAdExVo: FreeAdExVo? = null,
    /** 商店评分弹窗 */
    var storeReviewVo: StoreReviewVo? = null,
    /** 卸载挽留信息 */
    var unInstallRetainVos: MutableList<UninstallRetainVo>? = null,
    /** 卸载弹窗 */
    var uninstallTipVo: UninstallTipVO? = null,
    /** 签到奖励 */
    var signAwardVo: SignAwardVo? = null,
    /** 进场广告提醒弹窗 */
    var enterAdReminderVo: EnterAdReminderVo? = null,
) : BaseBean()
