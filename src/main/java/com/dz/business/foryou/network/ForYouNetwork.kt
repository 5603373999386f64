/*
 * Declares the network call for the for-you list and hands out a single instance of the API. The
 * instance is created lazily through DzNetWorkManager on the first get() or getCachedApi() call.
 */
package com.dz.business.foryou.network

import app.annotation.LogEvent
import app.foryou.ForYouListRequest
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager

interface ForYouNetwork : ApiService {

    @LogEvent("1009")
    fun forYouRequest(): ForYouListRequest

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * instance.
         */
        private val apiLazy = lazy {
            createApi()
        }

        fun get(): ForYouNetwork {
            return getCachedApi()
        }

        fun getCachedApi(): ForYouNetwork {
            return apiLazy.value
        }

        private fun createApi(): ForYouNetwork {
            return DzNetWorkManager.getApi(ForYouNetwork::class.java)
        }
    }
}
