package app.network

/**
 * Global flag: set while a full-screen ad (open, interstitial or rewarded) is on screen.
 */
object GlobalFlag {
    /**
     * Held only in memory, so it is false again after every process start.
     */
    private var adShowing: Boolean = false

    /** Returns the current state of the global flag. */
    fun isAdShowing(): Boolean = adShowing

    /** Sets the global flag state. */
    fun setAdShowing(value: Boolean) {
        adShowing = value
    }
}
