/*
 * Declares the search endpoints as an ApiService and exposes one shared instance of it. Each
 * method returns a request object and is tagged with a @LogEvent code. The first call to get() or
 * getLazyInstance() builds the implementation through DzNetWorkManager.getApi, and later calls
 * return that same object.
 */
package com.dz.business.search.network

import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager
import app.search.network.MostSearchRequest
import app.search.network.SearchAssociateRequest
import app.search.network.SearchRecommendRequest
import app.search.network.SearchRequest
import app.search.network.SearchResultPageRequest
import app.search.network.SearchResultRequest
import app.annotation.LogEvent

interface SearchNetwork : ApiService {

    /**
     * 搜索联想词接口
     */
    @LogEvent("1013")
    fun searchAssociate(): SearchAssociateRequest

    /**
     * 搜索推荐接口
     */
    @LogEvent("1036")
    fun searchRecommend(): SearchRecommendRequest

    /**
     * 换一批接口
     */
    @LogEvent("1037")
    fun searchRefresh(): MostSearchRequest

    @LogEvent("1005")
    fun searchRequest(): SearchRequest

    @LogEvent("1014")
    fun searchResult(): SearchResultRequest

    /**
     * 搜索结果页-综合-短剧-推荐
     */
    @LogEvent("1039")
    fun searchResultRecommend(): SearchResultPageRequest

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so createApi runs at most once even if two
         * threads make the first call together.
         */
        private val lazyApi = lazy { createApi() }

        /**
         * Same result as getLazyInstance(); both read lazyApi.
         */
        fun get(): SearchNetwork {
            return getLazyInstance()
        }

        fun getLazyInstance(): SearchNetwork {
            return lazyApi.value
        }

        private fun createApi(): SearchNetwork {
            return DzNetWorkManager.getApi<SearchNetwork>(SearchNetwork::class.java)
        }
    }
}
