package com.dz.business.base.network

import app.annotation.LogEvent
import app.network.CollectOrLikeRequest
import app.network.ReportOnceDayRequest
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager

/**
 * 基础模块的网络请求：点赞/收藏、每日一次的上报
 */
interface BBaseNetWork : ApiService {

    companion object {
        // Kotlin's default lazy is synchronized, so the API is created once and then shared.
        private val apiLazy = lazy { DzNetWorkManager.getApi(BBaseNetWork::class.java) }

        fun get(): BBaseNetWork = apiLazy.value

        fun getInstance(): BBaseNetWork = get()
    }

    @LogEvent("1010")
    fun collectOrLike(): CollectOrLikeRequest

    @LogEvent("1026")
    fun reportOnceDay(): ReportOnceDayRequest
}
