/*
 * Keeps one TimeMarks per vid, created on the first getSession call. removeSession drops it, so
 * the next getSession for that vid starts with no marks.
 */
package app.timing

object SessionTimerRegistry {
    private val sessions = mutableMapOf<String, TimeMarks>()

    fun getSession(vid: String): TimeMarks {
        return sessions.getOrPut(vid) { TimeMarks() }
    }

    fun removeSession(vid: String) {
        sessions.remove(vid)
    }
}
