package support

internal fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Reducing both first keeps the difference within (-c, c), so it cannot overflow.
    return mod(mod(a, c) - mod(b, c), c)
}

/** Calculates the final element of a bounded arithmetic progression.  */
internal fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // Example: start 0, end 10, step 3 gives 10 - 1 = 9.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

/** Returns the remainder of value divided by bound, shifted by bound when it is negative.  */
internal fun mod(value: Int, bound: Int): Int = (value % bound).let { if (it >= 0) it else it + bound }
