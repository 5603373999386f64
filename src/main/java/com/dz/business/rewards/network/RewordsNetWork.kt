/*
 * Declares the reward API calls on top of the shared network layer and hands out one instance.
 * DzNetWorkManager.getApi runs only on the first get(), and later calls reuse that result.
 */
package com.dz.business.rewards.network

import app.annotation.LogEvent
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager
import reward.request.BookReadUploadRequest
import reward.request.RewardStageSyncRequest
import reward.request.TaskRequest

interface RewordsNetWork : ApiService {

    companion object {

        /**
         * Kotlin's lazy defaults to synchronized mode, so concurrent first calls still create a
         * single instance.
         */
        private val lazyApi: Lazy<RewordsNetWork> = lazy {
            DzNetWorkManager.getApi(RewordsNetWork::class.java)
        }

        fun get(): RewordsNetWork {
            return LazyInstance
        }

        val LazyInstance: RewordsNetWork
            get() = lazyApi.value
    }

    @LogEvent("1018")
    fun welfareTaskReport(): BookReadUploadRequest

    @LogEvent("1019")
    fun welfareWithdraw(): TaskRequest

    @LogEvent("1040")
    fun rewardStateRequest(): RewardStageSyncRequest
}
