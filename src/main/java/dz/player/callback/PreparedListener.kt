/*
 * Callback fired once the player has finished preparing.
 */
package dz.player.callback

fun interface PreparedListener {
    // 准备完成
    fun onPrepared()
}
