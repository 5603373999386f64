/*
 * Builds a server error event from code, message, type and url, with each value mirrored into both
 * putExtra and putParam; reportError sets all four in one chain and then calls report.
 */
package com.dz.business.track.events.sensor

import app.track2.BaseTrackEvent
import app.track2.putExtra
import app.track2.putParam

class ServerErrorTE: BaseTrackEvent() {
    /**
     * The getter reads no state, so it returns false for every instance.
     */
    override val isEnabled: Boolean get() {
        return false
    }

    fun errorCode(errorCode: Int?) = putExtra("error_code", errorCode).putParam("error_code", errorCode)
    fun errorMessage(errorMessage: String?) = putExtra("error_message", errorMessage).putParam("error_message", errorMessage)
    fun errorType(errorType: String?) = putExtra("error_type", errorType).putParam("error_type", errorType)
    fun url(url: String?) = putExtra("url", url).putParam("url", url)

    fun reportError(code: Int?, message: String?, type: String?, errorUrl: String?) {
        this.errorCode(code).errorMessage(message).errorType(type).url(errorUrl).report()
    }

    companion object {
    }
}
