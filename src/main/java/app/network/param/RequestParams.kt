package app.network.param

import com.dz.foundation.network.DataRequest

/**
 * Puts one body parameter on the request; a later set with the same key replaces the value.
 */
fun DataRequest<*>.setParam(key: String, value: Any) {
    getParams()[key] = value
}

fun DataRequest<*>.setStringParam(key: String, value: String) = setParam(key, value)

fun DataRequest<*>.setIntParam(key: String, value: Int) = setParam(key, value)

fun DataRequest<*>.setBooleanParam(key: String, value: Boolean) = setParam(key, value)

fun DataRequest<*>.setListParam(key: String, value: List<*>) = setParam(key, value)
