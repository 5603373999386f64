/*
 * Player key-value settings namespaced by the prefix below. Each public var delegates to a private
 * prefixedSetting that supplies its key and default value: true for the media loader switch and 0
 * for the clarity.
 */
package player.settings

import app.network.config.PrefixedSettings

/**
 * 播放器相关KV存储
 */
object PlayerSettings : PrefixedSettings {

    /**
     * Handed to PrefixedSettings as the namespace for every key this object declares.
     */
    override fun prefix(): String = "com.dz.platform.player.PlayerKV"

    /**
     * 媒体加载器开关
     */
    private val mediaLoaderSwitchSetting = prefixedSetting("mediaLoaderSwitch", true)

    /**
     * 媒体加载器开关
     */
    var mediaLoaderSwitch by mediaLoaderSwitchSetting

    /**
     * 当前选择的清晰度
     */
    private val currentClaritySetting = prefixedSetting("current_clarity", 0)

    /**
     * 当前选择的清晰度
     */
    var currentClarity by currentClaritySetting

    /**
     * 清晰度质量配置
     */
    private val clarityQualityConfigSetting = prefixedSetting("clarity_quality_config", "")

    /**
     * 清晰度质量配置
     */
    var clarityQualityConfig by clarityQualityConfigSetting
}
