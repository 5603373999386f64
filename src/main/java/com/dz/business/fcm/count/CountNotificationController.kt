/*
 * Keeps one process-wide controller that turns a push Payload into a countdown notification and
 * schedules its finish. startCountDown stores the payload, computes the remaining millis and
 * builds a delayed WorkManager request. loadIconAndShow then fetches the optional image with
 * Glide, posts a fresh CountNotification and enqueues the work. When the countdown finishes,
 * onCountdownFinished re-posts with zero remaining, and resetForNextDay re-arms the delay only
 * while the notification is still showing. countInfo, payload, mRemaining and the sound and
 * vibrate flags are shared across these calls.
 */
package com.dz.business.fcm.count

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.base.fcm.data.Payload
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtils
import notification.count.CountNotificationInfo
import notification.count.TimeUtils
import app.resources2.DrawableRes
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Fcm 页金币提醒相关通知 管理类
 */
class CountNotificationController private constructor() {

    private val TAG = "CountNotiController"
    private val notificationManagerLazy by lazy { createNotificationManager() }
    private var notification: CountNotification? = null
    /**
     * Matches the id CountNotification posts under, so isNotificationActive looks for the right
     * notification; it also names the unique work.
     */
    private var notificationId: Int = 1012200
    /**
     * Remaining millis until the deadline, never negative; it is copied into countInfo before each
     * show, where zero makes the timer show 00:00.
     */
    private var mRemaining: Long = 0

    private var countInfo: CountNotificationInfo? = null
    private var payload: Payload? = null
    private var workRequest: OneTimeWorkRequest? = null
    private var soundEnabled: Boolean = false
    private var vibrateEnabled: Boolean = false

    companion object {
        @Volatile
        private var instance: CountNotificationController? = null

        fun getInstance(): CountNotificationController {
            // Double-checked locking: the volatile field lets the unlocked read see a fully built
            // instance, and the second check inside the lock stops two threads from creating two.
            return instance ?: synchronized(CountNotificationController::class.java) {
                instance ?: CountNotificationController().also { instance = it }
            }
        }

        private fun createNotificationManager(): NotificationManagerCompat {
            return NotificationManagerCompat.from(AppModule.application)
        }
    }

    /**
     *  显示通知
     *
     * @param bean
     * @param soundEnabled
     * @param vibrateEnabled
     */
    fun startCountDown(bean: Payload, soundEnabled: Boolean, vibrateEnabled: Boolean) {
        this.payload = bean
        this.soundEnabled = soundEnabled
        this.vibrateEnabled = vibrateEnabled
        // Example: a timestamp 60000 ms after now gives mRemaining 60000 and a worker delayed 60
        // s, while a past timestamp gives 0 and no worker. A null timestamp leaves the earlier
        // mRemaining in place.
        bean.countDownTimestamp?.toLong()?.minus(System.currentTimeMillis())?.let {
            mRemaining = if (it <= 0L) 0L else it
        }
        LogUtils.i("PointsPush", "mRemaining : $mRemaining")
        if (mRemaining > 0) {
            workRequest =
                OneTimeWorkRequest.Builder(CountdownDoneWorker::class.java)
                    .setInitialDelay(mRemaining, TimeUnit.MILLISECONDS)
                    .build()
        } else {
            workRequest = null
        }
        // An empty img gives type DEFAULT, so loadIconAndShow skips the image download.
        countInfo = CountNotificationInfo(
            bean.title ?: "",
            bean.content ?: "",
            bean.buttonTypeTitle ?: "",
            "",
            mRemaining,
            resolveType(bean.img ?: ""),
            bean.img ?: ""
        )
        loadIconAndShow()
    }

    private fun resolveType(type: String?): CountDownType {
        if (TextUtils.isEmpty(type)) {
            return CountDownType.DEFAULT
        }
        return CountDownType.CUSTOM
    }

    /**
     * REPLACE under one unique name keeps at most one pending finish job; a null workRequest
     * enqueues nothing.
     */
    private fun enqueueWork() {
        workRequest?.let {
            WorkManager.getInstance(AppModule.application)
                .enqueueUniqueWork("countdown_service_done_$notificationId", ExistingWorkPolicy.REPLACE, it)
        }
    }

    /**
     * 停止倒计时
     */
    fun stopCountDown() {
        WorkManager.getInstance(AppModule.application)
            .cancelUniqueWork("countdown_service_done_$notificationId")
        mRemaining = 0
        notification = null
        LogUtils.i("CoinsPush", "stopCountDown")
    }

