/*
 * Builds push notifications and reports their receipt. soundModeOf turns remindWay into a mode
 * from 0 to 3, and channelIdFor picks a channel id from that mode or from high priority.
 * createNotificationBuilder registers the channel on Android O and later and returns a builder
 * bound to it. The two apply methods put the same sound and vibration on a channel or on a
 * builder. createContentIntent builds the tap action that opens the splash activity with the
 * deeplink and payload.
 */
package push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dz.business.base.fcm.data.Payload
import com.dz.business.fcm.FcmManager
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.LogUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

object PushNotificationHelper {

    /**
     * High priority wins over any sound mode, and modes outside 1..3 fall to the silent channel,
     * so each mode has its own channel id.
     */
    fun channelIdFor(soundMode: Int, highPriority: Boolean): String = when {
        highPriority -> "notification_channel_id_float_support"
        soundMode == 1 -> "notification_channel_id_shortvideofcm_sound"
        soundMode == 2 -> "notification_channel_id_shortvideofcm_vibra"
        soundMode == 3 -> "notification_channel_id_shortvideofcm_aound_vibra"
        else -> "notification_channel_id_shortvideofcm_silent"
    }

    /**
     * Mode 1 means only "1" appears, 2 only "2", 3 both and 0 neither; for example "1,2" gives 3,
     * "2" gives 2, and null or "" gives 0.
     */
    fun soundModeOf(remindWay: String?): Int = when {
        remindWay.isNullOrEmpty() -> 0
        !remindWay.contains("1") && !remindWay.contains("2") -> 0
        remindWay.contains("1") && !remindWay.contains("2") -> 1
        !remindWay.contains("1") && remindWay.contains("2") -> 2
        remindWay.contains("1") && remindWay.contains("2") -> 3
        else -> 0
    }

