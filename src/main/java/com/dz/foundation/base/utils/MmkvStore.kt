/*
 * Reads and writes typed values in one MMKV instance through SharedPreferences-style calls,
 * passing each key through buildKey first. When the store is user-scoped, every key carries the
 * current user's id, so each user sees separate values in the same instance.
 */
package com.dz.foundation.base.utils

import android.content.SharedPreferences
import android.os.Parcelable

import com.tencent.mmkv.MMKV

/**
 * MMKV封装类 （处理含有用户状态的key时）
 * @property mmkv MMKV
 * @property isUserScoped 为 true 时 key 加上当前用户 uid 前缀
 */
class MmkvStore(private val mmkv: MMKV, private val isUserScoped: Boolean) {
    /**
     * Rejects a null or blank key with IllegalAccessException before any read or write. With
     * isUserScoped and a user id of 42, the key "theme" becomes "uid_42_theme"; otherwise the key
     * is used as given. The id is read on each call, so a change of user switches keys at once.
     */
    fun buildKey(key: String?): String {
        if (key.isNullOrBlank()) {
            throw IllegalAccessException("key isNullOrBlank")
        }
        return if (isUserScoped) {
            "uid_${UserSession.getUserId()}_$key"
        } else {
            key
        }
    }

    /**
     * Clear
     */
    fun clear(): SharedPreferences.Editor? {
        // Clears the whole MMKV instance with no key prefix applied, so the values of every user
        // are removed.
        return mmkv.clear()
    }

    /**
     * Get boolean
     */
    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mmkv.getBoolean(buildKey(key), defValue)
    }

    /**
     * Get float
     */
    fun getFloat(key: String?, defValue: Float): Float {
        return mmkv.getFloat(buildKey(key), defValue)
    }

    /**
     * Get int
     */
    fun getInt(key: String?, defValue: Int): Int {
        return mmkv.getInt(buildKey(key), defValue)
    }

    /**
     * Get long
     */
    fun getLong(key: String?, defValue: Long): Long {
        return mmkv.getLong(buildKey(key), defValue)
    }

    /**
     * Get parcelable
     */
    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        // Returns null when nothing is stored under the built key.
        return mmkv.decodeParcelable(buildKey(key), tClass, null)
    }

    /**
     * Get string
     */
    fun getString(key: String?, defValue: String?): String? {
        // Returns defValue when the built key is absent.
        return mmkv.getString(buildKey(key), defValue)
    }

    fun putBoolean2(key: String?, value: Boolean): SharedPreferences.Editor {
        return mmkv.putBoolean(buildKey(key), value)
    }

    fun putFloat2(key: String?, value: Float): SharedPreferences.Editor {
        return mmkv.putFloat(buildKey(key), value)
    }

    fun putInt2(key: String?, value: Int): SharedPreferences.Editor {
        return mmkv.putInt(buildKey(key), value)
    }

    fun putLong2(key: String?, value: Long): SharedPreferences.Editor {
        return mmkv.putLong(buildKey(key), value)
    }

    fun putParcelable(key: String?, parcelable: Parcelable?): Boolean {
        return mmkv.encode(buildKey(key), parcelable)
    }

    fun putString2(key: String?, value: String?): SharedPreferences.Editor {
        return mmkv.putString(buildKey(key), value)
    }
}
