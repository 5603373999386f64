/*
 * Decides, once per foreground session, how a pull-up book is delivered. If it arrives within
 * attributeTime seconds of the main page start, the play detail page opens directly; otherwise a
 * LiveData flag is raised. Activities observing that flag then request a pull-book result and
 * queue a dialog through PriorityTaskManager. Completion is tied to DownloadConfig.sessionId,
 * which onHotStartup renews. If startPullBook runs before the main page has started, it is parked
 * in pendingStart and replayed by onMainPageCreate.
 */
package app.layoutres

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.DownloadConfig
import com.dz.business.base.data.PullUpBook
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.data.PullBookResultBean
import com.dz.business.base.foryou.ForYouME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.pullbook.network.PullBookNetWork
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import dialog.PullBookDialog
import priority.PriorityTask
import priority.PriorityTaskManager
import java.util.UUID

object PullBookManager : ActivityLifecycleDispatcher.ActivityListener {
    private var pullBook: PullUpBook? = null
    /**
     * Epoch milliseconds of the main page start or last foregrounding; 0 means neither has
     * happened yet.
     */
    private var mainPageStartTime = 0L
    private var sessionId: String? = null
    private var hasPullBookShown = false
    /**
     * Set when a pull-up book arrives before mainPageStartTime is known.
     */
    private var pendingStart = false
    private val dialogVisibleState = MutableLiveData(false)
    val dialogVisibleData: LiveData<Boolean> = dialogVisibleState
    private var lifecycleListener: PullBookLifecycleCallbacks? = null

    init {
        // Registration happens on the first access of this object.
        ActivityLifecycleDispatcher.addListener("pullBook", this)
    }

    /**
     * True only after a show in the current session; a renewed DownloadConfig.sessionId makes it
     * false again.
     */
    fun hasPullBookCompleted() =
        hasPullBookShown && sessionId == DownloadConfig.sessionId

    fun isPageInBlackList(pageName: String?): Boolean {
        // This fixed page name is blacklisted even without a pull-up book; with no book or no
        // blackPages list, every other page passes.
        if (pageName == "二级播放页") {
            return true
        }
        LogUtil.d(
            "PullBookManager",
            "check isPageInBlackList: " + pageName + ", " + pullBook?.blackPages
        )
        pullBook?.blackPages?.let {
            return it.contains(pageName)
        }
        return false
    }

    /**
     * Every return to the foreground starts a new session and restarts the timer, so the dialog can
     * be offered again.
     */
    override fun onForeground(activity: Activity) {
        onHotStartup()
    }

    /**
     * Resets the shown flag and the timer, and shares a fresh session id with DownloadConfig so
     * later pull-book requests carry it.
     */
    fun onHotStartup() {
        LogUtil.d("PullBookManager", "onHotStartup")
        hasPullBookShown = false
        mainPageStartTime = System.currentTimeMillis()
        DownloadConfig.sessionId = UUID.randomUUID().toString()
        sessionId = DownloadConfig.sessionId
    }

    fun onMainPageCreate(activity: Activity) {
        LogUtil.d("PullBookManager", "onMainPageCreate")
        // The field guards against registering the callbacks again on a later main page creation.
        if (lifecycleListener == null) {
            lifecycleListener = PullBookLifecycleCallbacks()
            activity.application.registerActivityLifecycleCallbacks(lifecycleListener)
        }
        mainPageStartTime = System.currentTimeMillis()
        sessionId = DownloadConfig.sessionId
        // Replays a startPullBook that arrived while mainPageStartTime was still 0.
        if (pendingStart && pullBook != null) {
            pendingStart = false
            LogUtil.d("PullBookManager", "startPullBook by pending")
            startPullBook(pullBook!!)
        }
    }

    fun showPullBookDialog(
        pullBookResultBean: PullBookResultBean?,
        activity: BaseActivity<*, *>
    ) {
        if (pullBookResultBean == null) {
            LogUtil.d("PullBookManager", "pullBookResultBean is null")
            return
        }
        // A DialogFragment cannot be committed once the state is saved, so showing is skipped
        // then; showDialog checks again because the task may run later.
        if (activity.isFinishing || activity.isDestroyed || hasPullBookCompleted() || activity.supportFragmentManager.isStateSaved) {
            LogUtil.d(
                "PullBookManager",
                "activity is finish or destroy activity.supportFragmentManager.isStateSaved " + activity.supportFragmentManager.isStateSaved
            )
            return
        }
        LogUtil.d("PullBookManager", "showPullBookDialog")
        val task = PullBookDialogTask(pullBookResultBean, activity)
        PriorityTaskManager.addTask(task)
        PriorityTaskManager.executeTask()
    }

