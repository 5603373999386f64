/*
 * Exposes native app actions to script running in a WebView. Each @JavascriptInterface method
 * takes strings from the page and does one of three things: hands them to TaskUtils with the
 * shared webManager, writes a WebME flag, or starts a routed page or dialog. Bridge calls arrive
 * on a WebView background thread, so UI work is posted through TaskManager.mainTask or a
 * main-thread coroutine. callFromH5 fans out by integer type into openTaskWebPage and handleBack,
 * and handleBack tries handleMainTabBack, then finishRewardsActivities, then a plain back. Both
 * login outcomes can lead to showWithdrawDialog.
 */
package com.dz.business.web.jsh

import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.activity.ComponentActivity
import com.dz.business.base.main.MainMR
import com.dz.business.base.profile.ProfileMR
import com.dz.business.base.rewards.RewardsMR
import com.dz.business.base.web.WebME
import com.dz.business.base.web.WebMR
import com.dz.business.bridge.util.AppManager
import com.dz.business.web.ui.page.RewardsActivity
import com.dz.business.web.utils.TaskUtils
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtils
import app.contract.PlaybackController
import jsbridge.JsBridgeInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network.ApiUrls
import org.json.JSONObject
import app.pendant.StorePendantHost
import app.prefs.AppPrefs
import app.rewardad.RewardedAdLoader
import app.route.PopupDialogs
import app.contract2.SplashService
import app.track2.TrackManager
import app.util.TextFormatter

/**
 * WebView 的 JS Bridge 接口，供网页调用 App 能力。
 */
class WebInterface : JsBridgeInterface() {
    override fun getLogTag(): String = "WebInterface"

    /** 根据 callType 分发处理 */
    @JavascriptInterface
    fun callFromH5(callType: Int, content: String): String {
        LogUtils.i(logTag, "callFromH5 type:$callType content:$content")
        // Type 1 clears the store pendant, 2 finishes every tracked activity, 3 loads and shows a
        // rewarded ad on the main thread, 4 sets the intercept flag, 6 opens a task page and 7
        // runs the back chain. Unlisted types do nothing, and the page always gets an empty string
        // back.
        when (callType) {
            2 -> LocalActivityMgr.finishAll()
            3 -> {
                val loader = RewardedAdLoader()
                TaskManager.mainTask { loader.loadAndShowAd(content, webManager) }
            }

            4 -> {
                // Only the exact text "1" enables; "true" or " 1" both give false.
                val allowed = content == "1"
                WebME.getInstance().onInterceptAllowed().value = allowed
            }

            6 -> openTaskWebPage(content)
            7 -> handleBack(content)
            1 -> {
                StorePendantHost.instance?.pendant = null
            }
        }
        return ""
    }

    /** H5 网络请求 */
    @JavascriptInterface
    fun netRequest(json: String): String? {
        return TaskUtils.netRequest(json, webManager)
    }

    @JavascriptInterface
    fun closeCurPage(json: String): String? {
        return TaskUtils.closeCurPage(json, webManager)
    }

    @JavascriptInterface
    fun doDeleteAccount() {
        TaskUtils.doDeleteAccount()
        AppManager.clearSessionCache()
    }

    @JavascriptInterface
    fun doHiveTrack(json: String): String? {
        return TaskUtils.trackHiveEvent(json)
    }

    @JavascriptInterface
    fun doSensorTrack(json: String): String? {
        return TaskUtils.trackSensorEvent(json)
    }

    @JavascriptInterface
    fun doUriJump(json: String): String? {
        return TaskUtils.jumpToUri(json)
    }

    @JavascriptInterface
    fun getAppData(json: String): String? {
        return TaskUtils.getAppData(json)
    }

    /** 返回 Sensor 埋点信息的 JSON 字符串 */
    @JavascriptInterface
    fun getSensorMapInfo(): String {
        val data = TrackManager.getCurrentPageInfo()
        // With no current page info, toString on the null result returns the text "null", not a
        // null value.
        return data?.toJson().toString()
    }

