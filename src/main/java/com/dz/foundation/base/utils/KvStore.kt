package com.dz.foundation.base.utils

import android.content.Context
import com.dz.foundation.base.module.AppModule
import com.tencent.mmkv.MMKV

/**
 * 应用级 KV 存储（MMKV 默认文件，key 不加用户前缀）
 */
object KvStore {

    private var store: MmkvStore? = null

    /**
     * Opens the default MMKV file. UserSession.init calls this at each app start; a call made
     * earlier opens it on first use.
     */
    fun init(context: Context) {
        MMKV.initialize(context)
        store = MmkvStore(MMKV.defaultMMKV(), false)
    }

    private fun store(): MmkvStore {
        if (store == null) {
            init(AppModule.getApplication())
        }
        return store!!
    }

    /**
     * The default's type picks the stored type: Boolean, Int, Long, Float, otherwise a string.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        val kv = store()
        return when (default) {
            is Boolean -> kv.getBoolean(key, default)
            is Int -> kv.getInt(key, default)
            is Long -> kv.getLong(key, default)
            is Float -> kv.getFloat(key, default)
            else -> kv.getString(key, default as String?)
        } as T
    }

    fun get(key: String, default: String?): String? = store().getString(key, default)

    fun <T> put(key: String, value: T) {
        val kv = store()
        when (value) {
            is Boolean -> kv.putBoolean2(key, value)
            is Int -> kv.putInt2(key, value)
            is Long -> kv.putLong2(key, value)
            is Float -> kv.putFloat2(key, value)
            else -> kv.putString2(key, value?.toString())
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean = store().getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        store().putBoolean2(key, value)
    }

    fun clear() {
        store().clear()
    }
}
