/*
 * Declares the home module's requests as an ApiService interface, with each method tagged by a
 * LogEvent code and returning a request object. The companion builds the implementation once
 * through DzNetWorkManager.getApi, on the first call to get or getLazyApi, and returns that same
 * instance afterwards.
 */
package com.dz.business.home.network

import app.annotation.LogEvent
import request.ColumnRequest
import request.RankRequest
import request.RecommendDialogRequest
import request.RegionInfo
import request.StoreApi
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager
import source.UrlSource2

/**
 * net
 */
interface HomeNetwork : ApiService {

    @LogEvent("1035")
    fun rankRequest(): RankRequest

    @LogEvent("1049")
    fun requestColumn(): ColumnRequest

    @LogEvent("1003")
    fun storeRequest(): StoreApi


    @LogEvent("1004")
    fun dramaListRequest(): UrlSource2



    @LogEvent("1038")
    fun searchCategory(): RegionInfo

    @LogEvent("1046")
    fun recommondDialog(): RecommendDialogRequest

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls still create only
         * one instance.
         */
        private val apiLazy by lazy {
            createApi()
        }

        /**
         * get and getLazyApi both return the same lazily created instance.
         */
        fun get(): HomeNetwork {
            return getLazyApi()
        }

        fun getLazyApi(): HomeNetwork {
            return apiLazy
        }

        private fun createApi(): HomeNetwork {
            return DzNetWorkManager.getApi(HomeNetwork::class.java)
        }
    }
}
