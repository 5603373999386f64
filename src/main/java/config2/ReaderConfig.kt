/*
 * Reader config service with enable and visibility flags and icon resource lookups by key;
 * getService asks ServiceLocator again on each call and may return null.
 */
package config2

import locator.ServiceLocator
import service.ServiceBase

interface ReaderConfig : ServiceBase {
    val isEnabled: Boolean
    val isVisible: Boolean

    fun getNormalIconRes(key: String): Int
    fun getSelectedIconRes(key: String): Int

    companion object {
        fun getService(): ReaderConfig? = ServiceLocator.get(ReaderConfig::class.java)
    }
}
