/*
 * Holds the app's persisted settings in one singleton, each a mutable property whose reads and
 * writes go through a delegate built by prefixedSetting or dailySetting from a string key and a
 * default value. The default also fixes each property's Kotlin type, so Int, Long, Float, Boolean
 * and String entries sit side by side. Two properties break the pattern: appsFlyerUid is a plain
 * in-memory field, and landingPageLocalLazy keeps the first value it reads from landingPageLocal
 * for the rest of the process. Several groups pair a counter with a String date field recording
 * which day that count belongs to.
 */
package app.prefs

import app.network.config.PrefixedSettings

/**
 * As a Kotlin object, one instance is created on first access, and its property initializers and
 * delegates are set up then, top to bottom.
 */
object AppPrefs : PrefixedSettings {

    /**
     * Returns the same literal on every call; every prefixedSetting below is declared on this
     * object, so a change here concerns all of them at once.
     */
    override fun prefix(): String = "com.dz.business.base.data.BBaseKV"

    var currentHost by prefixedSetting("currentHost", "")
    var testHost by prefixedSetting("testHost", "")
    /**
     * Must stay declared above testAdEnv, because object properties initialize in declaration
     * order and testAdEnv reads this one while its own delegate is created.
     */
    var testHostType by prefixedSetting("testHostType", -1)
    var debugMode by prefixedSetting("debugMode", false)
    // 默认值取初始化时 testHostType 的当前值
    var testAdEnv by prefixedSetting("testAdEnv", testHostType)
    /**
     * Defaults to true, unlike most Boolean flags here, so it reads true until something writes
     * false.
     */
    var firstInstallTrack by prefixedSetting("firstInstallTrack", true)

    /**
     * The 0L literal makes this a Long property; a plain 0 would have made it an Int, and the
     * stored type would differ.
     */
    var lastUpdateTime by prefixedSetting("lastUpdateTime", 0L)
    var lastSplashTime by prefixedSetting("lastSplashTime", 0L)
    var launchNum by prefixedSetting("launchNum", 0)
    /**
     * One of the few String settings with a non-empty default.
     */
    var launchType by prefixedSetting("launchType", "launcher")
    var localOpenAdStrategy by prefixedSetting("localOpenAdStrategy", "")
    // 开屏广告已展示次数及展示日期
    var openAdShowTimes by prefixedSetting("openAdShowTimes", 0)
    /**
     * Paired with openAdShowTimes; the date format is whatever the writing code stores, so readers
     * must compare in that same format.
     */
    var openAdShowDate by prefixedSetting("openAdShowDate", "")

    /**
     * Same count-plus-date pairing as openAdShowTimes and openAdShowDate.
     */
    var coldStartCount by prefixedSetting("coldStartCount", 0)
    var coldStartCountDate by prefixedSetting("coldStartCountDate", "")
    var originCountryCode by prefixedSetting("originCountryCode", "")


    var userId by prefixedSetting("userId", "")
    var token by prefixedSetting("token", "")

    /**
     * The three Korea privacy flags all default to false and are written independently, so nothing
     * here keeps them consistent with each other.
     */
    var koreaPrivacyAccepted by prefixedSetting("koreaPrivacyAccepted", false)
    var koreaPrivacyPopupShowPending by prefixedSetting("koreaPrivacyPopupShowPending", false)
    var koreaPrivacyPopupClickPending by prefixedSetting("koreaPrivacyPopupClickPending", false)

    /**
     * Defaults to true.
     */
    var showLogout by prefixedSetting("showLogout", true)

    var installTime by prefixedSetting("installTime", 0L)
    var installData by prefixedSetting("installData", "")
    /**
     * Long, like installTime, while installData between them is a String.
     */
    var lastInstallTime by prefixedSetting("lastInstallTime", 0L)

    var appInitialized by prefixedSetting("appInitialized", false)

    /**应用首次注册的时间*/
    var regTime by prefixedSetting("regTime", 0L)

    var chTime by prefixedSetting("chTime", 0L)

    /**
     * The stored key differs from the property name, so renaming the property leaves the stored
     * key unchanged; only editing the string does that.
     */
    var tfPullType by prefixedSetting("sp.tf.ptype", "")

    var packBookUsed by prefixedSetting("packBookUsed", false)
    /**
     * A single String; any list of domains must be encoded and decoded by callers.
     */
    var backupDomains by prefixedSetting("backupDomains", "")

    var ttBookId by prefixedSetting("ttBookId", "")

    // 仅保存在内存中，不持久化
    var appsFlyerUid: String? = null

    // 播放失败重试次数
    var playerRetryTimes by prefixedSetting("playerRetryTimes", 0)
    // 播放重试超时时间
    var playerRetryTimeout by prefixedSetting("playerRetryTimeout", 0)

    // Lottie 渲染模式开关
    var lottieRenderModeSwitch by prefixedSetting("lottieRenderModeSwitch", true)

