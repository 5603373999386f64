package com.dz.business.bridge.interceptor

import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException
import network.request.RequestHandler

/**
 * Sees every response and failure of the app's requests. Responses are passed on untouched;
 * failures worth tracking are reported as server errors.
 */
class BridgeHttpInterceptor : RequestHandler {

    override fun shouldIntercept(request: DataRequest<*>, payload: Any?, observer: RequestHandler.RequestObserver): Boolean {
        return false
    }

    override fun onRequestFailed(exception: RequestException) {
        if (!exception.needTracker()) return
        DzTrackEvents.get().serverError().reportError(
            exception.errorCode,
            exception.message,
            exception.getExceptionClass(),
            exception.dataRequest.resolveUrl()
        )
    }
}
