/*
 * Keeps detail-page settings under a fixed key prefix, such as how many times the reward-video
 * reminder was shown.
 */
package detail.data

import app.network.config.PrefixedSettings

/**
 * 短剧详情KV存储
 *
 */
object DetailKV : PrefixedSettings {
    /**
     * Every setting key is stored under this prefix.
     */
    override fun prefix(): String {
        return "com.dz.business.detail.data.DetailKV"
    }

    /**
     * 激励视频提醒展示次数
     */
    var enterAdReminderShowCount: Int by prefixedSetting("enter_ad_reminder_show_count", 0)

}