    // Google 广告追踪设置
    var isAdTracking by prefixedSetting("isAdTracking", false)
    var googleAdId by prefixedSetting("googleAdId", "")
    var originLanguage by prefixedSetting("originLanguage", "")

    var utdidTmp by prefixedSetting("utdidTmp", "")
    var channelCode by prefixedSetting("channelCode", "")
    /**
     * did and didInited are separate entries, so a write to one does not update the other.
     */
    var did by prefixedSetting("did", "")
    var didInited by prefixedSetting("didInited", false)

    /**
     * 16f / 9f is a Float of about 1.778; forYouHeightWidthRatio below has the same default.
     */
    var detailHeightWidthRatio by prefixedSetting("detailHeightWidthRatio", 16f / 9f)
    var multipleSpeed by prefixedSetting("multipleSpeed", 1f)
    var forYouHeightWidthRatio by prefixedSetting("forYouHeightWidthRatio", 16f / 9f)

    var avatar by prefixedSetting("avatar", "")


    //是否显示福利中心
    var hasWelfare by prefixedSetting("hasWelfare", true)

     //是否显示帮助与反馈
    var hasHelpFeedBack by prefixedSetting("hasHelpFeedBack", true)
    // 登录方式
    var loginType by prefixedSetting("loginType", "")

    // 应用启动时间戳
    var launchStartTime by prefixedSetting("launchStartTime", 0L)


    // ===== mbid / mchid / chbid 持久化 =====
    var mbid by prefixedSetting("mbid", "")
    var mchid by prefixedSetting("mchid", "")
    /**
     * Stored as a String, unlike the Long time fields elsewhere in this object.
     */
    var mchidTime by prefixedSetting("mchid_time", "")
    var chbid by prefixedSetting("chbid", "")

    // ===== 归因参数持久化 =====
    var originChid by prefixedSetting("origin_chid", "")
    /**
     * Keys in this block are snake_case while property names are camelCase; the key string is what
     * gets stored.
     */
    var campaignId by prefixedSetting("campaign_id", "")
    var campaignName by prefixedSetting("campaign_name", "")
    // 媒体侧 campaign_name
    var mCampaignName by prefixedSetting("m_campaign_name", "")
    // 媒体侧 campaign_id
    var mCampaignId by prefixedSetting("m_campaign_id", "")

    var h5uid by prefixedSetting("h5uid", "")
    var adId by prefixedSetting("ad_id", "")
    var adName by prefixedSetting("ad_name", "")
    var adGroupId by prefixedSetting("ad_group_id", "")
    var adGroupName by prefixedSetting("ad_group_name", "")

    // ===== 媒体侧归因参数持久化 =====
    var mAdId by prefixedSetting("m_ad_id", "")
    /**
     * The key spells "adgroup" without a separator, whereas adGroupId uses "ad_group_id"; each key
     * must stay exactly as written.
     */
    var mAdgroupId by prefixedSetting("m_adgroup_id", "")

    // ===== 媒体平台归因参数持久化 =====
    var mediaSource by prefixedSetting("media_source", "")
    var mMediaSource by prefixedSetting("m_media_source", "")

    // Firebase Messaging token
    var fcmToken by prefixedSetting("fcmToken", "")

    // ===== 地理位置信息（国家码/国家/省份） =====
    var countryCode by prefixedSetting("countryCode", "")
    var country by prefixedSetting("country", "")
    var province by prefixedSetting("province", "")

    // 集中归因参数
    var attributeParam by prefixedSetting("attribute_param", "")

    // 着陆页
    var landingPageLocal by prefixedSetting("landingPage", 0)
    // 首次读取时的着陆页值
    val landingPageLocalLazy by lazy { landingPageLocal }

    // ===== 本地推送上报相关 =====
    var localPushInfo by prefixedSetting("local_push_info", "")

    // 是否开启本剧继续观看弹窗
    var keepWatchTipSwitch by prefixedSetting("keepWatchTipSwitch", false)
    // 上一次播放的剧集信息
    var lastPlayChapter by prefixedSetting("local_last_chapter_info", "")

    /**
     * Pairs with localPushCurrentTimes below, the same date-plus-count shape used elsewhere here.
     */
    var localPushDate by prefixedSetting("local_push_date", "")

    var localPushCurrentTimes by prefixedSetting("local_push_current_times", 0)

    // ===== 首页福利入口挂件：展示日期、次数及关闭时间 =====
    var localHomePendantDate by prefixedSetting("local_home_pendant_date", "")
    var localHomePendantTimes by prefixedSetting("local_home_pendant_times", 0)
    /**
     * A Long time value alongside the String date and Int count of the same pendant group.
     */
    var localHomePendantCloseTime by prefixedSetting("local_home_pendant_close_time", 0L)

    // 上次重置默认清晰度的时间
    var lastResetClarityDefaultTime by prefixedSetting("last_reset_clarity_default_time", 0L)

    // Debug 网络访问设置
    var debugNetwork by prefixedSetting("debug_network", 0)

