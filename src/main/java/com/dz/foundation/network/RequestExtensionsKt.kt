/*
 * Fluent setters store callbacks and a tag on a DataRequest and return the same request, so they
 * can be chained.
 */
package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

fun <T : DataRequest<*>> T.onStart(block: () -> Unit): T {
    this.setOnStart = block
    return this
}

fun <T : DataRequest<*>> T.onError(block: (requestException: RequestException) -> Unit): T {
    this.setOnError = block
    return this
}

fun <M, T : DataRequest<M>> T.onSuccess(block: (response: M) -> Unit): T {
    this.setOnSuccess = block
    return this
}

/**
 * Writes the same slot as onSuccess, so whichever is called last is kept.
 */
fun <M, T : DataRequest<M>> T.onResponse(block: (response: M) -> Unit): T {
    this.setOnSuccess = block
    return this
}

fun <T : DataRequest<*>> T.onEnd(block: () -> Unit): T {
    this.setOnEnd = block
    return this
}

/**
 * Shares the end slot with onEnd; the last call wins.
 */
fun <T : DataRequest<*>>T.onFinish(block: () -> Unit): T {
    this.setOnEnd = block
    return  this
}

/**
 * The tag is kept as the request's encoding, which cancel compares against.
 */
fun <T : DataRequest<*>>T.setTag(tag :String): T {
    this.setEncoding(tag)
    return this
}
