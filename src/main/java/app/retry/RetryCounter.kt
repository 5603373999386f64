/*
 * Holds a retry ceiling, which defaults to three, and a current count that callers can set.
 */
package app.retry

class RetryCounter {
    var maxCount = 3
    private var count = 0

    fun setCount(value: Int) {
        count = value
    }
}
