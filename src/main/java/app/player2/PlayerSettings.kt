/*
 * Wraps global player SDK settings as static calls. Five of the six setters swallow any Throwable,
 * so a failing SDK call leaves the caller running with the previous setting. setEnvironmentToSea
 * has no such guard, so its failures propagate.
 */
package app.player2

import com.aliyun.aio.aio_env.AlivcEnv
import com.aliyun.common.AlivcBase
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.AliPlayerGlobalSettings
import com.aliyun.player.IPlayer
import com.dz.foundation.base.utils.LogUtils
import dz.player.callback.UrlConverter

/**
 * 封装播放器全局设置与初始化行为。
 */
object PlayerSettings {
    fun enableLocalCache(enabled: Boolean, cacheSize: Int, localCacheDir: String) {
        try {
            AliPlayerGlobalSettings.enableLocalCache(enabled, cacheSize, localCacheDir)
        } catch (e: Throwable) {}
    }

    fun setCacheFileClearConfig(preDownloadLimitMB: Long, totalLimitMB: Long, expiredHours: Long) {
        try {
            AliPlayerGlobalSettings.setCacheFileClearConfig(preDownloadLimitMB, totalLimitMB, expiredHours)
        } catch (e: Throwable) {}
    }

    /**
     * Only ever turns HTTP DNS on. Passing false makes no SDK call and leaves the current setting
     * as it is.
     */
    fun enableHttpDns(enabled: Boolean) {
        try {
            if (enabled) {
                AliPlayerGlobalSettings.enableHttpDns(true)
            }
        } catch (e: Throwable) {}
    }

    fun setEnvironmentToSea() {
        // 设置播放器环境为国际站
        AlivcBase.getEnvironmentManager().setGlobalEnvironment(AlivcEnv.GlobalEnv.ENV_SEA)
        LogUtils.logInfo("BasePlayerManager", "initPlayer: 设置播放器环境为国际站环境")
    }

    /**
     * An adapter is installed even when cb is null; it then returns null for every URL.
     * clearConvertUrlCallback differs because it removes the callback entirely.
     */
    fun setConvertUrlCallback(cb: UrlConverter?) {
        try {
            AliPlayerFactory.setConvertURLCallback(UrlConverterAdapter(cb))
        } catch (e: Throwable) {}
    }

    fun clearConvertUrlCallback() {
        try {
            AliPlayerFactory.setConvertURLCallback(null)
        } catch (e: Throwable) {}
    }

    /**
     * Bridges the app's UrlConverter to the SDK callback interface, passing the source URL and
     * format through unchanged.
     */
    private class UrlConverterAdapter(private val cb: UrlConverter?) : IPlayer.ConvertURLCallback {
        override fun convertURL(srcURL: String, srcFormat: String): String? {
            return cb?.convertURL(srcURL, srcFormat)
        }
    }
}