    fun createNotificationBuilder(
        context: Context,
        channelId: String,
        notificationManager: NotificationManager,
        soundMode: Int,
        highPriority: Boolean,
    ): NotificationCompat.Builder {
        // Before Android O there are no channels, so channelId, soundMode and highPriority are
        // ignored on this branch.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context)
        } else {
            LogUtils.debug("FcmManager", "createNotificationBuilder channelId$channelId")
            val builder = NotificationCompat.Builder(context, channelId)
            // An existing channel is reused as found, and importance is passed only to a newly
            // constructed one, so an existing channel keeps whatever importance it already has.
            var channel = notificationManager.getNotificationChannel(channelId)
            // High priority gives IMPORTANCE_HIGH whatever the mode; otherwise silence is LOW,
            // sound alone is DEFAULT, and vibration with or without sound is HIGH.
            val importance =
                if (highPriority) NotificationManager.IMPORTANCE_HIGH
                else when (soundMode) {
                    0 -> NotificationManager.IMPORTANCE_LOW
                    1 -> NotificationManager.IMPORTANCE_DEFAULT
                    2, 3 -> NotificationManager.IMPORTANCE_HIGH
                    else -> NotificationManager.IMPORTANCE_LOW
                }
            LogUtils.debug("FcmManager", "importance $importance channel$channel")
            if (channel == null) {
                // A new channel's visible name is the app's package name.
                channel = NotificationChannel(channelId, context.packageName, importance)
            }
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Sound and vibration are set before createNotificationChannel, so a newly created
            // channel is registered with them.
            applyChannelSound(soundMode, channel)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(channelId)
            builder.setGroupSummary(false)
            builder.setGroup("reelife_fcm")!!
            builder
        }
    }

    /**
     * Mode 0 mutes, 1 plays the default notification tone, 2 vibrates without sound and 3 does
     * both; any other mode leaves the channel unchanged. The pattern waits 0 ms, vibrates 500 ms,
     * pauses 200 ms, then vibrates 500 ms.
     */
    fun applyChannelSound(soundMode: Int, channel: NotificationChannel) {
        when (soundMode) {
            0 -> channel.setSound(null, null)
            1 -> channel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )

            2 -> {
                channel.setSound(null, null)
                channel.enableVibration(true)
                channel.vibrationPattern = longArrayOf(0, 500, 200, 500)
            }

            3 -> {
                channel.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                )
                channel.vibrationPattern = longArrayOf(0, 500, 200, 500)
                channel.enableVibration(true)
            }
        }
    }

    /**
     * Mirrors applyChannelSound on the builder itself, giving each of the four modes the same tone
     * and vibration pattern; any other mode leaves the builder unchanged.
     */
    fun applyBuilderSound(soundMode: Int, builder: NotificationCompat.Builder) {
        when (soundMode) {
            0 -> builder
                .setSound(null)
                .setDefaults(0)
                .setVibrate(null)

            1 -> builder
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setDefaults(1)
                .setVibrate(null)

            2 -> builder
                .setSound(null)
                .setDefaults(0)
                .setVibrate(longArrayOf(0, 500, 200, 500))

            3 -> builder
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setDefaults(1)
                .setVibrate(longArrayOf(0, 500, 200, 500))
        }
    }

    fun createContentIntent(
        context: Context,
        pushMsg: FcmManager.PushMessage,
        notificationId: Int,
    ): PendingIntent {
        val payloadDeeplink = pushMsg.getPayload().deeplink
        // Styles 6 and 7 are tagged push_native, and every other style push_service.
        val launchFrom =
            if (pushMsg.getPayload().style == 6 || pushMsg.getPayload().style == 7) "push_native" else "push_service"
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // launchFrom is appended with "&" as written: deeplink "x?id=5" with style 6 gives
            // "x?id=5&launchFrom=push_native", while a null deeplink leaves only "&launchFrom=…".
            data = Uri.parse("${payloadDeeplink ?: ""}&launchFrom=$launchFrom")
            LogUtils.debug("FcmManager", "跳转链接 uri=$payloadDeeplink")
            putExtra("notificationId", notificationId)
            putExtra("payload", pushMsg.getPayload().toJson())
            // NEW_TASK lets the launch work from a non-activity context, and CLEAR_TOP removes
            // activities above an existing instance of the target.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            setClassName(
                context.packageName,
                "com.dz.business.splash.refactor.ColdSplashActivity"
            )
        }
        // FLAG_IMMUTABLE is added only on Android 12 (S) and later, where a PendingIntent must
        // declare its mutability; UPDATE_CURRENT refreshes the extras of a matching existing
        // PendingIntent.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        // The analytics SDK's hooks run before and after getActivity with the same arguments, and
        // the second one also receives the created PendingIntent.
        PushAutoTrackHelper.hookIntentGetActivity(context, notificationId, intent, flags)
        // notificationId doubles as the request code, so notifications with different ids get
        // separate PendingIntents instead of overwriting each other's extras.
        val activity = PendingIntent.getActivity(context, notificationId, intent, flags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            activity,
            context,
            notificationId,
            intent,
            flags,
        )
        return activity
    }

    /**
     * Null text fields are reported as empty strings and a null channelType as "厂商推送". The push
     * type replaces "1" with "铃声" and "2" with "震动", so "1,2" becomes "铃声,震动"; only null becomes
     * "静音", and "" stays empty.
     */
    fun trackPushReceived(payLoad: Payload) {
        DzTrackEvents.get().fcmReceived()
            .setMsgId(payLoad.msgId ?: "")
            .setMsgTitle(payLoad.title ?: "")
            .setMsgContent(payLoad.content ?: "")
            .setMsgReceptionTime(System.currentTimeMillis())
            .setBookId(payLoad.itemId ?: "")
            .setBookName(payLoad.itemName ?: "")
            .setPushType(
                payLoad.remindWay?.replace("1", "铃声")?.replace("2", "震动") ?: "静音",
            )
            .setTacticsId(payLoad.userTacticsId)
            .setTacticsName(payLoad.userTacticsName)
            .setChannelType(payLoad.channelType ?: "厂商推送")
            .setShuntId(payLoad.userGroupId)
            .setShuntName(payLoad.userGroupName)
            .setChildId(payLoad.childId)
            .report()
    }
}
