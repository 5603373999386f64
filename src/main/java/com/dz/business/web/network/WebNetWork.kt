/*
 * Provides one WebNetWork API that DzNetWorkManager builds on first access through instance or
 * getLazyApi, which then both return that same object, whose common() supplies the CommonApi.
 */
package com.dz.business.web.network

import api.CommonApi
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager

interface WebNetWork : ApiService {
    fun common(): CommonApi

    companion object {
        private val apiLazy = lazy { createApi() }

        val instance: WebNetWork
            get() = getLazyApi()

        fun getLazyApi(): WebNetWork = apiLazy.value

        private fun createApi(): WebNetWork = DzNetWorkManager.getApi(WebNetWork::class.java)
    }
}