    fun showPullBookDialogIfNeed(activity: BaseActivity<*, *>) {
        LogUtil.d("PullBookManager", "showPullBookDialogIfNeed")
        if (hasPullBookCompleted()) {
            LogUtil.d("PullBookManager", "hasPullBookCompleted")
            return
        }
        if (isPageInBlackList(activity.pageName())) {
            LogUtil.d("PullBookManager", "isPageInBlackList: " + activity.pageName())
            return
        }
        // A value of 0 means no time limit. With 30, the request is made only within 30000 ms of
        // mainPageStartTime; after 31000 ms it returns.
        pullBook?.pullbookDialogTime?.takeIf {
            it != 0
        }?.also {
            LogUtil.d("PullBookManager", "showPullBookDialogIfNeed, pullBook time: $it")
            val duration = System.currentTimeMillis() - mainPageStartTime
            if (duration > it * 1000) {
                LogUtil.d("PullBookManager", "pullBookDialogTime out")
                return
            }
        }
        LogUtil.d("PullBookManager", "showPullBookDialogIfNeed, request pullbook")
        // The response may arrive after the activity has finished; showPullBookDialog rechecks the
        // activity before queueing.
        PullBookNetWork.get().pullBookRequest().setSessionId(DownloadConfig.sessionId).onSuccess {
            LogUtil.d("PullBookManager", "pullBookResultBean: " + it.data?.toJson())
            if (it.isSuccess()) {
                showPullBookDialog(it.data, activity)
            }
        }.onError {
            LogUtil.d("PullBookManager", "pullBookResultBean error: " + it.message)
        }.doRequest()
    }

    /**
     * Wraps the dialog as a priority task named for the home page with priority 5 there; the task
     * finishes when the dialog is dismissed.
     */
    class PullBookDialogTask(
        private val bean: PullBookResultBean,
        private val activity: BaseActivity<*, *>
    ) : PriorityTask() {
        var dialog: PullBookDialog? = null
        var onDismiss: (() -> Unit)? = null

        init {
            this.name = "task_home_compensation"
            this.allowFallback = true
            this.priorityByPage["home"] = 5
        }

        override fun execute() {
            dialog = showDialog(bean, activity) {
                onDismiss?.invoke()
                finish(true)
            }
            // Finishes at once when showDialog declines, so the task reports finish even when no
            // dialog appears.
            if (dialog == null) {
                finish(true)
            }
        }

        override fun cancel() {
            // Allows state loss because cancellation can come after the activity has saved its
            // state.
            dialog?.dismissAllowingStateLoss()
        }
    }

    private fun showDialog(
        pullBookResultBean: PullBookResultBean?,
        activity: BaseActivity<*, *>,
        onDismiss: () -> Unit
    ): PullBookDialog? {
        if (pullBookResultBean == null) {
            return null
        }
        if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) {
            return null
        }
        // Marking the dialog shown and lowering the flag first stops other observing activities
        // from requesting a second dialog this session.
        hasPullBookShown = true
        dialogVisibleState.value = false
        // Dismisses any dialog already under the same tag, so only one stays on screen.
        val fragment = activity.supportFragmentManager.findFragmentByTag("PullBookDialog")
        if (fragment is DialogFragment) {
            fragment.dismiss()
        }
        if (activity.pageName() == "推荐") {
            // Playback is paused on this page before the dialog covers it.
            ForYouME.locate().pausePlay().post(null)
        }
        val pullBookDialog = PullBookDialog.newInstance(pullBookResultBean)
        pullBookDialog.setOnDismiss(onDismiss)
        pullBookDialog.show(activity.supportFragmentManager, "PullBookDialog")
        DzTrackEvents.get()
            .cardShow()
            .setSubItemName("拉剧补偿弹窗")
            .report()
        return pullBookDialog
    }

    fun startPullBook(pullBook: PullUpBook) {
        LogUtil.d("PullBookManager", "startPullBook")
        // Nothing happens once the book has been delivered in this session.
        if (hasPullBookCompleted()) {
            LogUtil.d("PullBookManager", "hasPullBookCompleted")
            return
        }
        PullBookManager.pullBook = pullBook
        // Neither onMainPageCreate nor onHotStartup has set the timer yet, so the book is kept and
        // started later.
        if (mainPageStartTime == 0L) {
            LogUtil.d("PullBookManager", "waiting for main page")
            pendingStart = true
            return
        }
        val currentTime = System.currentTimeMillis()

        LogUtil.d(
            "PullBookManager",
            "currentTime: $currentTime, mainPageStartTime: $mainPageStartTime, attributeTime: ${pullBook.attributeTime}"
        )
        // With attributeTime 10 and the main page started 12000 ms ago, 12000 >= 10000 raises the
        // dialog flag; at 8000 ms, or with attributeTime 0, the detail page opens directly.
        if (pullBook.attributeTime != 0 && currentTime - mainPageStartTime >= pullBook.attributeTime * 1000) {
            LogUtil.d("PullBookManager", "startPullBook out time, show dialog")
            dialogVisibleState.postValue(true)
            return
        }
        LogUtil.d("PullBookManager", "startPullBook in time " + pullBook.attributeTime)
        // Opening the detail page counts as delivery, so no dialog follows in this session.
        hasPullBookShown = true
        DetailMR.get().playDetail().apply {
            this.bid = pullBook.bookId
            this.cid = pullBook.chapterId
            this.routeSource = "pull_up"
        }.start()
    }
}
