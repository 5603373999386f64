/*
 * Lists the controls a player view exposes, where isChapterFree and isAdShown default to false and
 * release does nothing unless overridden.
 */
package ui.player

interface PlayerControl {
    fun isChapterFree(position: Long): Boolean = false
    fun checkAdState(chapterId: String, from: String, isEdit: Boolean): Boolean
    fun isAdShown(position: Long): Boolean = false
    fun setHideByAd(hide: Boolean)
    fun isHideByAd(): Boolean
    fun onResume()
    fun logEvent(event: String, msg: String)
    fun isFullscreen(): Boolean
    fun setFullscreen(fullscreen: Boolean)
    fun release() {}
}
