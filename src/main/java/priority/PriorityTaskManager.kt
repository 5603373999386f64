/*
 * Dispatches popup tasks for the top page, with at most one running task per page. executeTask
 * delays the first call by 500 ms on a cold start when the splash service reports ready;
 * executeTaskNow then derives the page from the top activity, replaces or keeps that page's
 * running task, applies a per-page consecutive popup limit and runs the best eligible pending
 * task. Task collections, counters and flags are changed under a lock on pendingTasks, and an
 * activity listener resets the count when the page name changes.
 */
package priority

import android.app.Activity
import app.contract2.SplashService
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher
import com.dz.foundation.base.utils.ActivityLifecycleDispatcher.ActivityListener
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.base.ui.PageUI

object PriorityTaskManager : ActivityListener {
    init {
        // Registration happens on first access of the object, so page changes are tracked only
        // from then on.
        ActivityLifecycleDispatcher.addListener("priorityTask", this)
    }

    val pendingTasks: MutableSet<PriorityTask> = mutableSetOf()
    /**
     * Keyed by the last segment of the page id, like popupCountByPage.
     */
    private var currentTaskByPage: MutableMap<String, PriorityTask> = mutableMapOf()
    private var currentPageName: String? = null
    /**
     * Popups shown on a page since its name last changed.
     */
    val popupCountByPage: MutableMap<String, Int> = mutableMapOf()
    /**
     * Cleared only after the first delayed dispatch runs, so calls made during that 500 ms also
     * take the delayed path.
     */
    private var coldStart: Boolean = true
    var popupDispatchEnabled = true
        private set
    /**
     * Int.MAX_VALUE means no limit.
     */
    private var maxConsecutivePopups: Int = Int.MAX_VALUE

