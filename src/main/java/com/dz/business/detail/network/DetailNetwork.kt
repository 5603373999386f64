/*
 * Declares the detail screen's request factories, each returning a typed request object and tagged
 * with a LogEvent code, and exposes one shared implementation obtained from DzNetWorkManager.
 * Callers reach it through get() or getApi(), which both read the same lazy value, so the
 * implementation is built on first use and reused afterwards.
 */
package com.dz.business.detail.network

import app.annotation.LogEvent
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager
import app.request2.AdDetailRequest
import app.request2.AdRevenueRequest
import app.request2.BookDetailRequest
import app.request2.BookRecommendRequest
import app.request2.ChapterListRequest
import app.request2.PopRecommendRequest
import app.request2.WelfareAdRequest
import app.request2.WelfareMapRequest
import app.request2.WelfareRequest

/**
 * @Description网络请求接口
 */
interface DetailNetwork:ApiService {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so createApi runs at most once even if several
         * threads call get() first.
         */
        private val api = lazy { createApi() }

        fun get(): DetailNetwork {
            return getApi()
        }

        fun getApi(): DetailNetwork {
            return api.value
        }

        private fun createApi(): DetailNetwork {
            return DzNetWorkManager.getApi(DetailNetwork::class.java)
        }

        /**
         * Operation type codes: 1 reports a click and 2 reports a display.
         */
        const val AD_OPERATE_TYPE_CLICK = 1 //点击上报
        const val AD_OPERATE_TYPE_SHOW = 2 //展示上报
    }
    @LogEvent("1006")
    fun bookDetailRequest(): BookDetailRequest

    @LogEvent("1043")
    fun adTicketRequest(): WelfareRequest

    @LogEvent("1024")
    fun adWelfareRequest(): WelfareAdRequest

    /**
     * Shares event code 1024 with adWelfareRequest.
     */
    @LogEvent("1024")
    fun adWelfareFromh5Request(): WelfareMapRequest

    @LogEvent("1023")
    fun adDataInfoRequest(): AdDetailRequest

    @LogEvent("1042")
    fun adUpload(): AdRevenueRequest

    @LogEvent("1007")
    fun dialogChapterListRequest(): ChapterListRequest

    @LogEvent("1008")
    fun chapterListLoadingRequest(): BookRecommendRequest

    @LogEvent("1044")
    fun popRecommendDataRequest(): PopRecommendRequest

}
