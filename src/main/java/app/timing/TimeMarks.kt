/*
 * Records wall-clock milliseconds per tag; marking the same tag again overwrites the earlier time.
 */
package app.timing

class TimeMarks {
    val timestamps = mutableMapOf<String, Long>()

    fun mark(tag: String) {
        timestamps[tag] = System.currentTimeMillis()
    }
}
