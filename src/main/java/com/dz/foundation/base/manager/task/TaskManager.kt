/*
 * Launches blocks on the main or IO dispatcher. Most helpers create a fresh MainScope per call,
 * return it wrapped in a TaskHandle, and cancel that scope once the block returns. delayTaskIn
 * instead launches in the caller's scope and returns the Job.
 */
package com.dz.foundation.base.manager.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 定时工具类,延迟执行任务
 */
class TaskManager {
    companion object {

        fun delayTask(delayMills:Long,block:()->Unit): TaskHandle {
            // A separate scope per call means cancelling one handle leaves other tasks running.
            val coroutineScope = MainScope()
            coroutineScope.launch(Dispatchers.Main){
                delay(delayMills)
                block()
                coroutineScope.cancel()
            }
            return TaskHandle(coroutineScope)
        }

        /**
         * Runs in the receiver scope, so cancelling that scope also stops this task; the returned
         * Job cancels only this one.
         */
        fun CoroutineScope.delayTaskIn(delayMills:Long, block:()->Unit): Job {
            return launch(Dispatchers.Main) {
                delay(delayMills)
                block.invoke()
            }

        }
        fun ioTask(block: suspend ()->Unit): TaskHandle {
            val coroutineScope = MainScope()
            // The scope comes from MainScope, but this launch overrides its dispatcher with IO,
            // and the block may suspend.
            coroutineScope.launch(Dispatchers.IO){
                block()
                coroutineScope.cancel()
            }
            return TaskHandle(coroutineScope)
        }

        fun mainTask(block: ()->Unit): TaskHandle {
            val coroutineScope = MainScope()
            coroutineScope.launch(Dispatchers.Main){
                block()
                coroutineScope.cancel()
            }
            return TaskHandle(coroutineScope)
        }

    }
}
