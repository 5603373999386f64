/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom, fetching it on every access
 * so each thread draws from its own generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.DelegatingRandom

class ThreadLocalRandomProvider : DelegatingRandom() {
    /**
     * This is a getter, not a stored field, because ThreadLocalRandom.current() belongs to
     * whichever thread calls it.
     */
    override val delegate: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(bound: Double): Double {
        return ThreadLocalRandom.current().nextDouble(bound)
    }

    /**
     * origin is inclusive and bound is exclusive; ThreadLocalRandom throws
     * IllegalArgumentException when origin is not below bound.
     */
    override fun nextInt(origin: Int, bound: Int): Int {
        return ThreadLocalRandom.current().nextInt(origin, bound)
    }

    override fun nextLong(bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(bound)
    }

    override fun nextLong(origin: Long, bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }
}
