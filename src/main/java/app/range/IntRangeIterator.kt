/*
 * Yields integers from start toward last by a signed step, ending after the value equal to last;
 * for example 1 to 7 with step 3 gives 1, 4, 7.
 */
package app.range

import java.util.NoSuchElementException

class IntRangeIterator(start: Int, last: Int, private val step: Int) : IntIterator() {
    private val finalElement = last
    private var hasNext = if (step > 0) start <= finalElement else start >= finalElement
    private var next = if (hasNext) start else finalElement

    override fun hasNext(): Boolean {
        return hasNext
    }

    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
            return value
        }
        next += step
        return value
    }
}
