package app.prefs

import app.network.config.PrefixedSettings

/**
 * Process-wide holder of persisted settings. The first argument of each delegate, not the property
 * name, is the stored key, so a property can be renamed without changing it. The default's literal
 * fixes the property type: 0 gives Int, 0L gives Long, and 16f / 9f gives Float.
 */
object AppPrefs : PrefixedSettings {

    /**
     * Kept as a literal string rather than taken from this object's own class name, so moving or
     * renaming AppPrefs leaves it unchanged.
     */
    override fun prefix(): String = "com.dz.business.base.data.BBaseKV"

    /**
     * The key is camel case ("currentHost") even though the property name uses an underscore.
     */
    var current_host by createDelegate("currentHost", "")
    var testHost by createDelegate("testHost", "")
    /**
     * The default of -1 lies outside the non-negative values that usually name a type, so an unset
     * value stays distinguishable. testAdEnv copies this value as its own default.
     */
    var testHostType by createDelegate("testHostType", -1)
    var debugMode by createDelegate("debugMode", false)
    // 默认值取初始化时 testHostType 的当前值
    var testAdEnv by createDelegate("testAdEnv", testHostType)
    var firstInstallTrack by createDelegate("firstInstallTrack", true)

    /**
     * Timestamps default to 0L, so 0 means no time has been recorded yet.
     */
    var lastUpdateTime by createDelegate("lastUpdateTime", 0L)
    var lastSplashTime by createDelegate("lastSplashTime", 0L)
    var launchNum by createDelegate("launchNum", 0)
    var launchType by createDelegate("launchType", "launcher")
    var localOpenAdStrategy by createDelegate("localOpenAdStrategy", "")
    // 开屏广告已展示次数及展示日期
    var openAdShowTimes by createDelegate("openAdShowTimes", 0)
    /**
     * Paired with openAdShowTimes. An empty date means no day has been recorded, and the count is
     * only meaningful for the stored date.
     */
    var openAdShowDate by createDelegate("openAdShowDate", "")

    var coldStartCount by createDelegate("coldStartCount", 0)
    /**
     * Paired with coldStartCount in the same way: the date marks which day the count belongs to.
     */
    var coldStartCountDate by createDelegate("coldStartCountDate", "")
    var originCountryCode by createDelegate("originCountryCode", "")


    var userId by createDelegate("userId", "")
    var token by createDelegate("token", "")

    var koreaPrivacyAccepted by createDelegate("koreaPrivacyAccepted", false)
    var koreaPrivacyPopupShowPending by createDelegate("koreaPrivacyPopupShowPending", false)
    var koreaPrivacyPopupClickPending by createDelegate("koreaPrivacyPopupClickPending", false)

    var showLogout by createDelegate("showLogout", true)

    var installTime by createDelegate("installTime", 0L)
    var installData by createDelegate("installData", "")
    var lastInstallTime by createDelegate("lastInstallTime", 0L)

    var appInitialized by createDelegate("appInitialized", false)

    /**应用首次注册的时间*/
    var regTime by createDelegate("regTime", 0L)

    var chTime by createDelegate("chTime", 0L)

    /**
     * This key follows a dotted naming style unlike its neighbours. Keep the string as it is,
     * because the property name does not decide where the value is stored.
     */
    var tfPullType by createDelegate("sp.tf.ptype", "")

    var packBookUsed by createDelegate("packBookUsed", false)
    /**
     * Holds every backup domain in one string, so callers must join and split it the same way.
     */
    var backupDomains by createDelegate("backupDomains", "")

    var ttBookId by createDelegate("ttBookId", "")

    // 仅保存在内存中，不持久化
    var inMemoryValue: String? = null

    // 播放失败重试次数
    var playerRetryTimes by createDelegate("playerRetryTimes", 0)
    // 播放重试超时时间
    var playerRetryTimeout by createDelegate("playerRetryTimeout", 0)

    // Lottie 渲染模式开关
    var lottieRenderModeSwitch by createDelegate("lottieRenderModeSwitch", true)

    // Google 广告追踪设置
    var isAdTracking by createDelegate("isAdTracking", false)
    var googleAdId by createDelegate("googleAdId", "")
    var originLanguage by createDelegate("originLanguage", "")

    var utdidTmp by createDelegate("utdidTmp", "")
    var channelCode by createDelegate("channelCode", "")
    var did by createDelegate("did", "")
    var didInited by createDelegate("didInited", false)

