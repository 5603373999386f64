package com.dz.business.pullbook.network

import app.annotation.LogEvent
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager
import pullbook.PullBookRequest

interface PullBookNetWork : ApiService {
    companion object {
        /**
         * lazy builds the API once, on first access, and is synchronized by default, so get and
         * cachedApi always return the same object.
         */
        private val apiLazy = lazy { createApi() }

        val cachedApi: PullBookNetWork
            get() = apiLazy.value

        private fun createApi(): PullBookNetWork {
            return DzNetWorkManager.getApi(PullBookNetWork::class.java)
        }

        fun get(): PullBookNetWork {
            return cachedApi
        }
    }

    @LogEvent("1041")
    fun pullBookRequest(): PullBookRequest
}
