package app.network

/**
 * Global flag for app-level state management.
 */
object GlobalFlag {
    /**
     * Held only in memory, so it is false again after every process start.
     */
    private var enabled: Boolean = false

    /** Returns the current state of the global flag. */
    fun isEnabled(): Boolean = enabled

    /** Sets the global flag state. */
    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
