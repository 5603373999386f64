/*
 * Opens the KV store at app start and reads the current user id from AppPrefs.
 */
package com.dz.foundation.base.utils

import android.app.Application
import app.prefs.AppPrefs

/**
 * 当前用户会话：KV 存储的初始化与用户维度 key 所用的 uid
 */
object UserSession {

    fun init(application: Application) {
        KvStore.init(application)
    }

    fun getUserId(): String = AppPrefs.userId
}
