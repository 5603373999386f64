package com.dz.foundation.network.requester

/**
 * The server answered with an HTTP status outside 2xx.
 */
class HttpCodeException(val code: Int, message: String?) : Exception(message)
