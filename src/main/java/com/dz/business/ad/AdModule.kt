/*
 * When the module is created, this registers implementations for three service interfaces with
 * ServiceLocator. AdMSImpl is registered for both SplashAdService and AdMS.
 */
package com.dz.business.ad

import ad.base.AdEventListener
import ad.splash.SplashAdService
import adms.AdMS
import app.ad.AdInitServiceImpl
import com.dz.foundation.base.module.LibModule
import locator.ServiceLocator

/**
 * 广告模块
 */
class AdModule : LibModule() {
    override fun onCreate() {
        // 广告服务：开屏及各类广告的预加载和展示
        ServiceLocator.register(SplashAdService::class.java, AdMSImpl::class.java)
        ServiceLocator.register(AdMS::class.java, AdMSImpl::class.java)
        // 广告 SDK 初始化：分发到各平台
        ServiceLocator.register(AdEventListener::class.java, AdInitServiceImpl::class.java)
    }
}
