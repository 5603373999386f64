/*
 * Implements the PlaybackController contract by forwarding each call to push-notification helpers:
 * the daily count reset, the push token upload and notification clearing. The token upload is
 * asynchronous. The Firebase token fetch finishes later on a listener, and only a successful
 * result reaches UploadTokenManager.
 */
package app.fcm

import app.contract.PlaybackController
import com.dz.business.fcm.FcmManager
import com.dz.business.fcm.count.CountNotificationController
import com.dz.business.fcm.network.UploadTokenManager
import com.dz.foundation.base.utils.LogUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging

class FcmModuleImpl : PlaybackController {
    override fun resetCountNotificationForNextDay() {
        CountNotificationController.getInstance().resetForNextDay()
    }

    override fun uploadPushToken() {
        // The token task may complete after this method has returned. On failure, the exception is
        // logged and nothing is uploaded.
        Firebase.messaging.token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    LogUtils.logInfo(
                        "FCMModule", "Fetching  FCM  registration token failed"
                                + task.exception
                    )
                    return@OnCompleteListener
                }

                val logRegToken = task.result
                LogUtils.logInfo("FCMModule", "Fetching   logRegToken $logRegToken")
                UploadTokenManager.uploadToken(logRegToken, 1)
            }
        )
    }

    override fun clearNotification(notificationId: Int) {
        FcmManager.clearNotification(notificationId)
    }
}
