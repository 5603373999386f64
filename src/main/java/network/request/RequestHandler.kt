/*
 * Lets a handler decide, for each request and payload, whether to intercept it, and be told when a
 * request fails.
 */
package network.request

import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException

interface RequestHandler {
    interface RequestObserver

    fun shouldIntercept(request: DataRequest<*>, payload: Any?, observer: RequestObserver): Boolean

    fun onRequestFailed(exception: RequestException)
}
