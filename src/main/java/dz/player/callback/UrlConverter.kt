/*
 * Converts a source URL for a given book id; the result may be null.
 */
package dz.player.callback

fun interface UrlConverter {
    // URL转化
    fun convertURL(orginUrl: String, bookId: String): String?
}
