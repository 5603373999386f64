/*
 * Drains TaskQueue on whichever thread runs it and hands each task to a single-thread executor, so
 * tasks execute one at a time off the draining thread. The loop ends when takeTask returns null,
 * and then the pool is shut down. Tasks already handed over still run after shutdown.
 */
package app.task2

import java.util.concurrent.ExecutorService
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskWorker : Runnable {
    private var stopped = false

    private lateinit var mPool : ExecutorService

    init {
        try {
            // With one core thread and one maximum thread, tasks waiting for that thread sit in a
            // PriorityBlockingQueue ordered by PriorityTask.compareTo.
            mPool = ThreadPoolExecutor(
                1,
                1,
                0, TimeUnit.MILLISECONDS,
                PriorityBlockingQueue<Runnable>(),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun run() {
        try {
            while (true) {
                if (stopped) break

                // A null task means the blocking take failed, which ends the loop.
                val task = TaskQueue.takeTask() ?: break

                mPool.execute(task)
            }

            mPool.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
