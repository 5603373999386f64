package app.params

import com.dz.foundation.network.DataRequest

/**
 * Puts one body parameter on the request; a later put with the same key replaces the value.
 */
fun DataRequest<*>.putString(key: String, value: String) {
    getParams()[key] = value
}

fun DataRequest<*>.putInt(key: String, value: Int) {
    getParams()[key] = value
}

fun DataRequest<*>.putLong(key: String, value: Long) {
    getParams()[key] = value
}
