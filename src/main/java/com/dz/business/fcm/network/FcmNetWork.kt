/*
 * Declares the token-report call and hands out one API instance, built lazily on first use through
 * DzNetWorkManager.getApi. Both accessors return that same cached instance.
 */
package com.dz.business.fcm.network

import app.annotation.LogEvent
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager
import push.PushTokenUploadRequest

/**
 * Fcm 上报token等
 */
interface FcmNetWork : ApiService {
    /*token 上报接口*/
    @LogEvent("1030")
    fun tokenReport(): PushTokenUploadRequest

    companion object {
        private val apiLazy by lazy {
            createApi()
        }

        fun getNetWork(): FcmNetWork = getLazyNetWork()

        fun getLazyNetWork() = apiLazy

        private fun createApi(): FcmNetWork =
            DzNetWorkManager.getApi(FcmNetWork::class.java)
    }
}
