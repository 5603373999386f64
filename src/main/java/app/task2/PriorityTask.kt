/*
 * Runnable that carries a priority for ordering in a priority queue; action must be set before
 * run.
 */
package app.task2

class PriorityTask : Comparable<PriorityTask>, Runnable {
    var priority = 0

    lateinit var action : () -> Unit

    /**
     * Never returns 0, because equal or higher priority counts as greater. A priority queue takes
     * its least element first, so lower values run first.
     */
    override fun compareTo(other: PriorityTask): Int {
        if (priority >= other.priority) {
            return 1
        }

        return -1
    }

    override fun run() {
        action.invoke()
    }
}
