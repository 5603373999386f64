/*
 * Builder for the app-backend event. Its only setter stores a trimmed from value in both extras
 * and params.
 */
package com.dz.business.track.events.sensor

import app.track2.BaseTrackEvent
import app.track2.putExtra as putExt
import app.track2.putParam as setParam

class AppBackendTE : BaseTrackEvent() {
    /**
     * @param from 来源，去除首尾空白后为空时记为 null
     */
    fun setFrom(from: String?): AppBackendTE {
        // For example, "  feed " becomes "feed", while "   " and null both become null.
        val value = from?.trim()?.takeIf { it.isNotEmpty() }
        return putExt("from", value).setParam("from", value)
    }
}
