/*
 * Registers MaxAdMSImpl as the ReaderBridge implementation in the ServiceLocator when the module
 * is created.
 */
package com.dz.platform.ad.max

import app.bridge.ReaderBridge
import com.dz.foundation.base.module.LibModule
import locator.ServiceLocator

class MaxAdModule : LibModule() {
    override fun onCreate() {
        // 广告能力 api：bridge
        ServiceLocator.register(ReaderBridge::class.java, MaxAdMSImpl::class.java)
    }
}
