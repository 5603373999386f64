/*
 * Turns a push Payload into a system notification. showNotification either builds it at once when
 * there is no image URL, or first fetches the image with Glide, retrying once, and then crops it
 * into a small and a big bitmap. buildNotification picks a notification channel and uses either
 * the plain big-text style (style 1) or custom RemoteViews filled by fillNotificationViews and
 * bindButton. Every posted notification gets an id from nextNotifyId and is recorded under that id
 * in pendingMessages, which handlePending later trims to the ids still active in the status bar.
 */
package com.dz.business.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.base.fcm.data.Payload
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.RoundedCornersTransform
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import push.PushNotificationHelper
import app.resources2.ColorIds
import app.resources2.DrawableRes
import resources.ImageRes
import resources.LayoutRes
import app.resources2.StringResourceIds
import resources.ViewIds

object FcmManager {
    private const val TAG = "FcmManager"
    /**
     * Messages that were posted, keyed by notification id. A reused id overwrites the earlier
     * entry, and entries stay until handlePending drops ids that are no longer active.
     */
    private var pendingMessages = mutableMapOf<Int, PushMessage>()
    /**
     * Fixed id (101) shared by style 6 and 7 notifications, so each new one of those replaces the
     * previous one instead of stacking.
     */
    private var baseId = 0x65

    /**
     * Pairs a payload with the time it was received; sendNotification sets the timestamp from the
     * system clock.
     */
    class PushMessage(val timestamp: Long, private val payload: Payload) {
        fun getPayload(): Payload = payload
    }

    /**
     * Last id handed out to other styles; it starts at 0, so the first such notification gets 1.
     */
    private var lastNotifyId = 0



    /**
     * Fills one RemoteViews layout from the payload. buildNotification calls it twice: once for
     * the collapsed layout, with isBigView false and no big bitmap, and once for the expanded
     * layout. Text and tag come first, then the button, then the image slots. A null bitmap with a
     * non-empty img URL means the image failed to load or crop, so a bundled default drawable is
     * shown instead.
     */
    fun fillNotificationViews(
        context: Context,
        pushMessage: PushMessage,
        views: RemoteViews,
        intent: PendingIntent,
        bitmap: Bitmap?,
        bigBitmap: Bitmap?,
        isBigView: Boolean,
        isPlayDetail: Boolean
    ) {
        val payload = pushMessage.getPayload()
        val type = payload.style
        views.setTextViewText(ViewIds.title, payload.title)
        val appName = AppModule.application.getString(StringResourceIds.app_resource_name)
        views.setTextViewText(ViewIds.app_name, appName)
        views.setTextViewText(ViewIds.content, payload.content)
        val tagStr = payload.tagsTitle
        // A missing tag title hides the tag view, so the layout does not keep an empty label.
        if (tagStr == null) {
            views.setViewVisibility(ViewIds.tag, View.GONE)
        } else {
            views.setViewVisibility(ViewIds.tag, View.VISIBLE)
            views.setTextViewText(ViewIds.tag, tagStr)
        }
        views.setOnClickPendingIntent(ViewIds.wat_button, intent)
        bindButton(payload, views, isBigView)
        if (isBigView) {
            // 1 = left, otherwise right
            val isImageLeft = payload.imgPosition == 1
            // a square big bitmap goes into the square image views
            val isSquare = bigBitmap?.let { it.height == it.width } ?: false
            // Picks one of four slots. For example, imgPosition 1 with a 300x300 bitmap selects
            // iv_left_f, and imgPosition 2 with a 300x400 bitmap selects iv_right; a null big
            // bitmap counts as not square.
            val ivId = if (isImageLeft) {
                // left
                if (isSquare) {
                    ViewIds.iv_left_f
                } else {
                    ViewIds.iv_left
                }
            } else {
                // right
                if (isSquare) {
                    ViewIds.iv_right_f
                } else {
                    ViewIds.iv_right
                }
            }
            if (payload.img.isNullOrEmpty()) {
                views.setViewVisibility(ivId, View.GONE)
            } else {
                views.setViewVisibility(ivId, View.VISIBLE)
                LogUtil.d(TAG, "type $type isBigView :$isBigView")
                if (bigBitmap == null) {
                    views.setImageViewResource(ivId, ImageRes.custom_big_default)
                } else {
                    views.setImageViewBitmap(ivId, bigBitmap)
                }
            }
        } else {
            // The left image appears only when an img URL exists and either the deeplink is a play
            // detail one or imgPosition is 1.
            val showLeftImage = payload.img?.let { it.isNotEmpty() && (isPlayDetail || payload.imgPosition == 1) } ?: false
            LogUtil.d(TAG, " small showLeftImage $showLeftImage")
            if (showLeftImage) {
                views.setViewVisibility(ViewIds.iv_left, View.VISIBLE)
                if (bitmap == null) {
                    views.setImageViewResource(ViewIds.iv_left, ImageRes.default_small)
                } else {
                    views.setImageViewBitmap(ViewIds.iv_left, bitmap)
                }
            } else {
                views.setViewVisibility(ViewIds.iv_left, View.GONE)
            }
            // Decides whether the right slot is hidden. Outside play detail it is hidden when the
            // image is on the left or absent; under play detail it is hidden only for style 6. For
            // example, play detail with style 3 skips this block and always shows the play icon,
            // while a non play detail message with imgPosition 2 and an img URL falls through and
            // shows the bitmap.
            if (!isPlayDetail || payload.style == 6) {
                if(isPlayDetail || payload.imgPosition == 1){
                    views.setViewVisibility(ViewIds.iv_right, View.GONE)
                    // The early return ends the method here, since setting up the right image is
                    // its last step.
                    return
                }else{
                    val hasImage =  payload.img?.let { it.isNotEmpty() } ?: false
                    if(!hasImage){
                        views.setViewVisibility(ViewIds.iv_right, View.GONE)
                        return
                    }
                }
            }
            views.setViewVisibility(ViewIds.iv_right, View.VISIBLE)
            if (isPlayDetail) {
                // 剧详下：使用play_ic
                views.setImageViewResource(ViewIds.iv_right, DrawableRes.ic_push_play)
            } else {
                // 非剧详下：检查图片如果有则使用
                if (bitmap == null) {
                    views.setImageViewResource(ViewIds.iv_right, ImageRes.default_small)
                } else {
                    views.setImageViewBitmap(ViewIds.iv_right, bitmap)
                }
            }
        }
    }

