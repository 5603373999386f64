package app.contract

import app.base.ServiceBase
import app.locator.ServiceLocator

interface PlaybackController : ServiceBase {
    fun prepare()
    fun release()
    fun seekTo(lastVideoPlayPosition: Int)

    companion object {
        // Looked up once, on first access to the companion, and reused afterwards.
        val service: PlaybackController = ServiceLocator.get(PlaybackController::class.java)
    }
}
