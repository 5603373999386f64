package app.param

import com.dz.foundation.network.DataRequest

/**
 * Puts one body parameter on the request; a later put with the same key replaces the value.
 */
fun DataRequest<*>.putParam(key: String, value: Any) {
    getParams()[key] = value
}

fun DataRequest<*>.putIntParam(key: String, value: Int) = putParam(key, value)

fun DataRequest<*>.putStringParam(key: String, value: String) = putParam(key, value)
