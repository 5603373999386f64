package app.util

/**
 * Values fixed into this build: no API host override (the developer page's test host is the way
 * to point the app elsewhere), no preset channel code or user style, and no recorded build time.
 */
object OverrideHost {

    fun getOverrideHost(): String? = null

    fun getChannelCode(): String = ""

    fun getUserStyle(): String = ""

    fun getBuildTime(): Long = 0L
}
