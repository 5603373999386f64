/*
 * Callback the player fires after a seek operation completes.
 */
package dz.player.callback

fun interface SeekListener {
    // 跳转完成时回调
    fun onSeekComplete()
}