    /**
     * Height divided by width, so 16 / 9 ≈ 1.78 describes a portrait frame. forYouHeightWidthRatio
     * uses the same default.
     */
    var detailHeightWidthRatio by createDelegate("detailHeightWidthRatio", 16f / 9f)
    /**
     * 1f is normal playback speed.
     */
    var multipleSpeed by createDelegate("multipleSpeed", 1f)
    var forYouHeightWidthRatio by createDelegate("forYouHeightWidthRatio", 16f / 9f)

    var avatar by createDelegate("avatar", "")


    //是否显示福利中心
    var hasWelfare by createDelegate("hasWelfare", true)

     //是否显示帮助与反馈
    var hasHelpFeedBack by createDelegate("hasHelpFeedBack", true)
    // 登录方式
    var loginType by createDelegate("loginType", "")

    // 应用启动时间戳
    var launchStartTime by createDelegate("launchStartTime", 0L)


    // ===== mbid / mchid / chbid 持久化 =====
    var mbid by createDelegate("mbid", "")
    var mchid by createDelegate("mchid", "")
    var mchid_time by createDelegate("mchid_time", "")
    var chbid by createDelegate("chbid", "")

    // ===== 归因参数持久化 =====
    var origin_chid by createDelegate("origin_chid", "")
    var campaign_id by createDelegate("campaign_id", "")
    var campaign_name by createDelegate("campaign_name", "")
    // 媒体侧 campaign_name
    var m_campaign_name by createDelegate("m_campaign_name", "")
    // 媒体侧 campaign_id
    var m_campaign_id by createDelegate("m_campaign_id", "")

    var h5uid by createDelegate("h5uid", "")
    var ad_id by createDelegate("ad_id", "")
    var ad_name by createDelegate("ad_name", "")
    var ad_group_id by createDelegate("ad_group_id", "")
    var ad_group_name by createDelegate("ad_group_name", "")

    // ===== 媒体侧归因参数持久化 =====
    var m_ad_id by createDelegate("m_ad_id", "")
    var m_adgroup_id by createDelegate("m_adgroup_id", "")

    // ===== 媒体平台归因参数持久化 =====
    var media_source by createDelegate("media_source", "")
    var m_media_source by createDelegate("m_media_source", "")

    // Firebase Messaging token
    var fcmToken by createDelegate("fcmToken", "")

    // ===== 地理位置信息（国家码/国家/省份） =====
    var countryCode by createDelegate("countryCode", "")
    var country by createDelegate("country", "")
    var province by createDelegate("province", "")

    // 集中归因参数
    var attributeParam by createDelegate("attribute_param", "")

    // 着陆页
    var landingPageLocal by createDelegate("landingPage", 0)
    // 首次读取时的着陆页值
    val landingPageLocalLazy by lazy { landingPageLocal }

    // ===== 本地推送上报相关 =====
    var localPushInfo by createDelegate("local_push_info", "")

    // 是否开启本剧继续观看弹窗
    var keepWatchTipSwitch by createDelegate("keepWatchTipSwitch", false)
    // 上一次播放的剧集信息
    var lastPlayChapter by createDelegate("local_last_chapter_info", "")

    /**
     * Paired with localPushCurrentTimes. The count applies only to the day stored here.
     */
    var localPushDate by createDelegate("local_push_date", "")

    var localPushCurrentTimes by createDelegate("local_push_current_times", 0)

    // ===== 首页福利入口挂件：展示日期、次数及关闭时间 =====
    var localHomePendantDate by createDelegate("local_home_pendant_date", "")
    /**
     * Paired with localHomePendantDate, so this count applies to the stored day.
     */
    var localHomePendantTimes by createDelegate("local_home_pendant_times", 0)
    var localHomePendantCloseTime by createDelegate("local_home_pendant_close_time", 0L)

    // 上次重置默认清晰度的时间
    var lastResetClarityDefaultTime by createDelegate("last_reset_clarity_default_time", 0L)

    // Debug 网络访问设置
    var debugNetwork by createDelegate("debug_network", 0)

    // ===== 数盟设备ID获取统计：开始/成功/失败次数及是否已上报 =====
    var smIdBeginCount by createDelegate("smIdBeginCount", 0L)
    var smIdSuccessCount by createDelegate("smIdSuccessCount", 0L)
    var smIdErrorCount by createDelegate("smIdErrorCount", 0L)
    var smIdStatisticsReported by createDelegate("smIdStatisticsReported", false)

