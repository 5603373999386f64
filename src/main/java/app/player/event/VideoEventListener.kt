package app.player.event

/**
 * onSeekComplete, onBufferingStart and onAutoPlayChanged have no default body, so every implementer must
 * override those three.
 */
interface VideoEventListener {

    fun onSeekComplete()

    fun onSpeedChanged(speed: Float) {}

    fun onCompletion() {}

    fun onProgressUpdate(code: Int, msg: String?, position: Long) {}

    fun onError(code: Int, errorMsg: String, extra: String?) {}

    fun onLoadingBegin() {}
    fun onLoadingEnd() {}
    fun onRenderingStart() {}
    fun onBufferingStart(code: Int)
    fun onAutoPlayChanged(code: Int, enabled: Boolean = false)
}
