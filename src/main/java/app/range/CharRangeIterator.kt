/*
 * Walks characters from start toward last by a signed step, using their integer codes; for example
 * 'a' to 'e' with step 2 gives a, c, e.
 */
package app.range

import java.util.NoSuchElementException

class CharRangeIterator(start: Char, last: Char, private val step: Int) : CharIterator() {
    private val finalElement = last.toInt()
    private var hasNext = if (step > 0) start.toInt() <= finalElement else start.toInt() >= finalElement
    /**
     * When the range is empty, next holds last, so the first nextChar call reaches the throw.
     */
    private var next = if (hasNext) start.toInt() else finalElement

    override fun hasNext(): Boolean {
        return hasNext
    }

    override fun nextChar(): Char {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next = value + step
        }
        return value.toChar()
    }
}
