/*
 * Startup helpers that time and log their work. One registers the activity tracker when handed an
 * Application. The other copies stored key-values to MMKV once, blocking its caller while it does
 * so, and then runs the startup tasks.
 */
package com.dz.foundation.base

import android.app.Application
import android.content.Context
import com.dz.foundation.base.utils.KVMigrate
import com.dz.foundation.base.utils.KvStore
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.StartupTasks
import kotlinx.coroutines.runBlocking

fun initLocalActivity(context: Context) {
    LogUtil.debug("StartUp", "LocalActivityMgr start")

    val startTime = System.currentTimeMillis()
    (context as? Application)?.let {
        LocalActivityMgr.register(it)
    }
    LogUtil.debug(
        "StartUp_Consume",
        "LocalActivityMgr main 耗时:${System.currentTimeMillis() - startTime}. Thread:${Thread.currentThread().name}"
    )
}



/**
 * KV 迁移
 */
fun migrateKv(context: Context) {
    LogUtil.debug("StartUp", "migrateKV start")

    val startTime = System.currentTimeMillis()
    // The flag defaults to false, so the first launch attempts the migration.
    val hasMigrate = KvStore.getBoolean("hasMigrate", false)
    if (!hasMigrate) {
        // Blocks the calling thread until the migration finishes.
        runBlocking {
            if (KVMigrate.migrateToMMKV()) {
                // The flag is set only on success, so a failed migration is retried on the next
                // call.
                KvStore.putBoolean("hasMigrate", true)
            }
        }
    }
    LogUtil.debug(
        "StartUp_Consume",
        "migrateKV main 耗时:${System.currentTimeMillis() - startTime}"
    )
    // Runs on every call, whether or not a migration happened.
    StartupTasks.run()
}
