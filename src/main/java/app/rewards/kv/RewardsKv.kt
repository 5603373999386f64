package app.rewards.kv

import app.network.config.PrefixedSettings

/**
 * Description: 奖励模块（Rewards）所有本地 KV 的集中定义。
 *
 */
object RewardsKv : PrefixedSettings {
    /**
     * Store name under which all these keys are kept; changing it points every property at a
     * different store.
     */
    override fun getStoreName(): String = "com.dz.business.rewards.data.RewardsKV"

    /**
     * app内部任务中心
     */
    var rewardsNativeSwitch by createProperty("rewardsNativeSwitch", true)
    var rewardsNativeUrl by createProperty("rewardsNativeUrl", "")
    /**
     * Key is "welfareDownloadedVersion", not the property name, so renaming the property keeps
     * stored data; -1 is the unset default.
     */
    var rewardsDownloadedVersion by createProperty("welfareDownloadedVersion", -1)

    /**
     * 任务中心地址
     */
    var rewardsUrl by createProperty("rewardsUrl", "")
    var rewardsUrlTest by createProperty("rewardsUrlTest", "")
    var readTaskConfig by createProperty("readTaskConfig", "")

    /**
     * 整个app 时长的记时
     */
    var localPlayingDuration by createProperty("localPlayingDuration", "")
    var localPlayingDurationTimeStamp by createProperty("localPlayingDurationTimeStamp", 0L)

    /**
     * 用户关闭挂件的时间戳
     */
    var userClosePendantTime by createProperty("userClosePendantTime", 0L)

    /**
     * 用户关闭挂件次数
     */
    var userClosePendantNum by createProperty("userClosePendantNum", 0)

    /**
     * 用户提现引导今日已展示次数
     */
    var withdrawGuideShowNum by createDelegate("withdrawGuideShowNum", 0)
}