    private fun executeTaskNow(immediately: Boolean) {
        try {
            var currentPage: String? = ""
            val act = LocalActivityMgr.getTopActivity()
            if (act != null) {
                LogUtil.logDebug("PriorityTask", "topActivity=${act::class.simpleName}")
                // A top activity that is not PageUI yields null and is treated as an unknown page.
                currentPage = (act as? PageUI)?.getPageId()
            }

            if (currentPage.isNullOrBlank()) {
                TraceLogger.logAppTrace(
                    DzBizLogTag.SIGN_POPDIALOG,
                    "Task execute failed！Unknown page:$currentPage"
                )
                return
            }
            // For "main/home" the key is "home".
            val activityName = currentPage.split("/").last()
            TraceLogger.logAppTrace(
                DzBizLogTag.SIGN_POPDIALOG,
                "executeTask activityName=$activityName,immediately :${immediately}"
            )

            synchronized(pendingTasks) {
                if (!popupDispatchEnabled) {
                    TraceLogger.logAppTrace(
                        DzBizLogTag.SIGN_POPDIALOG,
                        "popup dispatch disabled, skip executeTask"
                    )
                    return
                }
                TraceLogger.logAppTrace(
                    DzBizLogTag.SIGN_POPDIALOG,
                    "ExecuteTask page:${currentPage}, all tasks:$pendingTasks"
                )
                if (currentPageName != activityName) {
                    TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG, "页面变更")
                    currentPageName = activityName
                    popupCountByPage[activityName] = 0
                }

                //取消当前页面正在运行的任务, 允许新任务抢占
                val currentRunning = currentTaskByPage[activityName]
                // The running task is cancelled and finished when the call is immediate or the
                // task can no longer show; finish re-enters the same lock through removeTask,
                // which monitors allow.
                if ((immediately || currentRunning == null || !currentRunning.canShowPopup(currentPage))) {
                    currentRunning?.cancel()
                    currentRunning?.finish()
                }

                // currentRunning still refers to the task even if it was just finished above, so a
                // non-immediate call with any running task stops here.
                if (!immediately && currentRunning != null) {
                    TraceLogger.logAppTrace(
                        DzBizLogTag.SIGN_POPDIALOG,
                        "Has running task! ${currentRunning.name}"
                    )
                    return
                }
                // 检查当前页面连续弹框次数是否达到最大次数
                val currentCount = popupCountByPage[activityName] ?: 0
                TraceLogger.logAppTrace(
                    DzBizLogTag.SIGN_POPDIALOG,
                    "当前页面已经连续弹框次数:${currentCount}"
                )
                // With a limit of 3 and a count of 3, no task runs until the page changes.
                if (currentCount >= maxConsecutivePopups) {
                    TraceLogger.logAppTrace(
                        DzBizLogTag.SIGN_POPDIALOG,
                        "已经超过最大次数： $maxConsecutivePopups, 停止调度"
                    )
                    return
                }

                //按优先级触发第一个待执行任务,并更新当前页面的running任务
                pendingTasks.filter {
                    // canShowPopup also rewrites each task's priority for this page before
                    // sorting; the sort is ascending, so priority 100 runs before 500, and only
                    // status 3 tasks are picked.
                    it.canShowPopup(currentPage)
                }.sortedBy { it.priority }.firstOrNull { it.status == 3 }?.apply {
                    // 更新正在执行的任务
                    currentTaskByPage[activityName] = this
                    // Status 4 keeps this task from being picked again, since selection takes only
                    // status 3.
                    status = 4
                    // The count rises per executed task, so the limit counts popups in a row on
                    // one page.
                    val newCount = (popupCountByPage[activityName] ?: 0) + 1
                    popupCountByPage[activityName] = newCount
                    TraceLogger.logAppTrace(
                        DzBizLogTag.SIGN_POPDIALOG,
                        "$name 已经被执行了,当前连续弹框次数:${newCount}"
                    )
                    //执行任务
                    execute()
                }
            }
        } catch (e: Exception) {
            // Exceptions from any step, including execute, are logged and swallowed.
            TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG, "异常:$e")
        }
    }


    fun addTask(task: PriorityTask) {
        LogUtil.logDebug("PriorityTask", "addTask:$task")
        synchronized(pendingTasks) {
            // A task equal to one already held leaves the existing task in place.
            pendingTasks.add(task)
        }
    }

    /**
     * 是否立刻执行, 热启动立刻执行
     **/
    fun executeTask(immediately: Boolean = false) {
        // A missing splash service counts as not cold.
        val isCold = SplashService.get()?.isReady() == true && coldStart
        if (isCold) {
            TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG, "cold start, delay executeTask")
            TaskManager.delayTask(500L) {
                executeTaskNow(immediately)
                coldStart = false
            }
        } else {
            TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG, "not cold start,executeTask")
            executeTaskNow(immediately)
        }
    }

    fun setPopupDispatchEnabled(enabled: Boolean) {
        synchronized(pendingTasks) {
            popupDispatchEnabled = enabled
            TraceLogger.logAppTrace(
                DzBizLogTag.SIGN_POPDIALOG,
                "setPopupDispatchEnabled enabled=$enabled"
            )
        }
    }

    fun updateMaxConsecutivePopupCount(count: Int?) {
        synchronized(pendingTasks) {
            // Null, zero or negative counts remove the limit.
            maxConsecutivePopups = if (count != null && count > 0) {
                count
            } else {
                Int.MAX_VALUE
            }
            TraceLogger.logAppTrace(
                DzBizLogTag.SIGN_POPDIALOG,
                "updateMaxConsecutivePopupCount max=$maxConsecutivePopups"
            )
        }
    }

    fun findTask(name: String): PriorityTask? {
        synchronized(pendingTasks) {
            return pendingTasks.firstOrNull { it.name == name }
        }
    }

    fun removeTask(name: String) {
        synchronized(pendingTasks) {
            // filterValues returns a copy, so removing from currentTaskByPage while iterating its
            // keys is allowed; each page running the task has it cancelled before the task also
            // leaves pendingTasks.
            currentTaskByPage.filterValues { it.name == name }.also {
                it.keys.forEach { key ->
                    val task: PriorityTask? = currentTaskByPage.remove(key)
                    task?.cancel()
                }
            }
            /**
             * 从当前待执行列表中移除
             * */
            pendingTasks.removeAll { it.name == name }
            LogUtil.logDebug("PriorityTask", "removeTask:$name")
        }
    }

    /**
     * Reads take the same lock as mutations.
     */
    fun isTaskQueueEmpty() = synchronized(pendingTasks) {
        pendingTasks.isEmpty()
    }

    fun isTaskMapEmpty() = synchronized(pendingTasks) {
        currentTaskByPage.isEmpty()
    }

    override fun onActiveActivityChanged(activeActivity: Activity) {
        super.onActiveActivityChanged(activeActivity)
        try {
            // Activities that are not PageUI, or have a blank page id, leave the page state
            // unchanged.
            val pageId = (activeActivity as? PageUI)?.getPageId()
            if (!pageId.isNullOrBlank()) {
                // A change of page updates the page name and resets that page's popup count.
                val name = pageId?.split("/")?.last()
                synchronized(pendingTasks) {
                    if (name != null && currentPageName != name) {
                        currentPageName = name
                        popupCountByPage[name] = 0
                    }
                }
            }
        } catch (e: Exception) {
            TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG, "异常:$e")
        }
    }
}
