/*
 * Keeps two process-wide in-memory maps, one from image URL to Int and one from Int to Int. Each
 * map has a presence check, a lookup and a put.
 */
package app.imagecache

import java.util.HashMap

object ImageIdCache {

    private val urlIdMap = HashMap<String, Int>()
    private val intMap = HashMap<Int, Int>()

    fun containsUrl(imageUrl: String): Boolean = urlIdMap.containsKey(imageUrl)
    fun containsIntKey(key: Int): Boolean = intMap.containsKey(key)
    fun getUrlValue(imageUrl: String): Int? = urlIdMap[imageUrl]
    fun getIntValue(key: Int): Int? = intMap[key]
    /**
     * A put overwrites any earlier value for the same key; no code here removes entries.
     */
    fun putUrlValue(imageUrl: String, value: Int) {
        urlIdMap.put(imageUrl, value)
    }
    fun putIntValue(key: Int, value: Int) {
        intMap.put(key, value)
    }
}