    /**
     * 倒计时结束，刷新通知
     */
    fun onCountdownFinished() {
        WorkManager.getInstance(AppModule.application)
            .cancelUniqueWork("countdown_service_done_$notificationId")
        // Re-posting with zero remaining makes updateTimer show 00:00, and with workRequest
        // cleared the enqueueWork inside loadIconAndShow schedules nothing new.
        mRemaining = 0
        workRequest = null
        loadIconAndShow()
        LogUtils.i("CoinsPush", "CountDown finish")
    }

    /**
     * In all three paths the work is enqueued only after the notification is posted; the Glide
     * paths post asynchronously, once the load ends.
     */
    private fun loadIconAndShow() {
        if (countInfo?.type == CountDownType.DEFAULT) {
            showNotificationWithIcon(null)
            enqueueWork()
            return
        }
        Glide.with(AppModule.application)
            .asBitmap()
            .load(countInfo?.url)
            .apply(
                RequestOptions()
                    .placeholder(DrawableRes.ic_coiunt_down_coin)
                    .override(DimenUtil.dpToPxInt(60), DimenUtil.dpToPxInt(60))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    showNotificationWithIcon(resource)
                    enqueueWork()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                // On failure the bundled coin drawable is converted to a bitmap, so the
                // notification still posts and the work is still enqueued.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    LogUtils.i("PointsPush", "load icon failed in start")
                    val drawable = AppModule.application.resources.getDrawable(DrawableRes.ic_coiunt_down_coin)
                    showNotificationWithIcon(drawable.toBitmap())
                    enqueueWork()
                }
            })
    }

    private fun showNotificationWithIcon(bitmap: Bitmap?) {
        if (countInfo == null){
            LogUtils.i("CoinsPush", "show notification empty info")
        }
        countInfo?.let {
            // payload is assigned in startCountDown together with countInfo, so it is set whenever
            // countInfo is.
            val intent = createContentIntent(AppModule.application, payload!!, notificationId)
            it.deadTimeMillis = mRemaining
            // Each show builds a new CountNotification, which recreates the channel and starts
            // from fresh layouts carrying the current remaining time.
            notification = CountNotification.create(
                context = AppModule.application,
                notificationManager = getNotificationManager(),
                soundEnabled = soundEnabled,
                vibrateEnabled = vibrateEnabled
            )
            notification?.bindContent(it, soundEnabled,vibrateEnabled, bitmap, intent)
            notification?.setContentIntent(intent)
            notification?.setPriorityFor(soundEnabled, vibrateEnabled)
            notification?.show(getNotificationManager())
        }
    }

    private fun createContentIntent(
        context: Context,
        payload: Payload,
        notificationId: Int
    ): PendingIntent {
        val deeplink = payload.deeplink
        val notificationIntent = Intent()
        notificationIntent.action = Intent.ACTION_VIEW
        // The marker is appended with &, so a deeplink D becomes D&launchFrom=push_service, and a
        // null deeplink yields only the suffix.
        val data = "${deeplink ?: ""}&launchFrom=push_service"
        val uri: Uri = data.let(Uri::parse)
        LogUtils.d("FcmManager", "跳转链接 uri=$deeplink")
        notificationIntent.data = uri
        notificationIntent.putExtra("notificationId", notificationId)
        notificationIntent.putExtra("payload", payload.toJson())
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // each time; Android 12 and later require an explicit mutability flag.
        return PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    private fun getNotificationManager(): NotificationManagerCompat {
        return notificationManagerLazy
    }

    /**
     * 通知仍在显示时，将倒计时重置到次日
     */
    fun resetForNextDay() {
        WorkManager.getInstance(AppModule.application)
            .cancelUniqueWork("countdown_service_done_$notificationId")
        // If the notification was dismissed, the state is cleared and nothing is rescheduled;
        // otherwise the delay becomes TimeUtils.millisUntilNextDay() and the notification is
        // re-posted.
        val notificationActive = isNotificationActive(notificationId)
        LogUtils.i("CoinsPush", "resetTomorrow notificationActive $notificationActive")
        if (!notificationActive) {
            mRemaining = 0
            workRequest = null
            return
        }
        mRemaining = TimeUtils.millisUntilNextDay()
        workRequest = OneTimeWorkRequest.Builder(CountdownDoneWorker::class.java)
            .setInitialDelay(mRemaining, TimeUnit.MILLISECONDS)
            .build()
        loadIconAndShow()
    }

    /**
     * Returns true only if one of this app's posted notifications has the given id, and an empty
     * list returns false early.
     */
    private fun isNotificationActive(notificationId: Int): Boolean {
        val activeNotifications = getNotificationManager().activeNotifications
        if (Objects.nonNull(activeNotifications) && activeNotifications.isEmpty()){
            return false
        }

        for (sbn in activeNotifications) {
            if (sbn.id == notificationId) {
                return true
            }
        }
        return false
    }
}
