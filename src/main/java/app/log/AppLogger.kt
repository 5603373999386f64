/*
 * Declares the app logging service and a companion Provider that looks the implementation up from
 * ServiceLocator once and caches it lazily, so getInstance and resolveInstance return the same
 * object.
 */
package app.log

import com.dz.business.base.track.DzBizLogTag

import service.ServiceBase

import locator.ServiceLocator

/**
 * App日志服务
 */
interface AppLogger : ServiceBase {
    fun logTagged(tag: DzBizLogTag, msg: String)
    fun logIndex(index: Int)
    fun logInfo(msg: String)
    fun logWarn(msg: String)
    fun logError(msg: String)

    companion object Provider {
        private val lazyInstance: Lazy<AppLogger> = lazy {
            createInstance()
        }
        fun getInstance(): AppLogger = resolveInstance()
        fun resolveInstance(): AppLogger = lazyInstance.value
        fun createInstance(): AppLogger =
            ServiceLocator.get(AppLogger::class.java)
    }
}
