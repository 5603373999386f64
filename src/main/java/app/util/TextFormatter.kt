package app.util

object TextFormatter {
    fun formatPair(a: String?, b: String?, prefix: String?): String {
        // A null a becomes "0". A non-empty prefix replaces b: ("3", "items", null) gives "3
        // items", while ("3", "items", "x") gives "x 3".
        val aa = a ?: "0"
        return if (prefix == null || prefix.isEmpty()) {
            (aa + " " + (b ?: ""))
        } else {
            (prefix + " " + aa)
        }
    }
}
