/*
 * Turns on Firebase Messaging auto-init when the module is created, registers FcmModuleImpl as the
 * PlaybackController in ServiceLocator, and listens for the app moving to foreground or
 * background. On foreground, whatever FcmManager holds as pending is passed to
 * FcmManager.handlePending. On background, unless an ad is showing, the local notice push config
 * from SplashService is matched against the backgrounded activity and the tracked page. A match
 * calls checkPushLocalPush, which checks the config, builds a Payload from the current chapter or
 * a fallback book, bumps a counter in AppPrefs and sends the notification through FcmManager.
 */
package com.dz.business.fcm

import android.app.Activity
import android.app.Application
import app.prefs.AppPrefs
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.fcm.data.Payload
import com.dz.business.base.splash.data.LocalNoticePushVo
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtils
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import app.contract.PlaybackController
import app.util.ChapterCache
import locator.ServiceLocator
import app.network.GlobalFlag
import app.fcm.FcmModuleImpl
import push.PushNotificationHelper
import app.resources2.StringResources
import app.contract2.SplashService
import app.track2.TrackManager

class FCMModule : LibModule() {
    companion object {
        const val TAG = "FCMModule"

        /**
         * Scene codes are tested with contains against the config's pushScene text, so a pushScene
         * such as "1,3" enables both the home and the detail scenes.
         */
        const val SCENE_HOME = "1"
        const val SCENE_FOR_YOU = "2"
        const val SCENE_DETAIL = "3"
        const val SCENE_OTHER = "4"
    }

    override fun onCreate() {
        ServiceLocator.register(PlaybackController::class.java, FcmModuleImpl::class.java)
        runtimeEnableAutoInit() //运行时修改
        ActivityLifecycleDispatcher.addListener(TAG,object :ActivityLifecycleDispatcher.ActivityListener{
            override fun onForeground(activity: Activity) {
                // Runs on every return to foreground, with whatever getPending returns at that
                // moment.
                FcmManager.handlePending(FcmManager.getPending())
            }

            override fun onBackground(activity: Activity) {
                // While GlobalFlag reports an ad on screen, going to background sends no local
                // push.
                if (GlobalFlag.isAdShowing()) {
                    LogUtils.error(TAG, "onBackground activity $activity GlobalFlag.isAdShowing() true. return ")
                    return
                }
                LogUtils.debug(TAG, "onBackground activity $activity")
                val splashService = SplashService.get()
                splashService?.getLocalNoticePush()?.let { vo ->
                    var pushScene = vo.pushScene.orEmpty()
                    val className = activity.localClassName
                    val currentPageInfo = TrackManager.getCurrentPageInfo()
                    LogUtils.debug(TAG,"className ${className} pushScene ${pushScene} TrackManager.currentPageInfo?.pageName ${currentPageInfo?.pageName}")
                    when {
                        // The activity is identified by a substring of its localClassName rather
                        // than by its type.
                        className.contains("PlayDetailActivity") -> {
                            if (pushScene.contains(SCENE_DETAIL)) {
                                checkPushLocalPush(vo)
                            }
                        }
                        className.contains("MainActivity") -> {
                            // The page name is read again from TrackManager here. The two named
                            // pages map to SCENE_HOME and SCENE_FOR_YOU, and any other page,
                            // including a null name, falls to SCENE_OTHER.
                            val pageName = TrackManager.getCurrentPageInfo()?.pageName
                            when {
                                pageName == "首页" -> {
                                    if (pushScene.contains(SCENE_HOME)) {
                                        checkPushLocalPush(vo)
                                    }
                                }
                                pageName == "推荐" -> {
                                    if (pushScene.contains(SCENE_FOR_YOU)) {
                                        checkPushLocalPush(vo)
                                    }
                                }
                                else -> {
                                    if (pushScene.contains(SCENE_OTHER)) {
                                        checkPushLocalPush(vo)
                                    }
                                }
                            }
                        }
                        else -> {
                            // Every activity that is neither the detail nor the main screen is
                            // handled as SCENE_OTHER.
                            if (pushScene.contains(SCENE_OTHER)) {
                                checkPushLocalPush(vo)
                            }
                        }
                    }
                }

            }

            override fun onActiveActivityChanged(activeActivity: Activity) {
                // 无需处理
            }
        })
    }



    // 运行时启用
    public fun runtimeEnableAutoInit() {
        // Setting this to true lets Firebase Messaging create its registration token on its own.
        Firebase.messaging.isAutoInitEnabled = true
    }


    /**
     * The checks run in order and return at the first failure: null config, non-positive duration,
     * show limit, then no chapter. For example, showTimes 3 stops when the chapter index is 3 and
     * goes on when it is 2.
     */
    fun checkPushLocalPush(vo: LocalNoticePushVo?) {
        // 本地推送总开关，需要开启
        if (vo == null) {
            LogUtils.error(TAG, "BBaseKV.localPushEnabled false return")
            return
        }
        // 本地推送剧最大时长 分钟
        val localPushDuration = vo.noticeShowDuration ?: 0
        if (localPushDuration <= 0) {
            LogUtils.error(TAG, "BBaseKV.localPushDuration <= 0 return")
            return
        }
        // 最大次数
        val localPushTimes = vo.showTimes ?: 0
        if (localPushTimes <= ChapterCache.getChapterIndex()) {
            LogUtils.error(TAG, "BBaseKV.localPushTimes <= ChapterCache.getChapterIndex() return")
            return
        }

        // The chapter currently held in ChapterCache takes precedence, and the config's rankBookVo
        // is used only when there is none.
        val lastChapterInfo: ChapterInfo? = ChapterCache.currentChapter
            ?: vo.rankBookVo

        if (lastChapterInfo == null) {
            LogUtils.error(TAG, "lastChapterInfo == null return")
            return
        }
        // Style is 6 when pushStyle is 1 and 7 otherwise. The deeplink embeds bookId and chapterId
        // as JSON. Duration was already checked to be positive, so 5 minutes gives 5 × 60 × 1000 =
        // 300000 ms.
        val payload = Payload(
            title = lastChapterInfo.bookName,
            content = AppModule.application.getString(
                StringResources.app_resource_local_push_index_name,
                lastChapterInfo.chapterId ?: "1"
            ),
            style = if (vo.pushStyle == 1) 6 else 7,
            floatNotice = 0,
            remindWay = "1,2",
            buttonType = 1,
            deeplink = "reelife://app.client?action=play_detail_activity&param={\"bid\":${lastChapterInfo.bookId},\"cid\":${lastChapterInfo.chapterId}}",
            img = lastChapterInfo.coverWap,
            msgId = "-1",
            buttonTypeTitle = AppModule.application.getString(StringResources.app_resource_local_push_continue),
            redDotCount = 1,
            imgPosition = -1,
            itemType = "local_push",
            showDuration = (vo.noticeShowDuration ?: 1).times(60).times(1000L),
            channelType = "本地推送"
        )

        // The counter goes up before sending, so it counts attempts even if sendNotification
        // fails.
        AppPrefs.localPushCurrentTimes += 1

        val applicationContext: Application = AppModule.application
        LogUtils.debug(TAG, "sendLocalPush payload=$payload applicationContext$applicationContext")
        // Receipt is tracked before the notification is posted.
        PushNotificationHelper.trackPushReceived(payload)
        FcmManager.sendNotification(applicationContext, payload)
    }
}
