/*
 * Declares a class with no members and an empty companion object.
 */
package app.task2

class TaskQueueHolder {
    companion object
}
