/*
 * Base for a popup task that the manager dispatches by page. canShowPopup sets priority from the
 * page table and decides eligibility, then the manager sets status and calls execute; finish ends
 * the task and removes it by name.
 */
package priority

import app.log.AppLogger
import com.dz.business.base.track.DzBizLogTag
import com.dz.foundation.base.utils.LogUtil

/**
 * @desc: 任务基类
 */
abstract class PriorityTask {
    var name: String = javaClass.simpleName
    var priority: Int = 500
    var canShow: Boolean = false
    var allowFallback = false
    // 3: 待执行, 4: 已执行, 5: 已结束
    var status: Int = 3
    // 页面的优先级映射，优先级根据页面而定
    val priorityByPage = mutableMapOf<String, Int>()

    abstract fun execute()
    abstract fun cancel()

    /** 判断是否可以弹出 **/
    open fun canShowPopup(currentPage: String?): Boolean {
        LogUtil.logDebug("PriorityTask", "检测弹窗能否显示,currentPage=$currentPage")
        if (currentPage.isNullOrEmpty()) return false
        // Each segment of the page id is looked up, and the first mapped segment in path order
        // supplies the priority.
        val possible = currentPage.split("/").mapNotNull {
            priorityByPage[it]
        }

        val maxPriority = possible.firstOrNull()
        if (maxPriority != null) {
            this.priority = maxPriority
        } else {
            if (this.allowFallback && priorityByPage.isNotEmpty()) {
                // mutableMapOf keeps insertion order, so the fallback is the last priority put
                // into the table.
                this.priority = priorityByPage.values.last()
            } else {
                return false
            }
        }
        // Status 1 defers to canShow; ended tasks (5) are never eligible.
        return when (status) {
            1 -> canShow
            3, 4 -> true
            else -> false
        }
    }

    /**
     * 结束Task
     * @param goNext 是否继续执行下一个任务
     * */
    fun finish(goNext: Boolean = false) {
        status = 5
        PriorityTaskManager.removeTask(name)
        if (goNext) {
            //执行下一次任务
            AppLogger.getInstance().logTagged(DzBizLogTag.SIGN_POPDIALOG, "结束当前任务，继续执行下一个任务<<<<<")
            PriorityTaskManager.executeTask()
        }
    }

    /**
     * Equality uses class and name only, so the manager's set keeps one task per class and name.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PriorityTask

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "PriorityTask(name:$name, status:$status)"
    }
}
