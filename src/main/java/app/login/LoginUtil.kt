/*
 * Sends an account-binding request through ProfileNetWork and passes its lifecycle to an optional
 * LoginCallback. The steps run in order: start, then success or error, then finish, and each is
 * logged. On a success with a non-null LoginBean, the callback runs first; then the bind type is
 * mapped to a login-type name, saved in AppPrefs, and an index event is logged.
 */
package app.login

import app.log.AppLogger
import app.prefs.AppPrefs
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.profile.data.LoginBean
import com.dz.business.profile.network.ProfileNetWork
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException

object LoginUtil {
    private const val TAG = "LoginUtil"
    /**
     * Shared, mutable, and nullable; nothing in this object assigns or reads it.
     */
    var userInfo: UserInfo? = null

    // 定义回调接口
    interface LoginCallback {
        fun onStart()
        fun onSuccess(data: LoginBean)
        fun onError(error: RequestException)
    }

    private fun handleStart(callback: LoginCallback?) {
        LogUtil.d(TAG, "onStart")
        callback?.onStart()
    }

    private fun handleResponse(
        callback: LoginCallback?,
        bindType: Int,
        it: HttpResponseModel<*>
    ) {
        // 在这里处理成功的逻辑
        val data = it.data as LoginBean?
        if (data != null) {
            LogUtil.d(TAG, "data $data")
            // The callback runs before loginType is saved, so code inside onSuccess still reads
            // the previous AppPrefs.loginType.
            callback?.onSuccess(data)
            // Bind type 4 stores "google" and 5 stores "facebook". Any other value stores an empty
            // string, which overwrites an earlier type.
            val loginType = when (bindType) {
                4 -> "google"
                5 -> "facebook"
                else -> ""
            }
            AppPrefs.loginType = loginType
            AppLogger.getInstance()?.logIndex(2)
        }
    }

    private fun handleError(
        callback: LoginCallback?,
        error: RequestException
    ) {
        LogUtil.d(TAG, "onError")
        callback?.onError(error)
    }

    private fun handleEnd() {
        LogUtil.d(TAG, "onEnd")
    }

    /**
     * 绑定facebook、google
     */
    fun bindAccount(
        bindType: Int,
        openId: String,
        name: String?,
        headUrl: String?,
        openToken: String?,
        callback: LoginCallback?
    ) {
        LogUtil.d(TAG, "bindType $bindType,openId:$openId")
        // 绑定API
        ProfileNetWork.get().loginRequest()
            .setParams(
                bindType,
                openId,
                name,
                headUrl,
                openToken
            )
            .onStart {
                handleStart(callback)
            }
            .onSuccess {
                // bindType is passed through so the saved login type matches the value sent in the
                // request.
                handleResponse(callback, bindType, it)
            }
            .onError {
                handleError(callback, it)
            }
            .onFinish {
                // Finish only logs; the callback is not told that the request ended.
                handleEnd()
            }
            .doRequest()
    }
}
