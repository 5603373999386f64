/*
 * Single-method callback the player invokes when playback finishes.
 */
package dz.player.callback

fun interface CompletionListener {
    // 播完完成时的回调
    fun onCompletion()
}
