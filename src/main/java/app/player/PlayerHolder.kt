/*
 * Keeps one shared video player, created on first access with autoplay off and reused until
 * release. release pauses and destroys it, sets released and drops the cache, so the next access
 * builds a new player. Exceptions inside release are swallowed.
 */
package app.player

import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.player.VideoPlayerView
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.module.AppModule

object PlayerHolder {
    var released = false
    private var cachedPlayer: VideoPlayerView? = null

    val player: VideoPlayerView
        get() {
            val existing = cachedPlayer
            if (existing != null) {
                return existing
            }
            return VideoPlayerView(AppModule.application, true)
                .also {
                    cachedPlayer = it
                    it.setAutoPlay(false)
                }
        }

    fun release() {
        runCatching {
            cachedPlayer?.let { player ->
                TraceLogger.logAppTrace(DzBizLogTag.HOME_AUTO_PLAY, "销毁播放器")
                player.pause()
                player.destroy()
                released = true
                // Cleared last, so a throw from pause or destroy keeps the cached player.
                cachedPlayer = null
            }
        }
    }
}
