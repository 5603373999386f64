/*
 * Copies every entry of the DataStore preferences file into KvStore under its key name, then
 * empties the file, and reports success as a Boolean.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import com.dz.foundation.base.module.AppModule
import java.io.File
import kotlinx.coroutines.flow.first

/**
 * MMKV + DataStore Preferences 持久化方案迁移辅助类（本地数据一次性迁移到MMKV）
 */
object KVMigrate {

    /**
     * 获取DataStore存储文件
     */
    private fun getDataStoreFile(): File {
        return File(
            AppModule.getApplication().filesDir,
            "dz.datastore.preferences_pb"
        )
    }

    /**
     * 数据迁移，从本地DataStore迁移存储到MMKV文件中
     */
    suspend fun migrateToMMKV(): Boolean {
        return try {
            val dataStore = PreferenceDataStoreFactory.create {
                getDataStoreFile()
            }

            // first() takes one snapshot; an empty store copies nothing and still returns true.
            val data = dataStore.data.first()
            val preferencesMap = data.asMap()

            preferencesMap.forEach { entry ->
                KvStore.put(entry.key.name, entry.value)
            }

            // Cleared only after every put succeeded; if anything throws, the result is false,
            // entries already copied stay in KvStore, and the file keeps its data.
            dataStore.edit { it.clear() }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
