/*
 * Provides a one-shot timeout. start() uses TaskManager to schedule handleTimeout after
 * timeoutMillis, which sets timedOut and runs onTimeout. cancel() also sets timedOut and cancels
 * the handle, so subclasses read timedOut to ignore results that come after either one.
 */
package app.openad

import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import app.log.ThrowableFormatter

abstract class TimeoutTask<T> {
    private var task: TaskHandle? = null
    var timeoutMillis: Long = 0

    var timedOut: Boolean = false

    var onTimeout: (() -> Unit)? = null

    fun cancel() {
        timedOut = true
        task?.cancel()
    }


    companion object {
        private fun <T> handleTimeout(timeoutTask: TimeoutTask<T>) {
            LogUtil.instance.debug(
                "ad_loader",
                "已经超时 ---${timeoutTask.timeoutMillis} ${timeoutTask.onTimeout}"
            )
            // An exception from onTimeout is logged and swallowed, and timedOut stays set.
            try {
                timeoutTask.timedOut = true
                val timeout = timeoutTask.onTimeout
                timeout?.invoke()
            } catch (e: Exception) {
                LogUtil.instance.debug("ad_loader", "取消超时任务异常：" + e.message)
                LogUtil.instance.debug("ad_loader", ThrowableFormatter.format(e))
            }
        }
    }


    val adType: String = "AD"

    public var state: Int = 70


    fun start(): Boolean {

        // With timeoutMillis at 0 or below, nothing is scheduled and timedOut is left as it was.
        // Otherwise the old timer is cancelled and timedOut is cleared before the new one is
        // scheduled.
        if (this.timeoutMillis <= 0) return false
        cancel()
        timedOut = false
        this.task =
            TaskManager.Companion.delayTask(
                this.timeoutMillis
            ) {
                handleTimeout(
                    this
                )
            }
        return true

    }
}
