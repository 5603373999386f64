/*
 * Scoring contract the ad item base classes use as their primary sort key.
 */
package ad

interface Scored {
    fun score(): Double
}