    // ===== 数盟设备ID获取统计：开始/成功/失败次数及是否已上报 =====
    var smIdBeginCount by prefixedSetting("smIdBeginCount", 0L)
    /**
     * Long counters, so increments are written as Long values.
     */
    var smIdSuccessCount by prefixedSetting("smIdSuccessCount", 0L)
    var smIdErrorCount by prefixedSetting("smIdErrorCount", 0L)
    var smIdStatisticsReported by prefixedSetting("smIdStatisticsReported", false)

    // 数盟设备ID
    var shuMengId by prefixedSetting("shuMengId", "")

    // ===== 新书观看日期及当日新书ID =====
    var newBookWatchData by prefixedSetting("new_book_watch_date", "")
    /**
     * A single String; multiple IDs must be encoded by callers.
     */
    var todayNewBookIds by prefixedSetting("today_new_book_ids", "")

    // ===== 退出推荐弹窗：展示日期、次数及上次展示时间 =====
    var showExitRecDate by prefixedSetting("show_exit_rec_date", "")
    var showExitRecTimes by prefixedSetting("show_exit_rec_times", 0)
    /**
     * Long time, while show_exit_rec_date above is a String day value.
     */
    var showExitRecLastTime by prefixedSetting("show_exit_rec_last_time", 0L)

    // 退出推荐累计触发次数
    var exitRecTriggerCount by prefixedSetting("exit_rec_trigger_count", 0)

    // ===== 推荐弹窗展示次数及上次重置时间 =====
    var keyRecommendDialogCount by prefixedSetting("key_recommend_dialog_count", 0)
    /**
     * Defaults to -1L rather than 0L, and is stored alongside the String day value in
     * keyRecommendLastResetDay.
     */
    var keyRecommendLastResetElapsed by prefixedSetting("key_recommend_last_reset_elapsed", -1L)
    var keyRecommendLastResetDay by prefixedSetting("key_recommend_last_reset_day", "")

    // 零广开关
    var coverPlaysSwitch by prefixedSetting("coverPlaysSwitch", false)

    // ===== 红包展示次数（当日/总计） =====
    var redPackageTodayCount by prefixedSetting("red_package_today_count", 0)
    /**
     * The date marks which day redPackageTodayCount belongs to. The total count is kept
     * separately and has no date.
     */
    var redPackageTodayDate by prefixedSetting("red_package_today_date", "")
    /**
     * Unlike the today count, this total has no date partner and is never tied to a day here.
     */
    var redPackageTotalCount by prefixedSetting("red_package_total_count", 0)

    // ===== 通知引导弹窗展示次数（当日/总计） =====
    var playDetailNotificationTodayCount by prefixedSetting("play_detail_notification_today_count", 0)
    /**
     * Same today-count, date and total layout as the red package group above.
     */
    var playDetailNotificationTodayDate by prefixedSetting("play_detail_notification_today_date", "")
    var playDetailNotificationTotalCount by prefixedSetting("play_detail_notification_total_count", 0)

    // 推送点击上报标记
    var pushClickReportByType1 by dailySetting("push_click_report_by_type_1", false)

    // 通用弹窗配置缓存
    var dialogConfigKey by prefixedSetting("dialog_config_key", "")

    // ===== 底部引导：当日是否进入过奖励中心、当日提示次数 =====
    var bottomGuideEnteredRewardsToday by dailySetting("bottom_guide_entered_rewards_today", false)
    /**
     * This uses dailySetting like bottomGuideEnteredRewardsToday, whereas most other
     * values here use prefixedSetting.
     */
    var bottomGuideTipTodayCount by dailySetting("bottom_guide_tip_today_count", 0)

    // 本剧总集数
    var TOTAL_EPISODES by prefixedSetting("total_episodes", 0)
    /**
     * Int with default 0, declared next to TOTAL_EPISODES despite its upper-case name being a
     * mutable setting.
     */
    var EPISODE_TIME_KEY by prefixedSetting("episode_time_key", 0)

    /**
     * String with an empty default, like the other identifier settings.
     */
    var firebaseId by prefixedSetting("firebase_id", "")

    // 累计广告收益
    var accumulatedAdRevenue by prefixedSetting("accumulatedAdRevenue", "0.0")

    // 评价弹窗配置缓存
    var DIALOG_REVIEW_CONFIG_KEY by prefixedSetting("dialog_review_config_key", "")

    // ===== 评价弹窗：正面评价时间、跳转 GP 时间、上次操作、关闭时间 =====
    var KEY_REVIEW_POSITIVE_TIME by prefixedSetting("key_review_positive_time", 0L)
    var KEY_REVIEW_POSITIVE_GP_TIME by prefixedSetting("key_review_positive_gp_time", 0L)
    var KEY_REVIEW_LAST_ACTION by prefixedSetting("key_review_last_action", "")
    var KEY_REVIEW_CLOSE_TIME by prefixedSetting("key_review_close_time", 0L)
}
