/*
 * Chooses which VideoInfo to start playing from a list ordered by quality. A remembered clarity
 * from PlayerSettings wins; when it is 0, a per-network default from the cached QualityConfVo is
 * used. loadQualityConf fills that cache from JSON stored in PlayerSettings, and saveQualityConf
 * replaces it, may clear the remembered clarity once a day, and writes it back; until one of them
 * runs, the first video is used.
 */
package app.util

import app.prefs.AppPrefs
import com.dz.business.base.data.bean.QualityConfVo
import com.dz.business.base.data.bean.VideoInfo
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils
import player.settings.PlayerSettings

object ClaritySelector {

    private var userQualityConf: QualityConfVo? = null

    // 按列表顺序取清晰度不低于要求的最后一个视频，遇到低于要求的即停止
    fun pickVideoByQuality(videoList: List<VideoInfo>, quality: Int): VideoInfo {
        // Example: qualities [1080, 720, 480] with quality 720 picks 720; with 2000 the loop
        // breaks at once and the first entry is kept. An empty list or a null quality throws.
        var picked = videoList[0]
        for (video in videoList) {
            if (video.quality!! < quality) break
            picked = video
        }
        return picked
    }

    fun getQualityConf() = userQualityConf

    // 获取起始默认视频，优先考虑用户上次选择的质量
    fun getStartDefaultVideo(videoList: List<VideoInfo>): VideoInfo {
        val defaultQuality = PlayerSettings.currentClarity
        LogUtil.debug("ClaritySetUtils", "getStartDefaultUrl $defaultQuality")
        return if (defaultQuality == 0) {
            getDefaultVideoByNetwork(videoList)
        } else pickVideoByQuality(videoList, defaultQuality)
    }

    // 根据网络质量选择默认视频
    fun getDefaultVideoByNetwork(videoList: List<VideoInfo>): VideoInfo {
        // 如果配置为空，默认播放第一个视频
        if (userQualityConf == null) return videoList[0]

        val netType = if (LogUtil.isEnabled() && AppPrefs.debugNetwork > 0) {
            AppPrefs.debugNetwork
        } else NetworkUtils.networkType
        LogUtil.debug("ClaritySetUtils", " networkType $netType")

        // Type 1 selects wifiDefaultClarity, 2 and 3 weakNetDefaultClarity, all others
        // flowDefaultClarity; when logging is enabled, a positive debugNetwork preference
        // overrides the real type.
        val defaultClarity = when (netType) {
            1 -> userQualityConf!!.wifiDefaultClarity
            2, 3 -> userQualityConf!!.weakNetDefaultClarity
            4, 5 -> userQualityConf!!.flowDefaultClarity
            else -> userQualityConf!!.flowDefaultClarity
        }
        LogUtil.debug("ClaritySetUtils", "getStartDefaultUrlDependNetWork  defaultClarity $defaultClarity")

        // A missing default clarity falls back to 720.
        return pickVideoByQuality(videoList, defaultClarity ?: 720)
    }

    // 加载用户质量配置
    fun loadQualityConf() {
        val configJson = PlayerSettings.clarityQualityConfig
        if (configJson.isNotEmpty()) {
            userQualityConf = GsonHelper.fromJson(configJson, QualityConfVo::class.java)
        }
    }

    // 保存用户质量配置
    fun saveQualityConf(qualityConf: QualityConfVo?) {
        userQualityConf = qualityConf

        // 如果需要每天重置默认清晰度配置
        if (qualityConf != null && qualityConf.resetUserChoice != null && qualityConf.resetUserChoice == 1) {
            val currentTime = System.currentTimeMillis()
            // Resets only if more than 24 hours (86,400,000 ms) have passed since the last reset;
            // the flag on the cached config is set to 0 before it is serialized below.
            if (currentTime - AppPrefs.lastResetClarityDefaultTime > 24 * 3600 * 1000) {
                PlayerSettings.currentClarity = 0
                userQualityConf?.resetUserChoice = 0
                AppPrefs.lastResetClarityDefaultTime = System.currentTimeMillis()
            }
        }

        // 将配置保存到本地
        PlayerSettings.clarityQualityConfig = GsonHelper.toJson(qualityConf) ?: ""
    }

}
