/*
 * Lets an implementing object build KvStore delegates whose keys are namespaced by its prefix,
 * either persistent or limited to the day of writing.
 */
package app.network.config

import com.dz.foundation.base.utils.KvStore

interface PrefixedSettings {
    /** 存储键的前缀 */
    fun prefix(): String

    /** 创建存储键为 "前缀.key" 的委托 */
    fun <T : Any> prefixedSetting(key: String, default: T): PrefDelegate<T> {
        // With prefix "net" and key "x" the full key is "net.x".
        val fullKey = "${prefix()}.$key"
        return PrefDelegate(fullKey, default)
    }

    /** 创建存储键为 "前缀.key"、只在写入当天有效的委托 */
    fun <T : Any> dailySetting(key: String, default: T): DailyPrefDelegate<T> {
        val fullKey = "${prefix()}.$key"
        return DailyPrefDelegate(fullKey, default)
    }

    companion object {
        fun clear() {
            // This call passes no prefix, so nothing here limits the clear to this prefix's keys.
            KvStore.clear()
        }
    }
}
