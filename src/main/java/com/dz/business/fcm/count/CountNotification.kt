/*
 * Builds and posts a single countdown notification whose collapsed, expanded and heads-up layouts
 * are RemoteViews filled from a CountNotificationInfo. The companion's create() sets up the
 * notification channel on Android O and later. It stores the chosen channel id in companion state
 * that show() reads later, so create() must run before show(). Callers then fill the layouts with
 * bindContent(), may set priority and content intent, and finish with show(). show() attaches the
 * dismiss broadcast, applies the timer and posts under a fixed id, so each post replaces the
 * previous one.
 */
package com.dz.business.fcm.count

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtils
import notification.count.CountNotificationInfo
import app.resources2.ColorIds
import app.resources2.DrawableRes
import resources.LayoutIds
import app.resources2.StringResourceIds
import resources.ViewIds

/**
 * 倒计时通知构建类
 *
 */
class CountNotification private constructor(
    val context: Context
) : NotificationCompat.Builder(context, "reelife_count_notification_channel") {
    companion object Factory {

        /**
         * Shared by every instance and overwritten by each createChannel call; show() reads it, so
         * a notification uses whichever channel was created last, and below O it keeps this
         * default.
         */
        private var channelId: String = "reelife_count_notification_channel"

        /**
         * 创建 通知渠道
         *
         * @param manager
         */
        fun createChannel(
            manager: NotificationManagerCompat,
            soundEnabled: Boolean,
            vibrateEnabled: Boolean
        ) {
            // The system keeps an existing channel's importance, so deleting the default id first
            // lets a new importance take effect for it when the sound or vibration settings
            // change.
            manager.deleteNotificationChannel("reelife_count_notification_channel")
            // Sound with vibrate gives MAX, sound alone gives HIGH, and no sound gives DEFAULT
            // whatever vibrate is; setPriorityFor mirrors this mapping.
            val importance =
                if (soundEnabled) {
                    if (vibrateEnabled) {
                        NotificationManager.IMPORTANCE_MAX
                    } else {
                        NotificationManager.IMPORTANCE_HIGH
                    }
                } else {
                    NotificationManager.IMPORTANCE_DEFAULT
                }
            channelId = if (soundEnabled && vibrateEnabled) {
                "reelife_count_notification_channel_max"
            } else {
                "reelife_count_notification_channel"
            }
            val channel = NotificationChannel(
                channelId,
                "drama_count_down",
                importance
            )
            channel.enableLights(true)
            channel.enableVibration(true)

            // Waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms; the builder sets
            // the same pattern for versions without channels.
            channel.vibrationPattern = longArrayOf(0L, 1000L, 500L, 1000L)
            channel.setShowBadge(true)
            manager.createNotificationChannel(channel)
        }

        /**
         * 实例化 [CountNotification]
         */
        fun create(
            context: Context,
            notificationManager: NotificationManagerCompat,
            soundEnabled: Boolean,
            vibrateEnabled: Boolean
        ): CountNotification {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(notificationManager, soundEnabled, vibrateEnabled)
                CountNotification(context)
            } else {
                CountNotification(context)
            }
        }
    }

    private var countInfo: CountNotificationInfo? = null
    /**
     * Equals the controller's id, so each notify replaces the earlier notification and the
     * controller can find it among active notifications.
     */
    private val notificationId: Int = 1012200


    /**
     * Created lazily by bindContent and reused on later calls to the same instance; until then,
     * setRightImage and updateTimer do nothing to them.
     */
    private var smallRemoteViews: RemoteViews? = null
    private var bigRemoteViews: RemoteViews? = null

    /**
     * Defaults for every instance; setOnlyAlertOnce stops re-posts under the same id from alerting
     * again, and the sound and vibration here apply where no channel governs them.
     */
    init {
        setSmallIcon(DrawableRes.ic_notification)
        setColor(context.getColor(ColorIds.common_FFE30A15))
        setWhen(System.currentTimeMillis())
        setAutoCancel(true)
        setShowWhen(true)
        setGroup("reelife_count")
        setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        setVibrate(longArrayOf(0L, 1000L, 500L, 1000L))
        setOnlyAlertOnce(true)
        setDefaults(8)
        setVisibility(Notification.VISIBILITY_PUBLIC)
    }

    /**
     * Dismissing the notification sends the quit broadcast only to CountDownReceiver through the
     * explicit component; request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
     * shows.
     */
    private fun setQuitAction() {
        val name = ComponentName(context, CountDownReceiver::class.java)
        val intent = Intent("reelife.count.notification.quit")
        intent.component = name

        setDeleteIntent(
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Priority stands in for channel importance on versions before O, so this follows the same
     * mapping as createChannel.
     */
    fun setPriorityFor(soundEnabled: Boolean, vibrateEnabled: Boolean) {
        val priority = if (soundEnabled) {
            if (vibrateEnabled) {
                Notification.PRIORITY_MAX
            } else {
                Notification.PRIORITY_HIGH
            }
        } else {
            Notification.PRIORITY_DEFAULT
        }
        setPriority(priority)
    }

    fun setRightImage(bitmap: Bitmap?) {
        if (bitmap == null) {
            smallRemoteViews?.setViewVisibility(ViewIds.iv_right, View.GONE)
            bigRemoteViews?.setViewVisibility(ViewIds.iv_right_f, View.GONE)
        } else {
            smallRemoteViews?.setViewVisibility(ViewIds.iv_right, View.VISIBLE)
            bigRemoteViews?.setViewVisibility(ViewIds.iv_right_f, View.VISIBLE)
            bigRemoteViews?.setImageViewBitmap(ViewIds.iv_right_f, bitmap)
            smallRemoteViews?.setImageViewBitmap(ViewIds.iv_right, bitmap)
        }
    }

    /**
     * Fills both layouts from countInfo, where null fields give empty text, and sets them as the
     * collapsed and expanded views; it must run before show() because build() captures the
     * RemoteViews.
     */
    fun bindContent(
        countInfo: CountNotificationInfo?,
        soundEnabled: Boolean,
        vibrateEnabled: Boolean,
        bitmap: Bitmap?,
        pendingIntent: PendingIntent,
    ) {
        this.countInfo = countInfo
        if (smallRemoteViews == null) {
            smallRemoteViews = RemoteViews(
                AppModule.application.packageName,
                LayoutIds.custom_small_notification_count_down
            )
        }
        smallRemoteViews?.apply {
            setTextViewText(ViewIds.title, countInfo?.title)
            setTextViewText(
                ViewIds.tv_end_in,
                AppModule.application.getString(StringResourceIds.app_resource_remaining)
            )
        }
        if (bigRemoteViews == null) {
            bigRemoteViews = RemoteViews(
                AppModule.application.packageName,
                LayoutIds.custom_notification_count_down_big
            )
        }
        bigRemoteViews?.apply {
            setTextViewText(ViewIds.title, countInfo?.title)
            setTextViewText(ViewIds.content, countInfo?.content)
            setTextViewText(
                ViewIds.tv_end_in,
                AppModule.application.getString(StringResourceIds.app_resource_remaining)
            )
            // The button exists only in the expanded layout and appears only for non-empty button
            // text; it fires the same pendingIntent the controller also uses as the content
            // intent.
            if (countInfo?.btnContent?.isNotEmpty() == true) {
                setViewVisibility(ViewIds.wat_button, View.VISIBLE)
                setTextViewText(ViewIds.wat_button, countInfo?.btnContent)
                setOnClickPendingIntent(ViewIds.wat_button, pendingIntent)
            } else {
                setViewVisibility(ViewIds.wat_button, View.GONE)
            }
        }
        setRightImage(bitmap)
        setContent(smallRemoteViews)
        setCustomContentView(smallRemoteViews)
        setCustomBigContentView(bigRemoteViews)
        // A custom heads-up view is set only when sound and vibrate are both on, the case that
        // gets the MAX channel.
        if (soundEnabled && vibrateEnabled) {
            setCustomHeadsUpContentView(smallRemoteViews)
        }
    }


    /**
     * update Chronometer
     *
     */
    private fun updateTimer() {
        // Chronometer bases use the elapsedRealtime clock, and adding the remaining millis places
        // the base at the deadline: 90000 remaining puts the base 90 s ahead of now.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val baseTime = elapsedRealtime + (countInfo?.deadTimeMillis ?: 0L)
        // Zero or missing countInfo means no live timer, so the chronometer is hidden and a static
        // 00:00 text is shown in its place.
        val started = (countInfo?.deadTimeMillis ?: 0L) > 0
        LogUtils.d("CountDownNotification", "started: $started")
        LogUtils.d("CountDownNotification", "mCountInfo?.deadTimeMillis: ${countInfo?.deadTimeMillis}")
        if (started) {
            smallRemoteViews?.setViewVisibility(ViewIds.count_timer, View.VISIBLE)
            bigRemoteViews?.setViewVisibility(ViewIds.count_timer, View.VISIBLE)
            smallRemoteViews?.setViewVisibility(ViewIds.count_timer_text, View.GONE)
            bigRemoteViews?.setViewVisibility(ViewIds.count_timer_text, View.GONE)

            smallRemoteViews?.setChronometer(
                ViewIds.count_timer,
                baseTime,
                "%s",
                started
            )
            bigRemoteViews?.setChronometer(
                ViewIds.count_timer,
                baseTime,
                "%s",
                started
            )
        } else {
            smallRemoteViews?.setViewVisibility(ViewIds.count_timer, View.GONE)
            bigRemoteViews?.setViewVisibility(ViewIds.count_timer, View.GONE)
            smallRemoteViews?.setViewVisibility(ViewIds.count_timer_text, View.VISIBLE)
            bigRemoteViews?.setViewVisibility(ViewIds.count_timer_text, View.VISIBLE)
            smallRemoteViews?.setTextViewText(ViewIds.count_timer_text, "00:00")
            bigRemoteViews?.setTextViewText(ViewIds.count_timer_text, "00:00")
        }
    }

    /**
     * show notification
     *
     * @param notificationManager
     */
    fun show(notificationManager: NotificationManagerCompat) {
        // Order matters: these three steps change the builder before build() captures it, and
        // channelId must already hold the value from the latest createChannel.
        setQuitAction()
        setChannelId(channelId)
        updateTimer()
        notificationManager.notify(notificationId, build())
    }
}
