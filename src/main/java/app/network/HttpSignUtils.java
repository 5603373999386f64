/*
 * Builds request signatures: the input is wrapped between a fixed prefix and suffix that differ
 * for each algorithm, the result is hashed with MD5, SHA-1 or SHA-256, and the digest bytes are
 * turned into text with HexUtils. The three static methods share no state and can be called in any
 * order.
 */
package app.network;

import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.base.utils.MD5Utils;

import crypto.HexUtils;

import java.security.MessageDigest;

public class HttpSignUtils {

    /**
     * MD5加密 (sign)
     */
    public static String signMD5(String algorithmParameter) throws Exception {
        // String concatenation turns a null argument into the text null, so a null input still
        // produces a signature instead of throwing.
        String encrypt = "MD5_SIGN_PREFIX_PLACEHOLDER" + algorithmParameter + "MD5_SIGN_SUFFIX_PLACEHOLDER";
        LogUtil.logDebug("HttpEncryptUtils", "signMD5:encrypt==" + algorithmParameter);
        return HexUtils.toHex(MD5Utils.digest(encrypt));
    }

    /**
     * SHA-1加密
     */
    public static String signSHA1(String algorithmParameter) throws Exception {
        String encrypt = "SHA1_SIGN_PREFIX_PLACEHOLDER" + algorithmParameter + "SHA1_SIGN_SUFFIX_PLACEHOLDER";
        LogUtil.logDebug("HttpEncryptUtils", "signSHA1:encrypt==" + algorithmParameter);
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        // Encoding explicitly as UTF-8 makes the hashed bytes independent of the platform default
        // charset. getInstance and getBytes declare checked exceptions, which the throws Exception
        // clause passes to the caller. SHA-1 yields 20 bytes here.
        byte[] sha1Bytes = digest.digest(encrypt.getBytes("UTF-8"));
        return HexUtils.toHex(sha1Bytes);
    }

    /**
     * SHA-256加密
     */
    public static String signSHA256(String algorithmParameter) throws Exception {
        String encrypt = "SHA256_SIGN_PREFIX_PLACEHOLDER" + algorithmParameter + "SHA256_SIGN_SUFFIX_PLACEHOLDER";
        LogUtil.logDebug("HttpEncryptUtils", "signSHA256:encrypt==" + algorithmParameter);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // SHA-256 yields 32 bytes. Because both the wrapper strings and the algorithm differ,
        // signing the same input here and in signSHA1 gives unrelated results.
        byte[] sha256Bytes = digest.digest(encrypt.getBytes("UTF-8"));
        return HexUtils.toHex(sha256Bytes);
    }
}
