package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/**
 * Both fields start null; nothing here keeps them mutually exclusive.
 */
class ResponseWrapper<T> {
    var data: T? = null
    var exception: RequestException? = null
}
