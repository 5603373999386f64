/*
 * Encrypts a string with AesCodec and returns the cipher bytes as hex. It decodes AesCodec's
 * Base64 output first, and an empty output becomes an empty string.
 */
package com.dz.business.splash.utils

import crypto.AesCodec
import crypto.HexUtils

object AesUtil {

    /**
     * 归因上报的链接加密：与剪切板解密同一套 AES 参数，密文转成十六进制串。加密失败返回 ""
     */
    fun encryptToHex(data: String): String {
        val base64 = AesCodec.encryptAes(data)
        if (base64.isEmpty()) {
            return ""
        }
        return HexUtils.toHex(AesCodec.decodeBase64(base64))
    }
}
