/*
 * Works out how the app was launched and keeps the result, the launch deep link and any referrer
 * in companion-level state shared by the whole process. initLaunchFrom drives it: parseLaunchFrom
 * reads the intent through parseDeepLink, then falls back to the intent's source bounds, then to
 * the activity referrer read by reflection. initLaunchFrom then handles push launches by clearing
 * the notification and intent data, reporting the click and, for push_service, sending a once-only
 * open report. For custom-shortcut launches it reports which shortcut was tapped. getLaunchFrom
 * and getLaunchDeepLink return defaults until initLaunchFrom has run.
 */
package com.dz.business.splash.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.contract.PlaybackController
import app.device.AndroidIdProvider
import app.prefs.AppPrefs
import app.util.GsonHelper
import app.util.ReaderConfig
import com.dz.business.base.data.bean.ReportOnceDayRequestBean
import com.dz.business.base.fcm.data.Payload
import com.dz.business.base.network.BBaseNetWork
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError

class LaunchUtil {
    companion object {
        private val TAG = "launch_util_tag"

        const val LAUNCH_FROM_PUSH_SERVICE = "push_service"

        const val LAUNCH_FROM_PUSH_NATIVE = "push_native"

        const val LAUNCH_FROM_DEEP_LINK = "deeplink"

        const val LAUNCH_FROM_SHORTCUT = "shortcut"

        const val LAUNCH_FROM_SHORTCUT_CUSTOM = "shortcut_custom"

        const val LAUNCH_FROM_PACKAGE = "package"

        const val LAUNCH_FROM_SYSTEM_KILL = "system_kill_restart"

        /**
         * Defaults to shortcut and is replaced only by initLaunchFrom, so anything read before
         * that call sees this default.
         */
        private var launchFrom = LAUNCH_FROM_SHORTCUT
        /**
         * Set only when parseLaunchFrom takes the package branch; other launches leave the
         * previous value in place.
         */
        private var referrer = ""

        /**
         * Written by parseLaunchFrom on every call, before the link's query is parsed, so it keeps
         * the link even when that parsing throws and the launch falls back to shortcut.
         */
        private var launchDeepLink = ""

        fun setLaunchDeepLink(deeplink: String) {
            launchDeepLink = deeplink
        }

        fun clearLaunchDeepLink() {
            setLaunchDeepLink("")
        }

        /**
         * 清除activity的intent中的deeplink
         */
        fun clearIntentData(activity: Activity?) {
            // Only the intent data is cleared: extras such as notificationId and payload stay
            // readable, and launchDeepLink keeps its own copy of the link.
            activity?.intent?.setData(null)
        }

        fun getLaunchDeepLink(): String {
            LogUtil.d("launchUtil", "getLaunchDeepLink launchDeepLink=$launchDeepLink")
            return launchDeepLink
        }

        fun getLaunchFrom(): String {
            LogUtil.d(TAG, "getLaunchFrom launchFrom=$launchFrom")
            return launchFrom
        }

        private fun setLaunchFrom(from: String) {
            launchFrom = from
        }

        /**
         * Classifies the launch in priority order. A non-empty deep link wins and is classified by
         * its launchFrom query parameter. Otherwise a non-null sourceBounds means shortcut, and a
         * non-empty referrer that differs from the Android ID means package. Every other case, and
         * any throwable, yields shortcut. As side effects it stores the deep link and, in the
         * package branch, the referrer.
         */
        fun parseLaunchFrom(activity: Activity): String {
            try {
                val deepLink = parseDeepLink(activity.intent)
                setLaunchDeepLink(deepLink)
                if (launchDeepLink.isNotEmpty()) {
                    ReaderConfig.updateBaseUrl(launchDeepLink)

                    LogUtil.d("launchUtil", "launchFrom=deeplink")
                    val uri = Uri.parse(launchDeepLink)

                    LogUtil.d("uri", "getLaunchFrom  uri = $uri")
                    // A missing parameter gives null, which TextUtils.equals never matches, so the
                    // result is deeplink. Uri.getQueryParameter throws on opaque URIs such as
                    // mailto:x; the catch below then returns shortcut while launchDeepLink still
                    // holds the link.
                    val launchFromLink = uri.getQueryParameter("launchFrom")
                    // Only four values are recognised. For example, ...&launchFrom=push_native
                    // gives push_native, while launchFrom=package or launchFrom=shortcut, which
                    // are not listed, give deeplink.
                    return when {
                        TextUtils.equals(
                            launchFromLink,
                            LaunchUtil.LAUNCH_FROM_PUSH_SERVICE
                        ) -> {
                            LaunchUtil.LAUNCH_FROM_PUSH_SERVICE
                        }

                        TextUtils.equals(
                            launchFromLink,
                            LaunchUtil.LAUNCH_FROM_PUSH_NATIVE
                        ) -> {
                            LaunchUtil.LAUNCH_FROM_PUSH_NATIVE
                        }

                        TextUtils.equals(
                            launchFromLink,
                            LaunchUtil.LAUNCH_FROM_SYSTEM_KILL
                        ) -> {
                            LaunchUtil.LAUNCH_FROM_SYSTEM_KILL
                        }

                        TextUtils.equals(
                            launchFromLink,
                            LaunchUtil.LAUNCH_FROM_SHORTCUT_CUSTOM
                        ) -> {
                            LaunchUtil.LAUNCH_FROM_SHORTCUT_CUSTOM
                        }

                        else -> {
                            LaunchUtil.LAUNCH_FROM_DEEP_LINK
                        }
                    }
                } else if (activity.intent.sourceBounds != null) {
                    // 没有deeplink 且 sourceBounds 不为null
                    LogUtil.d("launchUtil", "launchFrom=${LAUNCH_FROM_SHORTCUT}")
                    return LAUNCH_FROM_SHORTCUT
                } else {
                    // The result is null when the field is null and an empty string when
                    // reflection fails; both fail the check below, so the method falls through to
                    // shortcut.
                    val referrerFrom = readActivityReferrer(activity)
                    LogUtil.d("launchUtil", "referrerFrom$referrerFrom")
                    // 存在referrer值且不是ANDROID_ID
                    if (referrerFrom != null && referrerFrom.isNotEmpty()
                        && referrerFrom != AndroidIdProvider.getAndroidId()
                    ) {
                        LogUtil.d("launchUtil", "referrerFrom $referrerFrom")
                        setReferrer(referrerFrom)
                        return LAUNCH_FROM_PACKAGE
                    }
                }

            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtil.d(TAG, "parse deeplink error: ${e.message}")
            }
            // Reached when no branch returned (no deep link, no source bounds and no usable
            // referrer) or after a caught throwable.
            return LaunchUtil.LAUNCH_FROM_SHORTCUT
        }

        fun getReferrer(): String {
            return referrer
        }

        fun setReferrer(value: String) {
            referrer = value
        }

        /**
         * Must run before getLaunchFrom and getLaunchDeepLink give meaningful values; each call
         * re-parses the intent and overwrites both launchFrom and launchDeepLink.
         */
        fun initLaunchFrom(activity: Activity) {
            setLaunchFrom(parseLaunchFrom(activity))
            LogUtil.d("launchUtil", "initLaunchFrom=$launchFrom")
            if (TextUtils.equals(
                    LAUNCH_FROM_PUSH_SERVICE,
                    launchFrom
                ) || TextUtils.equals(
                    LAUNCH_FROM_PUSH_NATIVE, launchFrom
                )
            ) {
                activity.intent?.let { intent ->
                    val notificationId = intent.getIntExtra("notificationId", -1)
                    LogUtil.d(TAG, "initLaunchFrom clearDeeplinkFromIntent notificationId=${notificationId}")

                    PlaybackController.instance
                        ?.clearNotification(notificationId)
                }

                // After this, parseDeepLink on the same intent returns an empty string, so a later
                // re-parse of this activity no longer sees the push link.
                clearIntentData(activity)

                val payloadJson = activity.intent?.getStringExtra("payload")
                if (payloadJson != null) {//解析payload 打点上报
                    LogUtil.d(TAG, "initLaunchFrom payload=$payloadJson")
                    // When fromJson returns null, neither the click event nor the open report is
                    // sent.
                    val payload = GsonHelper.fromJson(payloadJson, Payload::class.java)
                    if (payload != null) {
                        // Replaces the digits inside remindWay, so "1" becomes 铃声 and "1,2"
                        // becomes 铃声,震动; other characters pass through unchanged, and a missing
                        // remindWay is reported as 静音.
                        val remindWay = payload.remindWay?.replace("1", "铃声")?.replace("2", "震动")
                            ?: "静音"
                        // Missing text fields are sent as empty strings and a missing channelType
                        // as 厂商推送; the tactics, group and child fields are passed as they are.
                        DzTrackEvents.get()
                            .fcmClicked()
                            .setMsgId(payload.msgId ?: "")
                            .setMsgTitle(payload.title ?: "")
                            .setMsgContent(payload.content ?: "")
                            .setMsgSendTime(payload.pushTime ?: "")
                            .setItemType(
                                payload.itemType ?: ""
                            )
                            .setBookId(payload.itemId ?: "")
                            .setBookName(
                                payload.itemName ?: ""
                            )
                            .setPushType(remindWay)
                            .setChannelType(
                                payload.channelType ?: "厂商推送"
                            )
                            .setTacticsId(payload.userTacticsId)
                            .setTacticsName(payload.userTacticsName)
                            .setShuntId(payload.userGroupId)
                            .setShuntName(payload.userGroupName?.toString())
                            .setChildId(payload.childId)
                            .report()
                        // Only push_service launches send the open report, always with type 1,
                        // which reportPushOnce limits through its stored flag.
                        if (TextUtils.equals(LAUNCH_FROM_PUSH_SERVICE, launchFrom)) {
                            reportPushOnce(payload.msgId ?: "", 1)
                        }
                    }
                }
            }
            if (TextUtils.equals(
                    LAUNCH_FROM_SHORTCUT_CUSTOM,
                    launchFrom
                )
            ) {
                // These are the values ShortcutUtil.pushShortcuts puts in this extra. Values 1 to
                // 4 map to the four shortcut kinds; any other value, including a missing extra,
                // reports nothing.
                val type = activity.intent?.getStringExtra("user_uninstall_extra_type_key")
                when (type) {
                    "1" -> {
                        trackPopupClick("追剧提示")
                    }

                    "2" -> {
                        trackPopupClick("账户余额")
                    }

                    "3" -> {
                        trackPopupClick("爆剧推荐")
                    }

                    "4" -> {
                        trackPopupClick("清理缓存")
                    }

                    else -> {
                    }
                }
            }
        }

        /**
         * Reads Activity's private mReferrer field by reflection and returns its string form. It
         * returns null when the field is null and an empty string when the lookup or access
         * throws.
         */
        fun readActivityReferrer(activity: Activity): String? {
            try {
                val clz = Class.forName("android.app.Activity")
                val field = clz.getDeclaredField("mReferrer")
                field.setAccessible(true)
                val value = field.get(activity)
                return if (value != null) value.toString() else null
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Every click uses the same popup name, the one for the icon long-press menu; only the
         * button name varies.
         */
        fun trackPopupClick(name: String) {
            DzTrackEvents.get().popupClk()
                .setPopupName("图标长按弹窗")
                .setBtnName(name)
                .report()
        }

        /**
         * 上报push打开APP的行为
         */
        fun reportPushOnce(pushId: String, type: Int) {
            // Type 1 is gated by a persistent flag in AppPrefs: the first call sets it and sends,
            // and later calls only log and return. The flag is set before the request starts, so
            // it stays set even if that request fails. Other types are sent on every call.
            if (type == 1) {
                if (AppPrefs.pushClickReportByType1) {
                    LogUtil.e(TAG, "pushReport already reported for type: $type")
                    return
                } else {
                    AppPrefs.pushClickReportByType1 = true
                }
            }
            val reportGotEntity = ReportOnceDayRequestBean(pushId, type)
            // Errors delivered through onError are only logged; nothing is retried.
            BBaseNetWork.getInstance()
                .reportOnceDay()
                .request(reportGotEntity)
                .onError { error ->
                    LogUtil.d(TAG, "pushReport error: $error")
                }.start()
        }

        /**
         * Returns the intent's data URI as a string, or an empty string when the intent or its
         * data is null.
         */
        fun parseDeepLink(launchIntent: Intent?): String {
            var deeplink = ""
            if (launchIntent == null) {
                LogUtil.e(TAG, "DeepLink error, intent is null")
                return ""
            }
            LogUtil.e(TAG, "initDeeplLink launchIntent.data: ${launchIntent.data}")
            try {
                val data = launchIntent.data ?: return ""

                deeplink = data.toString()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            LogUtil.d(TAG, "get deeplink: $deeplink")
            return deeplink
        }
    }
}
