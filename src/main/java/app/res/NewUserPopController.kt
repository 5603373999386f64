/*
 * Implements the new-user popup callbacks by keeping the reward config and the store-review config
 * in memory; the reward config is also stored as JSON in AppPrefs.dialogConfigKey and parsed again
 * on the first read. Reward eligibility is checked against the config's secondPlayInfo thresholds.
 * The review and red-package dialogs get show/dismiss hooks and are queued as RouteDialogTask
 * entries in PriorityTaskManager, which is told to execute right after each add. The reward
 * request reports back through onRewardChecked or onRewardError in the companion, and
 * saveStoreReviewVo has to run before setCheckCallback for the review dialog to carry that config.
 */
package app.res

import app.prefs.AppPrefs
import app.route.PopupDialogs
import app.util.GsonHelper
import com.dz.business.base.dialog.intent.DialogMR
import com.dz.business.base.home.data.NewUserRewardInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.splash.data.NewUserPopVo
import com.dz.business.base.splash.data.StoreReviewVo
import com.dz.business.base.splash.data.Trigger
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.dialog.network.DialogNetwork
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.PageUI
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import dialog.RouteDialogTask
import newuser.popup.NewUserPopupCallback
import popup.PopupLogger
import priority.PriorityTaskManager
import unnamed.BBaseME

/**
 * 新用户弹窗控制器
 */
class NewUserPopController : NewUserPopupCallback {
    private var newUserPopVo: NewUserPopVo? = null
    private var storeReviewVo: StoreReviewVo? = null

    /**
     * Parses the stored JSON only while nothing is cached; if parsing gives null the cache stays
     * null and the next call tries again.
     */
    override fun getNewUserPopVo(): NewUserPopVo? {
        if (newUserPopVo == null) {
            PopupLogger.logPopup("加载config配置红包数据:${AppPrefs.dialogConfigKey}")
            val vo = GsonHelper.getGson()
                .fromJson(AppPrefs.dialogConfigKey, NewUserPopVo::class.java)
            if (vo != null) {
                newUserPopVo = vo
                return vo
            }
        }
        PopupLogger.logPopup("加载已解析好的数据")
        return newUserPopVo
    }

    /**
     * Both thresholds must be met, and missing values count as 0: with episodes 3 and seconds 60,
     * currentEp 3 and playedMs 45000 returns false without calling onNotEnough, while currentEp 2
     * calls onNotEnough(true). A missing config or secondPlayInfo returns false.
     */
    override fun claimReward(currentEp: Int, playedMs: Long, onNotEnough: (Boolean) -> Unit): Boolean {
        val second = getNewUserPopVo()?.secondPlayInfo ?: return false
        val requiredEp = second.episodes ?: 0
        val requiredTime = (second.seconds ?: 0) * 1000L
        return if (currentEp >= requiredEp) {
            if (playedMs >= requiredTime) {
                PopupLogger.logPopup("累计播放时间:$playedMs"); true
            } else false
        } else {
            PopupLogger.logPopup("集数不满足:$currentEp")
            onNotEnough.invoke(true)
            false
        }
    }

    override fun setCheckCallback(onDialogShow: (Boolean) -> Unit) {
        val reviewIntent = DialogMR.get().reviewDialog().apply {
            this.mStoreReviewVo = storeReviewVo
        }
        val intent = PopupDialogs.onDismiss(
            PopupDialogs.onShow(reviewIntent) { onReviewDialogShown(onDialogShow, it) },
            { onReviewDialogDismissed() }
        )
        // The dialog is queued only when the top activity is a PageUI with a page id; otherwise
        // the method returns without logging or queuing anything.
        val topActivity = LocalActivityMgr.instance.getTopActivity() ?: return
        val pageUI = topActivity as? PageUI ?: return
        val pageCode = pageUI.getPageId() ?: return
        val pageName = pageCode.substringAfterLast("/")
        // The last path segment picks the log text, target page and show type: a page id ending in
        // /for_you gives for_you with type 3, player gives type 1, and any other name returns
        // early.
        val (log, targetPage, showType) = when (pageName) {
            "player" -> Triple("播放详情页面显示评价弹窗", "player", 1)
            "for_you" -> Triple("推荐页面显示评价弹窗", "for_you", 3)
            "home" -> Triple("主页显示评价弹窗", "home", 3)
            else -> return
        }
        TraceLogger.logAppTrace(DzBizLogTag.HOME_AND_PLAYDETAIL_REVIEW_DIALOG, log)
        val priority = RouteDialogTask("task_home_review", targetPage, showType, intent)
        PriorityTaskManager.addTask(priority)
        PriorityTaskManager.executeTask()
    }

