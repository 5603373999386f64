package crypto

object HexUtils {
    private val DIGITS = "0123456789abcdef".toCharArray()

    /**
     * Two lowercase hex digits per byte, high nibble first.
     */
    @JvmStatic
    fun toHex(data: ByteArray): String {
        val out = StringBuilder(data.size * 2)
        for (b in data) {
            out.append(DIGITS[(b.toInt() shr 4) and 0xf])
            out.append(DIGITS[b.toInt() and 0xf])
        }
        return out.toString()
    }
}
