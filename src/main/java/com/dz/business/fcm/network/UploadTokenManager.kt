/*
 * Uploads a push token and retries by calling itself again whenever an attempt fails. The shared
 * uploadTimes counter in this singleton is raised both by the error callback and by a response
 * that does not confirm the upload, and that counter limits the retries. The token is stored in
 * AppPrefs.fcmToken only when isSuccess() is true and the data flag is true.
 */
package com.dz.business.fcm.network

import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import app.prefs.AppPrefs

/**
 * 上传Token
 */
object UploadTokenManager {

    private const val TAG = "UploadTokenManager"
    /**
     * Counts failures across the recursive calls: failures at counts 0, 1 and 2 raise it to 3, so
     * the next call exits.
     */
    private var uploadTimes = 0
    private val uploadMaxTimes = 3

    /**
     * @param token 通知token
     * @param retryCount 重试次数
     */
    fun uploadToken(token: String, retryCount: Int) {
        // After three failures the retries stop and uploadTimes is reset, so a later call starts
        // with a fresh count.
        if (uploadTimes >= uploadMaxTimes) {
            LogUtils.e(TAG,"uploadTokenParam uploadTimes >= uploadMaxTimes return")
            uploadTimes = 0
            return
        }
        LogUtils.e(TAG,"uploadTokenParam token${token}")
        // retryCount is passed through unchanged on every retry.
        FcmNetWork.getNetWork().tokenReport().withPushToken(token, retryCount).onSuccess { response ->
            onTokenResponse(token, retryCount, response)
        }.onStart {
            onStartNoop()
        }.onError { request ->
            onTokenError(token, retryCount, request)
        }.onFinish {
            onFinishNoop()
        }.execute2()
    }

    private fun onFinishNoop() {
        // NO OP
    }

    private fun onTokenError(
        token: String,
        retryCount: Int,
        request: RequestException
    ) {
        LogUtils.e(TAG,"onError")
        uploadTimes++
        uploadToken(token, retryCount)
    }

    private fun onStartNoop() {
        // NO OP
    }

    private fun onTokenResponse(
        token: String,
        retryCount: Int,
        response: HttpResponseModel<UploadTokenResult>
    ) {
        LogUtils.d(TAG,"response.isSuccess() ${response.isSuccess()}")
        val data = response.data
        // A null data body also counts as a failure and triggers a retry.
        if (response.isSuccess() == true && data?.data == true) {
            AppPrefs.fcmToken = token
        } else {
            LogUtils.e(TAG,"response.isSuccess() false")
            uploadTimes++
            uploadToken(token, retryCount)
        }
    }
}
