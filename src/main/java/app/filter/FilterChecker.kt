/*
 * Decides whether HTTP DNS may be used: false while it is disabled in NetworkConfig, true for a
 * null or blank URL, otherwise false only when the URL exactly equals a hostBlackList entry.
 */
package app.filter

import app.cache.CacheDao
import app.network.config.NetworkConfig
import com.dz.foundation.networkEngine.cache.db.NetworkDatabase

object FilterChecker {

    val cacheDao: CacheDao = NetworkDatabase.getInstance().cacheDao()

    fun isAllowed(url: String? = null): Boolean {
        val config = NetworkConfig
        if (!config.enableHttpDNS) {
            return false
        }

        if (url.isNullOrBlank()) {
            return true
        }

        val blackList = config.hostBlackList.split(",")
        return !blackList.contains(url)
    }
}
