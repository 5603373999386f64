/*
 * Extension setters on DataRequest, each writing its value into the map that getParams() returns
 * under the given key. The bodies are identical and differ only in the value type they accept.
 */
package app.network.params

import com.dz.foundation.network.DataRequest
import java.io.Serializable

/**
 * Each setter puts one body parameter on the request; the same key again replaces the value.
 */
fun DataRequest<*>.setString(key: String, value: String) {
    getParams()[key] = value
}

fun DataRequest<*>.setInt(key: String, value: Int) {
    getParams()[key] = value
}

fun DataRequest<*>.setLong(key: String, value: Long) {
    getParams()[key] = value
}

fun DataRequest<*>.setFloat(key: String, value: Float) {
    getParams()[key] = value
}

fun DataRequest<*>.setDouble(key: String, value: Double) {
    getParams()[key] = value
}

fun DataRequest<*>.setBoolean(key: String, value: Boolean) {
    getParams()[key] = value
}

fun DataRequest<*>.setList(key: String, value: List<*>) {
    getParams()[key] = value
}

fun DataRequest<*>.setSerializable(key: String, value: Serializable) {
    getParams()[key] = value
}
