/*
 * Returns one shared TimeMonitor per scene name. It is created on the first request and the same
 * instance is returned afterwards.
 */
package app.timing

object MonitorRegistry {
    private val monitors = mutableMapOf<String, TimeMonitor>()

    fun getMonitor(name: String): TimeMonitor {
        return monitors.getOrPut(name) { TimeMonitor(name) }
    }
}