    @JavascriptInterface
    fun isLogin(): Boolean {
        LogUtils.d("WebInterface", "isLogin")
        // TextUtils.isEmpty treats a null token and "" alike, so either one reads as logged out.
        return !TextUtils.isEmpty(AppPrefs.token)
    }

    /** H5 调用原生登录，打开登录弹窗 */
    @JavascriptInterface
    fun login() {
        LogUtils.d("WebInterface", "login() called")
        // 在主线程启动
        MainScope().launch(Dispatchers.Main) {
            PopupDialogs
                .onDismiss(
                    PopupDialogs
                        .onShow(ProfileMR.get().loginDialog().apply { from = "reword_web" }) {

                        },
                ) {
                }.onLoginSuccess {
                    // On success the check waits until SplashService runs the block after
                    // agreement, so a null SplashService.get() shows nothing. On failure the check
                    // runs at once.
                    if (it) {
                        SplashService.get()?.runOnAgreed {
                            val pendant = StorePendantHost.instance?.pendant
                            val task = pendant?.newUserHugeRewardTask
                            val taskStatus = task?.taskStatus
                            // A missing pendant or task skips the dialog, and so does a task whose
                            // status is 3; any other status shows it.
                            if (task != null && taskStatus != 3) {
                                showWithdrawDialog()
                            }
                        }
                    } else {
                        val pendant = StorePendantHost.instance?.pendant
                        val task = pendant?.newUserHugeRewardTask
                        val taskStatus = task?.taskStatus
                        if (task != null && taskStatus != 3) {
                            showWithdrawDialog()
                        }
                    }
                }.start()
        }
    }

    /**
     * The pendant is read again when this runs, so the method does nothing if it was cleared in
     * the meantime, as callFromH5 type 1 does.
     */
    fun showWithdrawDialog() {
        val pendant = StorePendantHost.instance?.pendant
        if (pendant != null) {
            RewardsMR
                .get()
                .withdrawDialog()
                .apply {
                    coins = pendant.newUserHugeRewardTask?.coins
                    // The money text comes from the amount, currency and frontCurrency of the same
                    // new-user task that supplies coins and taskId.
                    money = TextFormatter.formatAmount(
                        pendant.newUserHugeRewardTask?.amount,
                        pendant.newUserHugeRewardTask?.currency,
                        pendant.newUserHugeRewardTask?.frontCurrency
                    )
                    taskId = pendant.newUserHugeRewardTask?.taskId
                    currentPage = "福利"
                }
                .onDetail {
                    // Detail opens the main page on the rewards tab. Withdraw opens a web view at
                    // the withdraw URL with style "1".
                    MainMR
                        .get()
                        .main()
                        .apply { selectedTab = "rewards" }
                        .start()
                }.onWithdraw {
                    WebMR
                        .get()
                        .webViewPage()
                        .apply {
                            url = ApiUrls.getWithdrawUrl()
                            style = "1"
                        }
                        .start()
                }.start()
        }
    }

    /** H5 签到完成后调用 */
    @JavascriptInterface
    fun onCheckIn() {
        LogUtils.d("CoinsPush", "WebInterface onCheckIn")
        PlaybackController.instance?.resetCountNotificationForNextDay()
    }

    /**
     * js bridge 的 enableTab，更新 WebME.onEnableTab
     */
    @JavascriptInterface
    fun onEnableTab(enable: String) {
        // Malformed text makes the JSONObject constructor throw JSONException, which is not caught
        // here. A missing "enable" key gives false.
        val json = JSONObject(enable)
        val enableTab = json.optBoolean("enable", false)
        WebME.getInstance().onEnableTab().value = enableTab
        LogUtils.i("MaxRewardedAd", "enable :$enableTab")
    }

    /**
     * js bridge 的 onInterceptAllowed，更新 WebME.onInterceptAllowed
     */
    @JavascriptInterface
    fun onInterceptAllowed(interceptAllowed: String) {
        val json = JSONObject(interceptAllowed)
        // This method and callFromH5 type 4 write the same WebME interceptAllowed value, so the
        // last call wins.
        val homeTabAllowed = json.optBoolean("interceptAllowed", false)
        WebME.getInstance().onInterceptAllowed().value = homeTabAllowed
        LogUtils.i("MaxRewardedAd", "interceptAllowed :$homeTabAllowed")
    }

