package config2

import locator.ServiceLocator
import service.ServiceBase

interface ReaderConfig : ServiceBase {
    val isEnabled: Boolean
    val isVisible: Boolean

    fun getStatusCode(key: String): Int
    fun getLevelCode(key: String): Int

    companion object {
        val service: ReaderConfig =
            ServiceLocator.resolve(ReaderConfig::class.java) as ReaderConfig
    }
}
