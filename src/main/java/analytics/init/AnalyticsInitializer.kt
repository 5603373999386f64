/*
 * Starts the asynchronous log reporting worker once on the IO pool, guarded by a flag, and exposes
 * the task queue that the worker serves.
 */
package analytics.init

import app.task2.TaskQueueHolder
import app.task2.TaskWorker
import com.blankj.utilcode.util.ThreadUtils
import com.dz.foundation.base.utils.LogUtil

/**
 * 管理数据日志记录
 *
 */
object AnalyticsInitializer {
    val analytics = TaskQueueHolder()

    //是否已初始化
    var initialized = false

    fun initLogger() {
        // Repeated calls return here, so only one TaskWorker is started.
        if (initialized) return

        LogUtil.logDebug("AppLog", "appLog初始化")

        /*log异步上报*/
        ThreadUtils.getIoPool().execute(TaskWorker())

        initialized = true
    }

}
