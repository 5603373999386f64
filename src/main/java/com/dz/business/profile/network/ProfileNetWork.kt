/*
 * Declares the profile requests for login binding, user info, and fetching and deleting favorites
 * and liked chapters. Each request carries a log event id. One shared implementation is built by
 * DzNetWorkManager.
 */
package com.dz.business.profile.network

import app.annotation.LogEvent
import app.request.BindOpenIdRequest
import app.request.DeleteCollectRequest
import app.request.DeleteLikedChaptersRequest
import app.request.FavoriteVideoRequest
import app.request.UserInfoRequest
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.DzNetWorkManager

interface ProfileNetWork: ApiService {
    @LogEvent("1002")
    fun loginRequest(): BindOpenIdRequest

    @LogEvent("1015")
    fun getUserInfo(): UserInfoRequest

    @LogEvent("1011")
    fun getFavorites(): FavoriteVideoRequest

    @LogEvent("1012")
    fun deleteFavorites(): DeleteCollectRequest

    /**
     * This returns the same request type as getFavorites.
     */
    @LogEvent("1033")
    fun getLiked(): FavoriteVideoRequest

    @LogEvent("1034")
    fun deleteLiked(): DeleteLikedChaptersRequest

    companion object {
        /**
         * Built once on first use and shared by every get call.
         */
        private val instance: ProfileNetWork by lazy {
            DzNetWorkManager.getApi(ProfileNetWork::class.java)
        }

        /**
         * The first call to get creates the instance, and every later call returns that same
         * instance.
         */
        fun get(): ProfileNetWork{
            return instance
        }

    }
}
