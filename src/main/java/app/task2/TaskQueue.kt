/*
 * Holds one shared, unbounded priority queue of PriorityTask for workers to take from.
 */
package app.task2

import java.util.concurrent.PriorityBlockingQueue

object TaskQueue {
    private val taskQueue = PriorityBlockingQueue<PriorityTask>()

    /**
     * Blocks until a task is available. It returns null if the take throws, for example on
     * interrupt.
     */
    fun takeTask(): PriorityTask? {
        try {
            return taskQueue.take()
        } catch (e: Exception) {
            e.printStackTrace()

            return null
        }
    }
}
