/*
 * Computes the raw 16-byte MD5 digest of a string's UTF-8 bytes.
 */
package com.dz.foundation.base.utils

import java.security.MessageDigest

object MD5Utils {

    @JvmStatic
    fun digest(text: String): ByteArray =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
}
