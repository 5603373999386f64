/*
 * Holds the rewards module's persisted settings as delegated properties, each read and written
 * through prefixedSetting with the prefix below and the default shown beside it.
 */
package app.rewards.kv

import app.network.config.PrefixedSettings

/**
 * Description: 奖励模块（Rewards）所有本地 KV 的集中定义。
 *
 */
object RewardsKv : PrefixedSettings {
    override fun prefix(): String = "com.dz.business.rewards.data.RewardsKV"

    /**
     * app内部任务中心
     */
    var rewardsNativeSwitch by prefixedSetting("rewardsNativeSwitch", true)
    var rewardsNativeUrl by prefixedSetting("rewardsNativeUrl", "")
    /**
     * The stored key is welfareDownloadedVersion, not the property's name; -1 is the default.
     */
    var rewardsDownloadedVersion by prefixedSetting("welfareDownloadedVersion", -1)

    /**
     * 任务中心地址
     */
    var rewardsUrl by prefixedSetting("rewardsUrl", "")
    /**
     * Stored apart from rewardsUrl under its own key, both defaulting to empty.
     */
    var rewardsUrlTest by prefixedSetting("rewardsUrlTest", "")
    var readTaskConfig by prefixedSetting("readTaskConfig", "")

    /**
     * 整个app 时长的记时
     */
    var localPlayingDuration by prefixedSetting("localPlayingDuration", "")
    /**
     * Kept beside localPlayingDuration, which is stored as a string, while this timestamp is a
     * Long defaulting to 0.
     */
    var localPlayingDurationTimeStamp by prefixedSetting("localPlayingDurationTimeStamp", 0L)

    /**
     * 用户关闭挂件的时间戳
     */
    var userClosePendantTime by prefixedSetting("userClosePendantTime", 0L)

    /**
     * 用户关闭挂件次数
     */
    var userClosePendantNum by prefixedSetting("userClosePendantNum", 0)

    /**
     * 用户提现引导今日已展示次数
     */
    var withdrawGuideShowNum by prefixedSetting("withdrawGuideShowNum", 0)
}
