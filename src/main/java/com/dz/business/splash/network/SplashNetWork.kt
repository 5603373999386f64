package com.dz.business.splash.network

import app.annotation.LogEvent
import app.launch.AttributionRequest
import app.launch.ConfigRequest
import app.launch.InitRequest
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager

interface SplashNetWork : ApiService {

    companion object {

        /**
         * Always obtain instances through get rather than implementing this interface; each
         * LogEvent value is that request's event code.
         */
        fun get(): SplashNetWork {
            return DzNetWorkManager.getApi(SplashNetWork::class.java)
        }
    }

    @LogEvent("1025")
    fun attributionRequest(): AttributionRequest

    @LogEvent("1000")
    fun initRequest(): InitRequest

    @LogEvent("1001")
    fun configRequest(): ConfigRequest
}