    fun handleBack(payload: String) {
        // The whole chain runs on the main thread, and the first step that returns true ends it.
        TaskManager.mainTask {
            if (handleMainTabBack(payload)) return@mainTask
            if (finishRewardsActivities()) return@mainTask
            val activity = webManager.activity
            // Going through the dispatcher lets any registered back callbacks run. Activities
            // without one are finished directly.
            if (activity is ComponentActivity) {
                activity.onBackPressedDispatcher.onBackPressed()
            } else {
                activity.finish()
            }
        }
    }

    fun parseEntranceSource(payload: String): String {
        return try {
            val json = JSONObject(payload)
            // optString returns "" for a missing key, and malformed JSON also yields "", so
            // callers never see an exception.
            json.optString("entranceSource")
        } catch (e: Throwable) {
            ""
        }
    }

    fun handleMainTabBack(payload: String): Boolean {
        try {
            val targetTab = parseEntranceSource(payload)
            LogUtils.i(logTag, "handleMainTabBack targetTab:$targetTab")
            // Only "home_tab_tip" is handled. It opens the main page on the home tab and returns
            // true, so no activity is closed after that.
            return when (targetTab) {
                "home_tab_tip" -> {
                    MainMR.get().main().apply { selectedTab = "home" }.start()
                    true
                }

                else -> false
            }
        } catch (th: Exception) {
            LogUtils.i(logTag, "异常")
            // An exception here counts as handled, so the back chain stops without closing
            // anything.
            return true
        }
    }

    /** 关闭最上层仍存活的 RewardsActivity 及其之上的所有页面 */
    fun finishRewardsActivities(): Boolean {
        // A snapshot keeps the index stable while activities are finished during the loop.
        val stack = LocalActivityMgr.getActivityStack().toList()
        // For a stack of Main, Rewards, WebA and WebB, index is 1, so WebB, WebA and Rewards are
        // finished top-down and Main stays. With no live RewardsActivity the method returns false.
        val index = stack.indices.lastOrNull { i ->
            val activity = stack[i]
            activity is RewardsActivity && !activity.isFinishing && !activity.isDestroyed
        } ?: return false
        for (i in stack.lastIndex downTo index) {
            val activity = stack[i]
            // Activities already finishing or destroyed are skipped, so none is finished twice.
            if (activity.isFinishing || activity.isDestroyed) continue
            activity.finish()
        }
        return true
    }

    fun openTaskWebPage(payload: String) {
        try {
            val json = JSONObject(payload)
            // optString returns "" for missing keys, so the blank checks below also cover an
            // absent url or taskId.
            val url = json.optString("url")
            val taskId = json.optString("taskId")

            if (url.isNullOrBlank()) {
                LogUtils.w(logTag, "openTaskWebPage failed, url is empty")
                return
            }
            if (taskId.isNullOrBlank()) {
                LogUtils.w(logTag, "openTaskWebPage failed, taskId is empty")
                return
            }
            val landpageType = json.optString("landpageType")
            val landpageName = json.optString("landpageName")
            // Parsing happens on the bridge thread, and only the navigation is posted to the main
            // thread, with the values captured as locals.
            TaskManager.mainTask {
                WebMR.get().webViewPage()
                    .apply {
                        this.url = url
                        // The page type is always "web_time", while the name and landpage type
                        // come from the payload and may be "".
                        taskPageType = "web_time"
                        taskPageName = landpageName
                        this.landpageType = landpageType
                        this.taskId = taskId
                    }
                    .start()
            }
        } catch (th: Throwable) {
            // Any parse or routing failure is logged and swallowed, so the script call returns
            // normally.
            LogUtils.w(logTag, "openTaskWebPage error:${th.message}")
        }
    }

    companion object
}
