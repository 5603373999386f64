/*
 * Loads the signed-in user's profile from the network on the IO dispatcher and pushes it into the
 * shared login state. On success it stores the user info, saves a non-empty avatar, updates the
 * device user id, posts true to loginStatus and reports a page view; failures are only logged.
 * refresh and refreshStatus both start the same load, and the second passes queryType 1.
 */
package com.dz.business.profile.vm

import android.util.Log
import androidx.lifecycle.viewModelScope
import livedata.LiveDataHolder
import app.log.AppLogger
import app.login.LoginUtil
import app.track2.TrackManager
import app.prefs.AppPrefs
import app.util.DeviceInfo
import com.dz.business.base.vm.PageVM
import com.dz.business.profile.network.ProfileNetWork
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent
import event.callback.EventCallbackOwner
import event.callback.RequestEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileVM : PageVM<RouteIntent>(), EventCallbackOwner<RequestEventHandler>,
    ProfileStatusView {
    private var pageSize = 100
    private val loginState = LiveDataHolder<Boolean>()

    fun getLoginState(): LiveDataHolder<Boolean> {
        return loginState
    }

    override val loginStatus = LiveDataHolder<Boolean>()

    fun refresh() {
        loadUserInfo()
    }

    override fun refreshStatus() {
        loadUserInfo(queryType = 1)
    }

    fun loadUserInfo(showError: Boolean = false, queryType: Int? = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            ProfileNetWork.get().getUserInfo()
                .onSuccess {
                    // A success with null data changes nothing and leaves loginStatus unposted.
                    it.data?.let { data ->
                        Log.d("ProfileVM", "getUserInfo data $data")
                        LoginUtil.userInfo = data
                        val userInfo = LoginUtil.userInfo
                        // The stored avatar is overwritten only when the server sends a non-empty
                        // one, so a blank value keeps the saved avatar.
                        if (!userInfo?.avatar.isNullOrEmpty()) {
                            AppPrefs.avatar = LoginUtil.userInfo!!.avatar!!
                        }
                        if (!LoginUtil.userInfo?.userId.isNullOrEmpty()) {
                            DeviceInfo.updateUserId(data.userId!!)
                        }
                        // postValue is needed because this code runs on the IO dispatcher, not the
                        // main thread.
                        loginStatus.postValue(true)
                        AppLogger.getInstance()?.logIndex(2)
                        TrackManager.reportPageView("我的")
                    }
                }.onError {

                    LogUtil.logError("ProfileVM", "getUserInfo it : $it")
                }
                .execute()
        }
    }

    companion object
}