    override fun showRedPackageDialog(vo: NewUserRewardInfo?, onDialogShow: () -> Unit, onTaskRelease: () -> Unit) {
        // vo may be null and is set on the intent as is; the task targets the home page with show
        // type 0.
        val intent = DialogMR.get().redPackageDialogIntent().apply { this.popupVo = vo }
        val intentOfDialog = PopupDialogs.onShow(intent) { onRedPackageShown(onDialogShow, it) }
        val task = RouteDialogTask("task_home_red_package", "home", 0, intentOfDialog)
        PriorityTaskManager.addTask(task)
        PriorityTaskManager.executeTask()
    }

    override fun saveNewUserPopVo(vo: NewUserPopVo?) {
        if (vo == null) return
        newUserPopVo = vo
        // Stored as JSON so getNewUserPopVo can rebuild it after the in-memory copy is gone; a
        // null toJson result falls back to an empty string.
        AppPrefs.dialogConfigKey = GsonHelper.instance.toJson(vo) ?: ""
    }

    override fun getStoreReviewVo(): StoreReviewVo? = storeReviewVo

    override fun saveStoreReviewVo(vo: StoreReviewVo?) {
        if (vo == null) return
        storeReviewVo = vo
        // The extra Trigger is appended only when the list already has entries, so null or empty
        // lists are left alone; each call with the same vo appends another copy.
        if (vo.triggers.orEmpty().isNotEmpty()) {
            vo.triggers?.add(Trigger("4", "1"))
        }
    }

    override fun requestNewUserReward(onSuccess: (NewUserRewardInfo) -> Unit, onFailure: (Throwable) -> Unit) {
        DialogNetwork.get().checkUserRedPacket()
            .onSuccess { onRewardChecked(onSuccess, onFailure, it) }
            .onError { onRewardError(onFailure, it) }
            .doRequest()
    }

    companion object {
        // 处理新用户红包接口返回
        private fun onRewardChecked(
            onSuccess: (NewUserRewardInfo) -> Unit,
            onFailure: (Throwable) -> Unit,
            response: HttpResponseModel<NewUserRewardInfo>
        ) {
            // Success needs both a successful response and hasReward true; anything else, null
            // data included, goes to onFailure as an IllegalArgumentException.
            if (response.isSuccess() && response.data?.hasReward == true) {
                PopupLogger.logPopup("检查用户红包成功:${response.data}")
                onSuccess.invoke(response.data!!)
            } else {
                onFailure(IllegalArgumentException("接口异常:${response.data}"))
            }
        }

        private fun onRewardError(onFailure: (Throwable) -> Unit, exception: RequestException) {
            PopupLogger.logPopup("异常:$exception")
            onFailure(exception)
        }

        private fun onRedPackageShown(onDialogShow: () -> Unit, dialog: PDialogComponent<*>) {
            onDialogShow.invoke()
        }

        private fun onReviewDialogShown(onDialogShow: (Boolean) -> Unit, dialog: PDialogComponent<*>) {
            TraceLogger.logAppTrace(DzBizLogTag.HOME_AND_PLAYDETAIL_REVIEW_DIALOG, "显示评价弹窗")
            onDialogShow.invoke(true)
            // Posts (true, true) on the play pause/resume event while the review dialog shows; the
            // dismiss handler below posts (false, true).
            BBaseME.get().onPauseOrResumePlayBySence().post(Pair(true, true))
        }

        private fun onReviewDialogDismissed() {
            BBaseME.get().onPauseOrResumePlayBySence().post(Pair(false, true))
        }
    }
}