    /**
     * Shows the button only when it has a title and either the layout is the expanded one or the
     * style is 6; for example, a style 3 message with a title gets the button only in the big
     * view. The button's click intent is set by fillNotificationViews whether or not it is
     * visible.
     */
    fun bindButton(
        payload: Payload,
        views: RemoteViews,
        isBigView: Boolean
    ) {
        val buttonTypeTitle = payload.buttonTypeTitle
        if (buttonTypeTitle.isNullOrEmpty() || (!isBigView && payload.style != 6)) {
            views.setViewVisibility(ViewIds.wat_button, View.GONE)
        } else {
            views.setViewVisibility(ViewIds.wat_button, View.VISIBLE)
            views.setTextViewText(ViewIds.wat_button, buttonTypeTitle)
        }
    }

    /**
     * Builds the notification for one message but does not post it. Sound mode and the float flag
     * choose the channel, and PushNotificationHelper supplies the channel and the builder. Style 1
     * uses the system big-text layout with the bitmap as the large icon; every other style uses
     * the two custom layouts, and the collapsed one is also used for heads-up display. The id is
     * passed on so the content intent is created for this notification.
     */
    fun buildNotification(
        context: Context,
        pushMessage: PushMessage,
        notificationManager: NotificationManager,
        bitmap: Bitmap?,
        bigBitmap: Bitmap?,
        id: Int
    ): Notification {
        val payload = pushMessage.getPayload()
        val soundMode = PushNotificationHelper.soundModeOf(payload.remindWay)
        val floatSupport = payload.floatNotice == 1
        val channelId: String = PushNotificationHelper.channelIdFor(soundMode, floatSupport)
        val builder = PushNotificationHelper.createNotificationBuilder(
            context,
            channelId,
            notificationManager,
            soundMode,
            floatSupport
        )
        // base builder options
        builder
            .setVisibility(1)
            .setSmallIcon(DrawableRes.ic_notification)
            .setColor(context.getColor(ColorIds.common_FFE30A15))
            .setOnlyAlertOnce(true)
            .setOngoing(false)
            .setAutoCancel(true)
        LogUtil.d(TAG, "floatSupport=$floatSupport")

        val intent = PushNotificationHelper.createContentIntent(context, pushMessage, id)
        val type = payload.style
        val deeplink = payload.deeplink
        // A deeplink containing play_detail_activity switches the collapsed layout and changes
        // which image slots fillNotificationViews uses; a null deeplink counts as false.
        val isPlayDetail = deeplink?.contains("play_detail_activity") == true
        val views: RemoteViews?
        val layoutId = if (isPlayDetail) {
            LayoutRes.custom_small_notification_play
        } else {
            LayoutRes.custom_small_notification_button
        }
        // Style 1 needs no custom views, so both layouts stay null and the big-text branch below
        // is used.
        views = if (type == 1) {
            null
        } else {
            RemoteViews(context.packageName, layoutId)
        }
        if (views != null) {
            fillNotificationViews(
                context,
                pushMessage,
                views,
                intent,
                bitmap, null,
                false,
                isPlayDetail
            )
        }
        val bigViews = if (type == 1) {
            null
        } else {
            RemoteViews(context.packageName, LayoutRes.custom_notification_button_big_img)
        }
        if (bigViews != null) {
            fillNotificationViews(
                context,
                pushMessage,
                bigViews,
                intent,
                bitmap,
                bigBitmap,
                isBigView = true,
                isPlayDetail
            )
        }
        builder.setContentIntent(intent).setTicker("ticker").setCategory("transport").setContentTitle(payload.title)
            .setContentText(payload.content)
            .setNumber(payload.redDotCount).setPriority(2)
        val showDuration = payload.showDuration
        // Only a positive duration sets a timeout; a null or zero value leaves the notification
        // until it is dismissed or tapped.
        if (showDuration != null && showDuration > 0) {
            builder.setTimeoutAfter(showDuration)
        }
        // apply styles
        if (type == 1) {
            builder.setLargeIcon(bitmap)
                // set big text style
                .setStyle(NotificationCompat.BigTextStyle().bigText(payload.content))
            // add the button as an action
            if (payload.buttonType > 0) {
                // The action is added only when buttonType is positive and a title exists; it
                // reuses the content intent.
                val buttonTypeTitle = payload.buttonTypeTitle
                if (!buttonTypeTitle.isNullOrEmpty()) {
                    val action = NotificationCompat.Action.Builder(
                        0,
                        payload.buttonTypeTitle,
                        intent
                    ).build()
                    builder.addAction(action)
                }
            }
        } else {
            builder.setContent(views)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(views)
                .setCustomBigContentView(bigViews)
                .setCustomHeadsUpContentView(views)
        }
        // Before Android O there are no channels, so the sound has to be set on the builder
        // itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            PushNotificationHelper.applyBuilderSound(soundMode, builder)
        }
        return builder.build()
    }

    /**
     * Synchronized because image loads finish on callbacks and several messages may ask for ids.
     * Styles 6 and 7 always get baseId; other styles count upward and skip baseId, so after 100
     * the next id is 102, then 103.
     */
    @Synchronized
    fun nextNotifyId(payload: Payload): Int {
        if (payload.style == 7||payload.style == 6) return baseId
        // baseId is kept for style 6 and 7, so it is skipped here
        return if (lastNotifyId == baseId - 1) {
            lastNotifyId = baseId + 1
            lastNotifyId
        } else {
            lastNotifyId++
            lastNotifyId
        }
    }

    fun getBaseId(): Int {
        return baseId
    }

    /**
     * Returns the live map, not a copy, so changes the caller makes, such as through
     * handlePending, alter the manager's own records.
     */
    fun getPending(): MutableMap<Int, PushMessage> {
        return pendingMessages
    }

    /**
     * 回到前台时整理记录：通知栏里已经没有的消息（已点开或被划掉）不再保留
     */
    fun handlePending(pending: MutableMap<Int, PushMessage>) {
        val manager =
            AppModule.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shownIds = manager.activeNotifications.map { it.id }
        // Drops every pending id that is not in the active list; for example, pending ids 3 and 5
        // with only 5 still shown leaves just 5.
        pending.keys.retainAll(shownIds)
        LogUtil.d(TAG, "handlePending shown=${pending.keys}")
    }

    /**
     * Entry point for one message. Without an img URL the notification is posted at once with
     * default images. Otherwise posting waits for loadImage, which ends in showLoadedImage, or in
     * notifyWithoutImage after two failed loads.
     */
    fun showNotification(context: Context, pushMessage: PushMessage, pushType: Int) {
        val payload = pushMessage.getPayload()
        val iconUrl = payload.img
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (iconUrl.isNullOrEmpty()) {
            LogUtil.e(TAG, "封面地址为空")
            val notifyId = nextNotifyId(payload)
            val notification =
                buildNotification(context, pushMessage, notificationManager, null, null, notifyId)
            // The message is recorded before notify, so it stays in pendingMessages even if
            // posting throws.
            pendingMessages[notifyId] = pushMessage
            try {
                notificationManager.notify(notifyId, notification)
                PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification)
            } catch (e: Exception) {
                LogUtil.e(TAG, "notify error ${e.message}")
            }
        } else {
            //下载图片成功才展示
            loadImage(
                true,
                payload,
                context,
                payload.style != 1 && !TextUtils.isEmpty(payload.img),
                notificationManager,
                pushMessage
            )
        }
    }

    /**
     * Loads payload.img as a bitmap with Glide into a target whose callbacks decide what is
     * posted. isFirst marks the first attempt. A first failure starts one more load; a second
     * failure records an image error event and posts the notification without images.
     */
    fun loadImage(
        isFirst: Boolean,
        payload: Payload,
        context: Context,
        isBigView: Boolean,
        notificationManager: NotificationManager,
        pushMessage: PushMessage
    ) {
        Glide.with(context)
            .asBitmap()
            .load(payload.img)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    // Logs only when the image arrived on the retry.
                    if (isFirst.not()) {
                        LogUtil.e(TAG, "onResourceReady 再次刷新  isFirst$isFirst  url  :${payload.img}")
                    }
                    showLoadedImage(
                        resource,
                        payload,
                        context,
                        isBigView,
                        notificationManager,
                        pushMessage
                    )
                }

                // Left empty; the bitmap is used straight away in onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    LogUtil.e(TAG, "onLoadFailed  isFirst$isFirst  url  :${payload.img}")
                    // retry once
                    if (isFirst) {
                        loadImage(false, payload, context, isBigView, notificationManager, pushMessage)
                    } else {
                        DzTrackEvents.get()
                            .pushImageError()
                            .track(0, payload.msgId, payload.title, payload.img)
                        notifyWithoutImage(payload,context,notificationManager,pushMessage)
                    }
                }
            })
    }

    /**
     * Posts the message with default images once image loading has given up, using the same id and
     * recording steps as the no-image path in showNotification.
     */
    fun notifyWithoutImage(
        payload: Payload,
        context: Context,
        notificationManager: NotificationManager,
        pushMessage: PushMessage
    ) {
        val notifyId = nextNotifyId(payload)
        val notification = buildNotification(context, pushMessage, notificationManager, null, null, notifyId)
        pendingMessages[notifyId] = pushMessage
        try {
            notificationManager.notify(notifyId, notification)
            PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification)
        } catch (e: Exception) {
            LogUtil.e(TAG, "notify error ${e.message}")
        }
    }

    /**
     * Crops the loaded bitmap with 4dp rounded corners, always in the small version and in the big
     * version only when isBigView, then builds and posts the notification. A crop that throws
     * leaves its bitmap null, and fillNotificationViews then shows a default image in that slot.
     */
    fun showLoadedImage(
        resource: Bitmap,
        payload: Payload,
        context: Context,
        isBigView: Boolean,
        notificationManager: NotificationManager,
        pushMessage: PushMessage
    ) {
        LogUtil.d(TAG, "封面加载成功 resource height=${resource.height} width=${resource.width}")
        val isPlayDetail = payload.deeplink?.contains("play_detail_activity") == true
        val transform = RoundedCornersTransform(DimenUtil.dpToPxInt(4), RoundedCornersTransform.CornerType.ALL)
        var bitmap: Bitmap? = null
        try {
            bitmap = transformBitmap(
                resource,
                true, transform, context,
                isPlayDetail, payload.imgPosition == 3
            )
        } catch (e: Exception) {
        }
        var bigBitmap: Bitmap? = null
        if (isBigView) {
            try {
                bigBitmap = transformBitmap(
                    resource,
                    false,
                    transform,
                    context,
                    isPlayDetail,payload.imgPosition == 3
                )
            } catch (e: Exception) {
            }
        }
        // The id is taken only after cropping, so ids follow the order in which images finish
        // loading rather than the order in which messages arrived.
        val notifyId = nextNotifyId(payload)
        val notification =
            buildNotification(context, pushMessage, notificationManager, bitmap, bigBitmap, notifyId)
        pendingMessages[notifyId] = pushMessage
        try {
            notificationManager.notify(notifyId, notification)
            PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification)
        } catch (e: Exception) {
            LogUtil.e(TAG, "notify error ${e.message}")
        }
    }


    /**
     * Drops messages with an empty title or content before anything is shown, then stamps the
     * message with the current time and passes it on with push type 0.
     */
    fun sendNotification(context:  Context,payload: Payload) {
        val messageBody = payload.content
        val title = payload.title
        if (messageBody.isNullOrEmpty() || title.isNullOrEmpty()) {
            Log.e(TAG, "sendNotification messageBody $messageBody title $title return")
            return
        }
        Log.d(TAG, "sendNotification messageBody $messageBody title $title")
        val pushMessage = PushMessage(System.currentTimeMillis(), payload)
        showNotification(context, pushMessage, 0)
    }

    /**
     * Cancels by id through the application context, so the caller needs no context of its own.
     */
    fun clearNotification(id: Int) {
        LogUtil.d(TAG, "clearNotification id=$id")
        val manager =
            AppModule.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(id)
    }

    /**
     * Works out target pixel sizes from dp and hands them to the rounded-corner transform, which
     * uses Glide's bitmap pool. Small images are 40dp wide, and 54dp tall under play detail or
     * 40dp otherwise, each capped at the source width. Big images are 40dp square for a square
     * source, capped at its width, and 77 by 103 dp otherwise. For example, a 90 px wide square
     * source on a device where 40dp is 120 px gives a 90 by 90 target.
     */
    fun transformBitmap(
        bitmap: Bitmap, isSmall: Boolean,
        transform: RoundedCornersTransform,
        context: Context,
        isPlayDetail: Boolean,
        isPosition3: Boolean
    ): Bitmap {
        val originWidth = bitmap.width
        val originHeight = bitmap.height
        val width: Int
        // 正方形图片
        width = if (isSmall) {
            DimenUtil.dpToPxInt(40).coerceAtMost(originWidth)
        } else {
            if (originWidth == originHeight) {
                DimenUtil.dpToPxInt(40).coerceAtMost(originWidth)
            } else {
                DimenUtil.dpToPxInt(77)
            }
        }
        val height: Int = if (isSmall) {
            if (isPlayDetail) {
                DimenUtil.dpToPxInt(54).coerceAtMost(originWidth)
            } else {
                DimenUtil.dpToPxInt(40).coerceAtMost(originWidth)
            }
        } else {
            if (originWidth == originHeight) {
                DimenUtil.dpToPxInt(40).coerceAtMost(originWidth)
            } else {
                DimenUtil.dpToPxInt(103)
            }
        }
        LogUtil.d(
            TAG, "transformBitmap isSmall:$isSmall  originWidth:$originWidth" +
                    "  originHeight:$originHeight  width:$width  height:$height"
        )
        return transform.transform(
            Glide.get(context).bitmapPool,
            bitmap, width, height
        )
    }


}
