/*
 * Library module that, when created, starts TrackManager with the application and binds AppLogger
 * and DnsTrackService to their implementation classes in ServiceLocator.
 */
package com.dz.business.track

import com.dz.foundation.base.module.LibModule
import app.log.AppLogger
import service.DnsTrackService
import locator.ServiceLocator
import app.track2.TrackManager
import app.tracking.TrackingBridgeImpl

class TrackModule : LibModule() {
    override fun onCreate() {
        TrackManager.register(getApplication())
        ServiceLocator.register(AppLogger::class.java, TrackingBridgeImpl::class.java)
        ServiceLocator.register(DnsTrackService::class.java, BBaseBaseServiceImpl::class.java)
    }
}
