/*
 * On module creation, registers PangleAdMSImpl as the ShareBridge implementation so the service
 * locator can supply it.
 */
package com.dz.platform.ad.pangle

import app.bridge.ShareBridge
import com.dz.foundation.base.module.LibModule
import locator.ServiceLocator
import com.dz.foundation.base.utils.LogUtil

class PangleAdModule : LibModule() {
    override fun onCreate() {
        LogUtil.d("PangleAdModule", "PangleAdModule onCreate")
        ServiceLocator.register(ShareBridge::class.java, PangleAdMSImpl::class.java)
    }
}
