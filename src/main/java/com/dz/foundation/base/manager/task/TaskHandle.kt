/*
 * Lets a caller cancel a launched task, including one still waiting on its delay.
 */
package com.dz.foundation.base.manager.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 任务句柄
 */
class TaskHandle (val scope: CoroutineScope) {

    fun cancel(){
        scope.cancel()
    }
}
