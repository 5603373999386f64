/*
 * Callback signalling that the first frame has started rendering.
 */
package dz.player.callback

fun interface RenderingListener {
    // 起播开始渲染首帧
    fun onRenderingStart()
}