    // 数盟设备ID
    var shuMengId by createDelegate("shuMengId", "")

    // ===== 新书观看日期及当日新书ID =====
    var newBookWatchData by createDelegate("new_book_watch_date", "")
    var todayNewBookIds by createDelegate("today_new_book_ids", "")

    // ===== 退出推荐弹窗：展示日期、次数及上次展示时间 =====
    var showExitRecDate by createDelegate("show_exit_rec_date", "")
    /**
     * Together with show_exit_rec_date, this forms a per-day counter.
     */
    var showExitRecTimes by createDelegate("show_exit_rec_times", 0)
    var showExitRecLastTime by createDelegate("show_exit_rec_last_time", 0L)

    // 退出推荐累计触发次数
    var exitRecTriggerCount by createDelegate("exit_rec_trigger_count", 0)

    // ===== 推荐弹窗展示次数及上次重置时间 =====
    var KEY_RECOMMEND_DIALOG_COUNT by createDelegate("key_recommend_dialog_count", 0)
    /**
     * The default is -1L rather than 0L so that a reset recorded at elapsed time 0 is not mistaken
     * for no reset at all.
     */
    var KEY_RECOMMEND_LAST_RESET_ELAPSED by createDelegate("key_recommend_last_reset_elapsed", -1L)
    var KEY_RECOMMEND_LAST_RESET_DAY by createDelegate("key_recommend_last_reset_day", "")

    // 零广开关
    var coverPlaysSwitch by createDelegate("coverPlaysSwitch", false)

    // ===== 红包展示次数（当日/总计） =====
    var RED_PACKAGE_TODAY_COUNT by createDelegate("red_package_today_count", 0)
    /**
     * The date marks which day RED_PACKAGE_TODAY_COUNT belongs to. The total count is kept
     * separately and has no date.
     */
    var RED_PACKAGE_TODAY_DATE by createDelegate("red_package_today_date", "")
    var RED_PACKAGE_TOTAL_COUNT by createDelegate("red_package_total_count", 0)

    // ===== 通知引导弹窗展示次数（当日/总计） =====
    var PLAY_DETAIL_NOTIFICATION_TODAY_COUNT by createDelegate("play_detail_notification_today_count", 0)
    /**
     * Holds the date for the today count, which works the same way as the red package pair above.
     */
    var PLAY_DETAIL_NOTIFICATION_TODAY_DATE by createDelegate("play_detail_notification_today_date", "")
    var PLAY_DETAIL_NOTIFICATION_TOTAL_COUNT by createDelegate("play_detail_notification_total_count", 0)

    // 推送点击上报标记
    var PUSH_CLICK_REPORT_BY_TYPE_1 by createFlowDelegate("push_click_report_by_type_1", false)

    // 通用弹窗配置缓存
    var DIALOG_CONFIG_KEY by createDelegate("dialog_config_key", "")

    // ===== 底部引导：当日是否进入过奖励中心、当日提示次数 =====
    var BOTTOM_GUIDE_ENTERED_REWARDS_TODAY by createFlowDelegate("bottom_guide_entered_rewards_today", false)
    /**
     * This uses createFlowDelegate like BOTTOM_GUIDE_ENTERED_REWARDS_TODAY, whereas most other
     * values here use createDelegate.
     */
    var BOTTOM_GUIDE_TIP_TODAY_COUNT by createFlowDelegate("bottom_guide_tip_today_count", 0)

    // 本剧总集数
    var TOTAL_EPISODES by createDelegate("total_episodes", 0)
    var EPISODE_TIME_KEY by createDelegate("episode_time_key", 0)

    var FIREBASE_ID by createDelegate("firebase_id", "")

    // 累计广告收益
    var accumulatedAdRevenue by createDelegate("accumulatedAdRevenue", "0.0")

    // 评价弹窗配置缓存
    var DIALOG_REVIEW_CONFIG_KEY by createDelegate("dialog_review_config_key", "")

    // ===== 评价弹窗：正面评价时间、跳转 GP 时间、上次操作、关闭时间 =====
    var KEY_REVIEW_POSITIVE_TIME by createDelegate("key_review_positive_time", 0L)
    var KEY_REVIEW_POSITIVE_GP_TIME by createDelegate("key_review_positive_gp_time", 0L)
    var KEY_REVIEW_LAST_ACTION by createDelegate("key_review_last_action", "")
    var KEY_REVIEW_CLOSE_TIME by createDelegate("key_review_close_time", 0L)
}
