/*
 * Declares the callbacks a player reports through, each keyed by an integer id. They cover start,
 * pause, resume, quality, seek, prepared and error events, plus a source switch that hands the
 * implementer a success function taking a Boolean.
 */
package app.player.event

/**
 * 播放事件监听
 */
interface PlayerEventListener {

    fun onStart(id: Int, url: String?)
    fun onPause(id: Int, url: String?)
    fun onResume(id: Int, url: String?)

    fun onQualityChange(id: Int, url: String, quality: String?, qualityIndex: Int, extra: String?)

    fun onSeekStart(id: Int, url: String?)
    fun onSeekEnd(id: Int, url: String?)

    fun onPrepared(id: Int, url: String?, restartOnPrepared: Boolean = false)
    fun onError(id: Int, code: Int, msg: String?)

    fun onSourceSwitch(
        id: Int,
        url: String?,
        duration: Long,
        index: Int,
        reason: String?,
        success: (Boolean) -> Unit
    )
}
