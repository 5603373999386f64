package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/**
 * Both fields start null; nothing here keeps them mutually exclusive.
 */
class ResponseWrapper<T> {
    var data: T? = null
    var exception: RequestException? = null

    /**
     * The data as the type the caller expects.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> body(): R? = data as R?
}
