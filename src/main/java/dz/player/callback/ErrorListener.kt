/*
 * Error callback carrying a code, an operation name and an optional chapter id.
 */
package dz.player.callback

fun interface ErrorListener {
    // 报错回调
    fun onError(errorCode: Int, operate: String, chapterId: String?)
}
