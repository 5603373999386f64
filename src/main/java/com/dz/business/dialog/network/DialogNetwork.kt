/*
 * Declares the dialog network API, which has one call that checks the user's red packet, and a
 * companion that creates the implementation through DzNetWorkManager once and shares it.
 */
package com.dz.business.dialog.network

import app.annotation.LogEvent
import app.home.reward.NewUserRewardCallback
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager

interface DialogNetwork : ApiService {

    @LogEvent("1047")
    fun checkUserRedPacket(): NewUserRewardCallback

    companion object {

        /**
         * Created on first access; get and getCachedApi both return this one instance.
         */
        val apiLazy: Lazy<DialogNetwork> = lazy {
            createApi()
        }

        fun createApi(): DialogNetwork {
            return DzNetWorkManager.getApi(DialogNetwork::class.java)
        }

        fun get(): DialogNetwork {
            return getCachedApi()
        }

        fun getCachedApi(): DialogNetwork {
            return apiLazy.value
        }

    }
}
