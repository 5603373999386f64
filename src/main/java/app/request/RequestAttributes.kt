package app.request

import com.dz.foundation.network.DataRequest

/**
 * Puts one body parameter on the request; the same key again replaces the value.
 */
fun DataRequest<*>.setAttribute(key: String, value: Any) {
    getParams()[key] = value
}
