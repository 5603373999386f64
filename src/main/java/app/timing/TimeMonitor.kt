/*
 * Records a wall-clock time per tag for a scene and ignores marks while paused is true.
 */
package app.timing

class TimeMonitor(private val scene: String) {
    private val logTag = "TimeMonitor"
    var paused = false
    var allowRepeat = false

    private val timestamps = mutableMapOf<String, Long>()
    fun mark(tag: String) {
        if (paused) return
        // Without allowRepeat, the first time recorded for a tag is kept. With it, each new mark
        // overwrites the previous one.
        if (timestamps.containsKey(tag) && !allowRepeat) return
        timestamps[tag] = System.currentTimeMillis()
    }
}
