/*
 * Adapts a java.util.Random to Kotlin's Random, so every overridden call goes to whatever
 * generator delegate() returns at that moment.
 */
package random

import kotlin.random.Random

abstract class DelegatingRandom : Random(){

    abstract fun delegate() : java.util.Random

    /**
     * Draws a full 32-bit int from the delegate and hands it with bitCount to takeUpperBits.
     */
    override fun nextBits(bitCount: Int): Int {
        return takeUpperBits(delegate().nextInt(),bitCount)
    }

    override fun nextBoolean(): Boolean {
        return delegate().nextBoolean()
    }

    override fun nextBytes(array: ByteArray) : ByteArray {
        delegate().nextBytes(array)
        return array
    }

    override fun nextDouble(): Double {
        return delegate().nextDouble()
    }

    override fun nextFloat(): Float {
        return delegate().nextFloat()
    }

    override fun nextInt(): Int {
        return delegate().nextInt()
    }

    override fun nextLong(): Long {
        return delegate().nextLong()
    }

    /**
     * java.util.Random.nextInt throws IllegalArgumentException when until is zero or negative.
     */
    override fun nextInt(until: Int): Int {
        return delegate().nextInt(until)
    }

}
