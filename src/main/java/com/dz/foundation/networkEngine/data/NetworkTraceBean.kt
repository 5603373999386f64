/*
 * Holds the phase times of one request. networkEventsMap maps each phase name constant below to a
 * time, id names the request, and time holds one separate value. The names come in start and end
 * pairs, covering the call, DNS, connect, secure connect, request headers and body, and response
 * headers and body.
 */
package com.dz.foundation.networkEngine.data

/**
 * Times of one request's phases, keyed by the phase names below, for the request with this id.
 */
class NetworkTraceBean {
    var id: String? = null
    var time: Long = 0
    /**
     * The key is a phase name, so a phase recorded twice keeps only the later time.
     */
    val networkEventsMap: MutableMap<String, Long> = HashMap()

    companion object {
        const val CALL_START = "callStart"
        const val CALL_END = "callEnd"
        const val DNS_START = "dnsStart"
        const val DNS_END = "dnsEnd"
        const val CONNECT_START = "connectStart"
        const val CONNECT_END = "connectEnd"
        const val SECURE_CONNECT_START = "secureConnectStart"
        const val SECURE_CONNECT_END = "secureConnectEnd"
        const val REQUEST_HEADERS_START = "requestHeadersStart"
        const val REQUEST_HEADERS_END = "requestHeadersEnd"
        const val REQUEST_BODY_START = "requestBodyStart"
        const val REQUEST_BODY_END = "requestBodyEnd"
        const val RESPONSE_HEADERS_START = "responseHeadersStart"
        const val RESPONSE_HEADERS_END = "responseHeadersEnd"
        const val RESPONSE_BODY_START = "responseBodyStart"
        const val RESPONSE_BODY_END = "responseBodyEnd"
    }
}
