/*
 * Loads a signed debug configuration from an external content provider at startup, accepts it only
 * if its RSA signature verifies and its saveTime is within 20 seconds of now, and then listens for
 * signed config changes. loadDebugConfig reads and deletes the config row, runs verifySign and
 * getSaveTime, sets debugEnabled and registers DebugConfigObserver on the command URI. The
 * observer decodes each change's param value and passes it on only when its signature also
 * verifies. Once debugEnabled is set, logDebug forwards entries to sendLog, which RSA-encrypts
 * them chunk by chunk and inserts them into the provider's log table.
 */
package com.dz.business.splash.utils

import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.dz.foundation.base.utils.LogUtil
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

object DebugConfigLoader {

    /**
     * Set only by loadDebugConfig after a config passes the signature and freshness checks;
     * nothing here sets it back to false.
     */
    private var debugEnabled = false

    /**
     * Receives the startup result once through onConfigLoaded and later verified updates through
     * onConfigChanged.
     */
    interface DebugConfigCallback {
        /**
         * config变更
         */
        fun onConfigChanged(config: String)

        /**
         * 初始config回调，config无效会返回null
         */
        fun onConfigLoaded(config: String?)
    }

    /**
     * loadDebugConfig passes a main-looper Handler, so onChange is delivered on the main thread.
     */
    private class DebugConfigObserver(val callback: DebugConfigCallback?, handler: Handler?) :
        ContentObserver(handler) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            uri.toString()
            // The config arrives Base64-encoded in the changed URI's param query value;
            // decodeParam returns an empty string when it is absent or fails to decode, which the
            // check below rejects.
            val config: String = ResolverHelper.decodeParam(uri)
            // Changes get only the signature check, with no saveTime window as on the initial
            // load.
            if (callback != null && !TextUtils.isEmpty(config) && verifySign(config)) {
                callback.onConfigChanged(config)
            }
        }
    }

    /**
     * When the provider has no config, queryConfig returns an empty string and no callback fires
     * at all.
     */
    fun loadDebugConfig(application: Application, callback: DebugConfigCallback?) {
        val config = ResolverHelper.queryConfig(application)
        if (!TextUtils.isEmpty(config)) {
            // The row is deleted before any check, so each stored config is read once whether it
            // is accepted or rejected.
            ResolverHelper.clearConfig(application)
            if (!verifySign(config)) {
                LogUtil.debug("debugJson", "验签失败")
                callback!!.onConfigLoaded(null)
                return
            }
            // saveTime is read in milliseconds to compare with System.currentTimeMillis; a missing
            // or unparsable value gives 0 and is rejected below.
            val saveTime = getSaveTime(config)
            if (saveTime <= 0) {
                callback!!.onConfigLoaded(null)
                return
            }
            // Accepts only configs saved in the last 20 seconds: saveTime 1,000,000 with now
            // 1,015,000 gives 15,000 and passes, while now 1,025,000 gives 25,000 and is refused.
            // A saveTime ahead of now gives a negative difference and passes.
            if ((System.currentTimeMillis() - saveTime) > 20 * 1000L) {
                LogUtil.debug("debugJson", "超时不可用")
                callback!!.onConfigLoaded(null)
            } else {
                // Set before the callback, so code inside onConfigLoaded already sees
                // isDebugEnabled() as true.
                debugEnabled = true
                callback?.onConfigLoaded(config)
                // The observer is registered only on this accepted path, so command changes are
                // ignored unless the startup config was valid and fresh.
                ResolverHelper.registerObserver(
                    application, DebugConfigObserver(callback, Handler(Looper.getMainLooper()))
                )
            }
        }
    }

    /**
     * Returns 0 for any JSON error or absent key, which loadDebugConfig treats as invalid.
     */
    private fun getSaveTime(config: String): Long {
        var s = 0L
        try {
            s = JSONObject(config).optLong("saveTime", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }

    fun isDebugEnabled(): Boolean {
        return debugEnabled
    }

    /**
     * sendLog checks isDebugEnabled() itself, so this writes nothing until a valid config has been
     * loaded.
     */
    fun logDebug(context: Context, tag: String?, content: String?) {
        ResolverHelper.sendLog(context, tag, content)
    }

    /**
     * The signature covers the JSON with its sign field removed, re-serialized by
     * JSONObject.toString(), so the signer must produce the same key order and escaping. An empty
     * or missing sign and malformed JSON both return false.
     */
    private fun verifySign(config: String): Boolean {
        try {
            val rawJson = JSONObject(config)
            val sign = rawJson.optString("sign", null)
            if (TextUtils.isEmpty(sign)) {
                return false
            }
            rawJson.remove("sign")
            return ResolverHelper.RsaSigner.verifySign(rawJson.toString(), sign!!)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    object ResolverHelper {

        /**
         * Encoded output has no line breaks, keeping log values and signatures on a single line.
         */
        object Base64Codec {
            fun encodeBase64(data: ByteArray?): String {
                return Base64.encodeToString(data, Base64.NO_WRAP)
            }

            fun decodeBase64(data: String?): ByteArray {
                return Base64.decode(data, Base64.NO_WRAP)
            }
        }

        /**
         * Takes the newest row, sorted by _id descending, and returns its config column. A null
         * cursor, an empty result or a missing column ends in an empty string, which callers treat
         * as no config.
         */
        fun queryConfig(application: Application): String {
            try {
                val uri: Uri = Uri.parse("content://beast.android.debug/config")
                val cursor =
                    application.contentResolver.query(uri, null, null, null, "_id DESC") ?: return ""
                cursor.use {
                    cursor.moveToNext()
                    //获取DEBUG参数
                    return cursor.getString(cursor.getColumnIndex("config"))
                }
            } catch (e: Exception) {
                return ""
            }
        }

        /**
         * A null uri, absent param or invalid Base64 all give an empty string; decoded bytes use
         * the platform default charset.
         */
        fun decodeParam(uri: Uri?): String {
            try {
                val param = uri!!.getQueryParameter("param")
                if (!TextUtils.isEmpty(param)) {
                    return String(Base64Codec.decodeBase64(param), Charset.defaultCharset())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Passing true for notifyForDescendants also delivers changes on URIs below the command
         * path.
         */
        fun registerObserver(context: Context, observer: ContentObserver?) {
            context.contentResolver.registerContentObserver(
                Uri.parse("content://beast.android.debug/command"), true, observer!!
            )

        }

        /**
         * The null selection deletes every row under the config URI; failures are only printed.
         */
        fun clearConfig(application: Application) {
            try {
                val uri: Uri = Uri.parse("content://beast.android.debug/config")
                val delete: Int = application.contentResolver.delete(uri, null, null)
                if (delete > 0) {
                    Log.d("ResolverUtil", "删除成功！")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Each entry is a JSON object of timestamp, tag, package name and content, encrypted by
         * encryptRsa and inserted as the log column, after which observers of the log URI are
         * notified. Every exception is caught, so logging never throws into the caller.
         */
        fun sendLog(context: Context, tag: String?, content: String?) {
            try {
                if (isDebugEnabled()) {
                    val contentValues = ContentValues()
                    val o = JSONObject()
                    // The timestamp is month/day and time to milliseconds in brackets with a
                    // trailing space, formatted in the default locale and time zone.
                    o.put(
                        "systemTime",
                        SimpleDateFormat("[MM/dd HH:mm:ss.SSS] ").format(Date(System.currentTimeMillis()))
                    )
                    o.put("tag", tag)
                    o.put("packageName", context.packageName)
                    o.put("content", content)
                    // encryptRsa returns null on failure, and the log column is then stored as
                    // null.
                    contentValues.put("log", RsaSigner.encryptRsa(o.toString()))
                    // 插入到 log
                    val insert: Uri? = context.contentResolver.insert(
                        Uri.parse("content://beast.android.debug/log"), contentValues
                    )
                    // Newer API levels use the notifyChange overload that takes int flags; older
                    // ones use the observer overload with a null observer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        context.contentResolver.notifyChange(
                            Uri.parse(
                                "content://beast.android.debug/log"
                            ),
                            null,
                            32768
                        )
                    } else {
                        val contentObserver: ContentObserver? = null
                        context.contentResolver.notifyChange(
                            Uri.parse("content://beast.android.debug/log"), contentObserver
                        )
                    }
                    // A null insert result fails at the !! and lands in the catch along with any
                    // parseId error.
                    if (ContentUris.parseId(insert!!) > 0) {
                        Log.d("ResolverUtil", "保存成功")
                    }
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Embeds two different public keys: one encrypts outgoing logs, the other verifies
         * incoming config signatures.
         */
        object RsaSigner {

            /**
             * Splits the UTF-8 bytes of plainText into chunks of at most 117 bytes, encrypts each
             * chunk separately with PKCS#1 padding and Base64-encodes the concatenated ciphertext;
             * 300 input bytes become chunks of 117, 117 and 66. Any failure returns null.
             */
            fun encryptRsa(plainText: String): String? {
                try {
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    val key =
                        parsePublicKey("" +
                                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCs8Phmr3Vc/AbI9T+kh8j9bE/IgMPQd3L2oTBJyqzx4ykhq0nF1WW4zU4RGXJV+K8aHe/dqgSuAn3/RcGPPMjieNOcsQi8sxBh7uLoCAAUilqI1HLXZxBAQnzlRhyeeuUFKDph0/d/tec/OoDJVHtCaVlTiUdoWLpPufY03FrTAQIDAQAB")
                    cipher.init(Cipher.ENCRYPT_MODE, key)
                    val inputStream: InputStream = ByteArrayInputStream(plainText.toByteArray())
                    val outputStream = ByteArrayOutputStream()
                    var bufferSize = 117 // 加密块大小为 117字节
                    val buf = ByteArray(bufferSize)
                    var bytesRead: Int
                    // A short final read is copied to its exact length so leftover bytes from the
                    // previous chunk aren't encrypted; a full read reuses the buffer.
                    while (inputStream.read(buf).also { bytesRead = it } != -1) {
                        val block: ByteArray =
                            if (bufferSize == bytesRead) buf else Arrays.copyOf(buf, bytesRead)
                        outputStream.write(cipher.doFinal(block))
                    }
                    return Base64Codec.encodeBase64(outputStream.toByteArray())
                } catch (e: InvalidKeyException) {
                    e.printStackTrace()
                } catch (e: IllegalBlockSizeException) {
                    e.printStackTrace()
                } catch (e: BadPaddingException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }

            /**
             * Expects Base64 of an X.509-encoded key; errors propagate to the catch blocks in
             * encryptRsa.
             */
            @Throws(Exception::class)
            private fun parsePublicKey(key: String): PublicKey {
                val decode: ByteArray = Base64Codec.decodeBase64(key)
                val keySpec = X509EncodedKeySpec(decode)
                val factory = KeyFactory.getInstance("RSA")
                return factory.generatePublic(keySpec)
            }

            /**
             * Checks a SHA256withRSA signature over the UTF-8 bytes of plainText; invalid Base64,
             * an invalid key or a mismatched signature all return false.
             */
            private fun verify(plainText: String, signatureBase64: String, publicKeyBase64: String): Boolean {
                try {
                    val keyFactory = KeyFactory.getInstance("RSA")
                    val publicKeyBytes: ByteArray = Base64Codec.decodeBase64(publicKeyBase64)
                    val keySpec = X509EncodedKeySpec(publicKeyBytes)
                    val publicKey = keyFactory.generatePublic(keySpec)
                    val signature = Signature.getInstance("SHA256WithRSA")
                    signature.initVerify(publicKey)
                    signature.update(plainText.toByteArray(Charset.forName("UTF-8")))
                    val signatureBytes: ByteArray = Base64Codec.decodeBase64(signatureBase64)
                    return signature.verify(signatureBytes)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            }

            // 使用内置公钥进行 SHA256withRSA 验签
            fun verifySign(content: String, sign: String): Boolean {
                // The literals are concatenated into one Base64 key string before verify decodes
                // it.
                val publicKeyStr = "" +
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCm4Y8O8j5KE5eVQA+Uk8fz6/tMVQnYyTPrhL" +
                        "yn59FXBl6nTrd6uY2FLZUPpPevUotbGlr4s2DjBWi0GJSiAEnKfc+SkzghANG0nwkK/ICLXrIfx+id" +
                        "WBMz8YF17FFzC5fTpn9QF26kg1N6JmYKNJFzSdJQzoqe+cMCl2yiUZ9FwwIDAQAB"
                return verify(content, sign, publicKeyStr)
            }
        }
    }
}
