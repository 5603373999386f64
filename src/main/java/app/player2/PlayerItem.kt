/*
 * A BasePlayer that also stores the position, URL and preload flag that PlayerPool assigns.
 */
package app.player2

/**
 * 播放器池中的播放器对象
 */
class PlayerItem : BasePlayer() {
    var position: Int = -1
    var url: String? = null
    var cacheEnabled: Boolean = false


}
