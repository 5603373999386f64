/*
 * Declares the main module's network API, whose instance is built on first use through
 * DzNetWorkManager and then reused by request().
 */
package com.dz.business.main.network

import app.annotation.LogEvent
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager
import home.guide.BottomGuideTipRequest

interface MainNetwork : ApiService {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers of request() share
         * the one instance produced by createNetwork().
         */
        private val lazyApi = lazy { createNetwork() }

        fun request(): MainNetwork = getLazyNetwork()

        fun getLazyNetwork(): MainNetwork = lazyApi.value

        /**
         * Calling this directly does not go through lazyApi, so the result is not the cached
         * instance held there.
         */
        fun createNetwork(): MainNetwork {
            return DzNetWorkManager.getApi(MainNetwork::class.java)
        }
    }

    /**
     * 首页底部Tab气泡引导请求
     */
    @LogEvent("1050")
    fun bottomGuideTipRequest(): BottomGuideTipRequest
}
