/*
 * Encrypts and decrypts UTF-8 strings with AES in ECB mode with PKCS5 padding, using the UTF-8
 * bytes of one fixed key as the key, and carries ciphertext as Base64 without line wraps (flag 2,
 * NO_WRAP).
 */
package crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesCodec {
    private const val KEY = "REPLACE_WITH_KEY"

    fun decodeBase64(data: String): ByteArray {
        return Base64.decode(data, 2)
    }

    fun encodeBase64(data: ByteArray): String {
        return Base64.encodeToString(data, 2)
    }

    /**
     * Decodes the Base64, then decrypts with mode 2 (Cipher.DECRYPT_MODE); any failure, such as
     * bad Base64, bad padding or a key whose byte length is not 16, 24 or 32, is printed and gives
     * back an empty string.
     */
    fun decryptAes(base64Data: String): String {
        return try {
            val encryptedData = AesCodec.decodeBase64(base64Data)
            val keyBytes = AesCodec.KEY.toByteArray(Charsets.UTF_8)
            val secretKey = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(2, secretKey)
            val decryptedBytes = cipher.doFinal(encryptedData)
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Mirror of decryptAes: mode 1 is Cipher.ENCRYPT_MODE, and failures also print and return an
     * empty string.
     */
    fun encryptAes(data: String): String {
        return try {
            val keyBytes = AesCodec.KEY.toByteArray(Charsets.UTF_8)
            val secretKey = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(1, secretKey)
            val dataBytes = data.toByteArray(Charsets.UTF_8)
            val encryptedData = cipher.doFinal(dataBytes)
            AesCodec.encodeBase64(encryptedData)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }
}
