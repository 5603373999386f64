/*
 * Implements DetailPlayer for the rewards feature: it picks the player pendant view, forwards play
 * events to upload and duration helpers, and manages a locally served welfare web bundle.
 * bindConfig decides whether the local bundle is used and starts a download, which unzips into a
 * per-version folder under filesDir/webview and records the version and path in RewardsKv. The
 * companion reads those values back lazily to build the local page path and the welfareVersion it
 * exposes. preparePlay gates withdrawal behind login, chaining several requests after a successful
 * login and guarding the caller's callback so it fires at most once.
 */
package com.dz.business.rewards

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import app.network.ApiUrls
import com.dz.business.base.home.data.NewUserRewardInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.profile.ProfileMR
import com.dz.business.base.rewards.RewardsME
import com.dz.business.base.splash.data.ConfigBean
import com.dz.business.base.web.WebMR
import com.dz.business.rewards.network.RewordsNetWork
import com.dz.business.rewards.ui.PlayerPendantComp
import com.dz.business.rewards.ui.PlayerPendantComp2
import com.dz.business.rewards.utils.NewBookUploadManager
import com.dz.business.rewards.utils.PlayingDurationCache
import com.dz.business.rewards.utils.UploadPlayInfoMgr
import com.dz.business.rewards.vm.PlayerPendantGlobal
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.FileUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import service.DownloadManager2
import app.rewards.kv.RewardsKv
import app.pendant.StorePendantHost
import ui.player.DetailPlayer
import ui.player.PlayerControl
import newuser.popup.NewUserPopupCallback
import app.prefs.AppPrefs
import request.setTag
import app.util.DeviceInfo
import app.util.ZipUtil
import withdraw.WelfareWithdrawManager
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class RewardsMsImpl : DetailPlayer {

    companion object {
        private const val TAG = "RewardsMSImpl"
        private val welfareLocalPath by lazy {
            try {
                var androidLocalPath: String? = null
                if (RewardsKv.rewardsNativeSwitch) {
                    // 版本不高于16时使用内置的本地资源
                    if (RewardsKv.rewardsDownloadedVersion > 16) {
                        if (File(RewardsKv.rewardsNativeUrl).exists()) {
                            androidLocalPath = "file://" + RewardsKv.rewardsNativeUrl
                            welfareVersion = RewardsKv.rewardsDownloadedVersion
                        } else {
                            RewardsKv.rewardsDownloadedVersion = -1
                            welfareVersion = -1
                        }
                    } else {
                        androidLocalPath = "file:///android_asset/welfare/html/welfare.html"
                        welfareVersion = 16
                    }
                } else {
                    RewardsKv.rewardsDownloadedVersion = -1
                    welfareVersion = -1
                }
                androidLocalPath
            } catch (e: Throwable) {
                null
            }.also {
                LogUtil.logDebug(TAG, "福利中心本地资源路径：$it")
            }
        }

        /**
         * Root folder for downloaded web bundles, created on first use if absent; each version
         * unzips into a subfolder named after it.
         */
        private val webViewRoot by lazy {
            File(AppModule.application.filesDir, "webview").apply {
                if (!exists()) {
                    mkdir()
                }
            }
        }

        /**
         * Version of the bundle in use; stays null until welfareLocalPath is first evaluated,
         * which sets it as a side effect. getProgress, the download call and folder cleanup all
         * read it.
         */
        var welfareVersion: Int? = null

        fun getWelfareUrl(): String {
            // Priority: test URL, then configured URL, then the default welfare URL. Empty strings
            // count as unset.
            return RewardsKv.rewardsUrlTest.takeIf { it.isNotEmpty() }
                ?: RewardsKv.rewardsUrl.takeIf { it.isNotEmpty() }
                ?: ApiUrls.getWelfareUrl().also {
                    LogUtil.logDebug(TAG, "福利中心地址:$it")
                }
        }

        fun getWebViewDir() = webViewRoot

        fun getLocalPath() = welfareLocalPath

        /**
         * The switch is checked on each call, but the path is the cached lazy value, so turning
         * the switch off after the first read hides the path without recomputing it.
         */
        fun getLocalPathIfReady(): String? {
            return if (RewardsKv.rewardsNativeSwitch) getLocalPath() else null
        }
    }

    override fun createPlayerView(
        container: FrameLayout,
        showCoinSampling: Boolean
    ): PlayerControl? {
        // Style 3 selects the second pendant layout; every other style value uses
        // PlayerPendantComp.
        return if (PlayerPendantGlobal.style == 3) {
            PlayerPendantComp2.create(container, showCoinSampling)
        } else {
            PlayerPendantComp.create(container, showCoinSampling)
        }
    }

    override fun getSource() = PlayerPendantGlobal.operationName

    override suspend fun requestAd(bookId: String?) {
        // A null bookId returns without recording anything.
        NewBookUploadManager.addNewBookId(bookId ?: return)
    }

    override fun bindConfig(data: ConfigBean?) {
        // A null config leaves every setting untouched.
        data ?: return
        AppPrefs.hasWelfare = data.hasWelfare ?: false
        AppPrefs.hasHelpFeedBack = data.helpFeedbackSwitch ?: false
        // runCatching keeps a failure in the welfare block from skipping the pendant config update
        // below.
        data.welfareVersionVo?.let { welfare ->
            runCatching {
                // Only a switch going from on to off posts the refresh event. E.g. switch true
                // with onlineSwitch true gives switch false plus a refresh, while switch false
                // with onlineSwitch false just sets it true.
                if (RewardsKv.rewardsNativeSwitch && welfare.onlineSwitch) { //强制线上更新
                    RewardsKv.rewardsNativeSwitch = !welfare.onlineSwitch
                    RewardsME.get().rewardsRefresh().post(null)
                } else {
                    RewardsKv.rewardsNativeSwitch = !welfare.onlineSwitch
                }
                LogUtil.logDebug(TAG, "获取福利中心配置成功，\n" +
                        "本地资源开关：${RewardsKv.rewardsNativeSwitch}" +
                        "\n   下载地址：${welfare.downUrl}" +
                        "\n   最新版本：${welfare.welfVersion}"
                )
                downloadWelfareResource(welfare.downUrl, welfare.welfVersion, welfare.downToken)
            }
        }
        PlayerPendantGlobal.updateConfig(data.coinPendantConfig)
    }

    override fun preparePlay(
        welfareId: Int,
        frontMess: String?,
        frontCurrency: String?,
        supportWallets: List<Int>?,
        from: String,
        taskPage:String,
        callback: (openRewards: Boolean) -> Unit
    ) {
        // Shared by the dialog-close path and the post-login chain, so the caller gets at most one
        // result even if both report.
        val callbackInvoked = AtomicBoolean(false)
        // With the stored flag present, the withdraw request runs directly; otherwise the login
        // dialog opens, prefilled with the amount, currency and wallets.
        if (DeviceInfo.hasStoredFlag()) {
            LogUtil.logDebug("popup_dialog", "已经登录")
            requestWelfareWithdraw(welfareId,taskPage) { openRewards ->
                invokeCallbackOnce(callbackInvoked, callback, openRewards)
            }
        } else {
            ProfileMR.get().loginDialog().apply {
                this.from = from
                this.amount = frontMess
                this.frontCurrency = frontCurrency
                this.supportWallets = supportWallets
            }.onDialogClose { handleLoginClosed(callbackInvoked, callback) }
                .onLoginSuccess {
                    handleLoginSuccess(
                        welfareId, taskPage, callbackInvoked, callback, it
                    )
                }
                .start()
        }
    }

    override fun onPlayStateChanged(
        dramaId: String?, episodeId: String?, isPlay: Boolean
    ) {
        UploadPlayInfoMgr.playStart(dramaId, episodeId, isPlay)
    }

    /**
     * Returns the welfare page URL, resolved by the companion's priority order.
     */
    override fun getDramaId(): String {
        return getWelfareUrl()
    }

    override fun pausePlay() {
        // Persists the cached play durations when playback pauses.
        PlayingDurationCache.saveDurations()
    }

    /**
     * progress 拿到的是当前所在的版本号或zip名
     */
    override fun getProgress(): Int? {
        // Prefers the in-use version and falls back to the last downloaded one. It returns null
        // when the stored version is -1, the value written after a reset.
        return if (welfareVersion != null) {
            LogUtil.logDebug(TAG, "当前在用的版本为:welfareVersion==$welfareVersion")
            welfareVersion
        } else if (RewardsKv.rewardsDownloadedVersion != -1) {
            LogUtil.logDebug(TAG, "当前在用的版本为:==${RewardsKv.rewardsDownloadedVersion}")
            RewardsKv.rewardsDownloadedVersion
        } else {
            null
        }
    }

    override fun reportEvent(dramaId: String?, episodeId: String?) {
        UploadPlayInfoMgr.playEnd(dramaId, episodeId)
    }

    /**
     * Blocks overlapping downloads. Every early return after it is set clears it again; once a
     * download starts, only the unzip callbacks or the listener's error clear it.
     */
    private var downloading = false

    /**
     * @param url 下载福利中心资源的链接
     * @param apkVersion 最新版本
     * @param zipMd5 下载token
     */
    private fun downloadWelfareResource(url: String?, apkVersion: Int?, zipMd5: String?) {
        if (apkVersion == null) {
            LogUtil.logDebug(TAG, "最新版本为空，version=$apkVersion")
            return
        }
        if (url.isNullOrEmpty()) {
            LogUtil.logDebug(TAG, "下载地址为空，url=$url")
            return
        }
        if (downloading) {
            LogUtil.logDebug(TAG, "正在下载中，不允许重复下载")
            return
        }
        // Target folder is filesDir/webview/<version>, e.g. filesDir/webview/18 for version 18,
        // matching the per-version layout under webViewRoot.
        val destDirectory = AppModule.application.filesDir.absolutePath + File.separator + "webview" + File.separator + apkVersion.toString()
        downloading = true
        // Skips the download only when the version equals the recorded one and its zip, e.g.
        // 18.zip, still exists inside that folder.
        if (apkVersion == RewardsKv.rewardsDownloadedVersion && File("$destDirectory/$apkVersion.zip").exists()) {
            LogUtil.logDebug(TAG, "要下载的资源已下载")
            downloading = false
            return
        }
        val manager = DownloadManager2.instance()
        if (manager == null) {
            downloading = false
            return
        }
        // welfareVersion is passed as a string, so a null in-use version is sent as "null". The
        // listener carries the target folder and version on to the unzip step.
        manager.downWebResource(
            getWebViewDir(),
            url,
            zipMd5,
            apkVersion.toString(),
            "$apkVersion.zip",
            welfareVersion.toString(),
            WelfareDownloadListener(destDirectory, this, apkVersion)
        )
    }

    /**
     * Bridges download events back to its owner: success unzips into the target folder and error
     * removes stale folders. The two start callbacks only log.
     */
    class WelfareDownloadListener(
        private val destDirectory: String,
        private val owner: RewardsMsImpl,
        private val version: Int?,
    ) : DownloadManager2.DownloadListener {
        override fun onSuccess(file: String, filePath: String) {
            LogUtil.logDebug(
                TAG, "福利中心资源下载完成 " +
                        "开始解压缩 fileName==$file" +
                        "   filePath==$filePath" +
                        "  destDirectory==$destDirectory"
            )
            // The download flag stays set until unzip completes or fails, because those owner
            // callbacks are what clear it.
            ZipUtil.unzip(
                filePath, destDirectory,
                onComplete = { outputDir: String? ->
                    owner.onUnzipSuccess(filePath, version!!, outputDir)
                },
                onError = { owner.onUnzipFailed(file) }
            )
        }

        override fun onError(error: String) {
            LogUtil.logDebug(TAG, "福利中心资源错误  error==$error")
            // Passing null keeps only the in-use version folder.
            owner.deleteFilesExcept(null)
            owner.downloading = false
        }

        override fun onTaskStart() {
            LogUtil.logDebug(TAG, "福利中心资源下载已开始")
        }

        override fun onStart() {
            LogUtil.logDebug(TAG, "开始下载福利中心资源")
        }
    }

    private fun onUnzipFailed(fileName: String?) {
        LogUtil.logDebug(TAG, "福利中心资源解压失败  fileName==$fileName")
        // Removes everything except the in-use version folder, so a broken extraction does not
        // linger.
        deleteFilesExcept(null)
        downloading = false
    }

    private fun onUnzipSuccess(file: String?, vision: Int, filePath: String?) {
        LogUtil.logDebug(TAG, "福利中心资源解压成功  " +
                "\n压缩包路径==$file" +
                "\n解压后路径==$filePath"
        )
        // Cleanup runs before the new version is recorded and keeps both the in-use folder and the
        // new one, e.g. 16 and 18. The new path is picked up only when welfareLocalPath is next
        // computed, which happens once per process.
        deleteFilesExcept(vision)
        RewardsKv.rewardsDownloadedVersion = vision
        // A null output folder leaves the previously stored path in place.
        if (filePath != null) RewardsKv.rewardsNativeUrl = filePath
        downloading = false
    }

    /**
     * 只保留指定的文件夹
     */
    private fun deleteFilesExcept(version: Int?) {
        LogUtil.logDebug(TAG, "删除除$welfareVersion 与  $version  目录外的所有文件")
        // Folder names are passed as strings; a null welfareVersion becomes the text "null"
        // through Kotlin's nullable toString.
        FileUtils.deleteFilesExcept(getWebViewDir(), welfareVersion.toString(), version?.toString())
    }

    private fun requestWelfareWithdraw(
        welfareId: Int,
        taskName:String,
        callback: (openRewards: Boolean) -> Unit
    ) {
        // Tags the request with the task page; the outcome is decided by the response handlers
        // below.
        RewordsNetWork.get().welfareWithdraw().withTaskId(welfareId)
            .setTag("taskPage", taskName)
            .onSuccess { handleWithdrawResponse(callback, it) }
            .onError { handleWithdrawError(callback, it) }
            .execute2()
    }

    /**
     * 处理登录弹窗关闭事件
     */
    private fun handleLoginClosed(
        callbackInvoked: AtomicBoolean, callback: (Boolean) -> Unit
    ) {
        LogUtil.logDebug("popup_dialog", "登录弹窗关闭")
        invokeCallbackOnce(callbackInvoked, callback, false)
    }

    /**
     * 处理登录成功事件
     * 登录成功后延迟调用1001接口，再调1047接口
     */
    private fun handleLoginSuccess(
        welfareId: Int,
        taskPage: String,
        callbackInvoked: AtomicBoolean,
        callback: (Boolean) -> Unit,
        value: Boolean
    ) {
        LogUtil.logDebug("popup_dialog", "登录成功")
        // Runs the follow-up requests on the main looper after 300 ms; the Boolean from the login
        // callback is not used.
        Handler(Looper.getMainLooper()).postDelayed({
            postWithdrawAfterLogin(welfareId, taskPage, callbackInvoked, callback)
        }, 300)
    }

    /**
     * 获取1001 接口
     */
    private fun postWithdrawAfterLogin(
        welfareId: Int,
        taskPage: String,
        callbackInvoked: AtomicBoolean,
        callback: (Boolean) -> Unit
    ) {
        // The next request starts from inside preCheck's callback, so it runs only after preCheck
        // calls back.
        WelfareWithdrawManager.instance()?.preCheck {
            requestNewUserRewardInfo(
                welfareId, taskPage,callbackInvoked, callback
            )
        }
    }

    /**
     * 1001接口成功后调用1047接口
     */
    private fun requestNewUserRewardInfo(
        welfareId: Int,
        taskPage: String,
        callbackInvoked: AtomicBoolean,
        callback: (Boolean) -> Unit
    ) {
        LogUtil.logDebug("popup_dialog", "1001接口成功")
        // On success a second withdraw request runs, and its result passes through the once-only
        // guard; on failure, false goes through the same guard.
        NewUserPopupCallback.impl?.requestNewUserReward({ userInfo ->
            handleNewUserRewardInfo(
                welfareId, taskPage,callbackInvoked, callback, userInfo
            )
        }, { throwable ->
            handleNewUserRewardError(
                callbackInvoked, callback, throwable
            )
        })
    }


    /**
     * 1047接口成功后请求提现接口
     */
    private fun handleNewUserRewardInfo(
        welfareId: Int,
        taskPage: String,
        callbackInvoked: AtomicBoolean,
        callback: (Boolean) -> Unit,
        userInfo: NewUserRewardInfo
    ) {
        LogUtil.logDebug("popup_dialog", "1047接口成功")
        requestWelfareWithdraw(welfareId,taskPage) { value ->
            handleWithdrawCheckResult(callbackInvoked, callback, value)
        }
    }

    /**
     * 处理1019接口结果
     */
    private fun handleWithdrawCheckResult(
        callbackInvoked: AtomicBoolean,
        callback: (Boolean) -> Unit,
        value: Boolean
    ) {
        LogUtil.logDebug("popup_dialog", "1019接口响应:$value")
        invokeCallbackOnce(callbackInvoked, callback, value)
    }

    /**
     *  1047接口失败
     */
    private fun handleNewUserRewardError(
        callbackInvoked: AtomicBoolean,
        callback: (Boolean) -> Unit,
        throwable: Throwable
    ) {
        LogUtil.logDebug("popup_dialog", "1047接口失败:$throwable")
        invokeCallbackOnce(callbackInvoked, callback, false)
    }

    private fun invokeCallbackOnce(
        callbackInvoked: AtomicBoolean, callback: (Boolean) -> Unit, value: Boolean
    ) {
        // compareAndSet lets only the first caller through. E.g. if the dialog closes and reports
        // false after the chain already reported true, the later false is dropped.
        if (callbackInvoked.compareAndSet(false, true)) {
            LogUtil.logDebug("popup_dialog", "回调业务:$value")
            callback(value)
        }
    }

    private fun handleWithdrawResponse(
        callback: (openRewards: Boolean) -> Unit, successResponse: HttpResponseModel<*>
    ) {
        // On success the stored pendant is cleared and the withdraw page opens in style "1" before
        // true is reported. Any other response logs the server message and reports false.
        if (successResponse.isSuccess()) {
            StorePendantHost.instance?.pendant = null
            //跳转到福利中心提现页面
            WebMR.get().webViewPage().apply {
                url = ApiUrls.getWithdrawUrl()
                style = "1"
            }.start()
            LogUtil.logError("popup_dialog", "任务成功")
            callback(true)
        } else {
            LogUtil.logError(
                "popup_dialog",
                "任务失败，无法提现，msg=" + successResponse.msg
            )
            callback(false)
        }
    }

    private fun handleWithdrawError(
        callback: (openRewards: Boolean) -> Unit, it: RequestException
    ) {
        // Any request failure reports false to the caller.
        callback(false)
    }
}
