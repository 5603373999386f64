package network

import com.dz.foundation.network.DataRequest

/**
 * Adds one body parameter and returns the same request, so the call can be chained.
 */
fun <T : DataRequest<*>> T.param(key: String, value: Any): T {
    getParams()[key] = value
    return this
}
