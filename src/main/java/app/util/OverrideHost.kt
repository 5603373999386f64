package app.util

/**
 * Values fixed when the package is built. This build sets no override host, so the API host comes
 * from the test host or the environment's default (see DomainManager.resolveHost).
 */
object OverrideHost {
    fun getOverrideHost(): String? = null

    // 包的默认渠道号，未打渠道时为空
    fun getChannelCode(): String = ""

    fun getUserStyle(): Int = 0

    // 打包时间（毫秒），未记录时为 0
    fun getBuildTime(): Long = 0L
}
