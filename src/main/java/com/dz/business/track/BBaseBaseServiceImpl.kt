/*
 * Supplies the DnsTrackService implementation that TrackModule binds in ServiceLocator.
 */
package com.dz.business.track

import org.json.JSONObject
import service.DnsTrackService

class BBaseBaseServiceImpl : DnsTrackService {
    override fun trackDnsResolveError(data: JSONObject) {
    }
}
