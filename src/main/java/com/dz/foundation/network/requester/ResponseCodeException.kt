package com.dz.foundation.network.requester

/**
 * The server answered, but the envelope's code is not 0.
 */
class ResponseCodeException(val code: Int, msg: String?) : Exception(msg)
