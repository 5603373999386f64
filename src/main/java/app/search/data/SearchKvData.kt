/*
 * Keeps the search history as one string setting, read and written through prefixedSetting under
 * keySearchHistory, defaulting to empty.
 */
package app.search.data

import app.network.config.PrefixedSettings

/**
 * <p>搜索：SearchKvData
 *
 * @Description: 搜索相关key-value数据
 */
object SearchKvData : PrefixedSettings {
    override fun prefix(): String = "com.dz.business.search.data.SearchKVData"

    /**
     * 搜索历史
     */
    var keySearchHistory: String by prefixedSetting("keySearchHistory", "")
}
