/*
 * Receives Firebase Cloud Messaging traffic: data messages carrying a payload JSON field are
 * parsed and shown, and new registration tokens are uploaded. Style 4 messages go to the countdown
 * notification controller, and all other styles go to FcmManager.sendNotification.
 */
package com.dz.business.fcm

import android.util.Log
import app.util.GsonHelper
import com.dz.business.base.fcm.data.Payload
import com.dz.business.fcm.count.CountNotificationController
import com.dz.business.fcm.network.UploadTokenManager
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NotificationUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import push.PushNotificationHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * Uploads the token with type 2, and only when it is non-null.
     */
    fun sendRegistrationTokenToServer(token: String?) {
        LogUtil.d(TAG, "sendRegistrationTokenToServer($token)")
        if (token != null) {
            UploadTokenManager.uploadToken(token, 2)
        }
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG,"From: ${remoteMessage.from}")
        // Only data messages are handled here; a message with only a notification part is just
        // logged below.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")
            val checkNotifyPermission = NotificationUtil.checkNotificationEnabled(this)
            LogUtil.d(TAG, "checkNotifyPermission :$checkNotifyPermission")
            if (remoteMessage.data.containsKey("payload")) {
                val payloadStr = remoteMessage.data["payload"]
                val payload = GsonHelper.fromJson<Payload>(payloadStr, Payload::class.java)
                // Receipt is tracked for every parsed payload, even when notifications are
                // disabled and nothing is shown; a null parse result is dropped.
                if (payload != null) {
                    PushNotificationHelper.trackPushReceived(payload)
                    if (checkNotifyPermission) {
                        if (payload.style == 4) {
                            // The countdown controller is told whether the app is in the
                            // foreground and whether floatNotice is 1.
                            CountNotificationController.getInstance()
                                .startCountDown(payload, ActivityLifecycleDispatcher.isForeground(), payload.floatNotice == 1)
                        } else {
                            FcmManager.sendNotification(this, payload)
                        }
                    }
                }
            }

        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }
    }

    /**
     * Called when Firebase issues a new token, which is forwarded for upload straight away.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        sendRegistrationTokenToServer(token)
    }


}
