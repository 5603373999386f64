package com.dz.platform.ad.admob

import app.bridge.WebViewBridge
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.LogUtil
import locator.ServiceLocator

class AdmobAdModule : LibModule() {
    override fun onCreate() {
        LogUtil.d("AdmobAdModule", "AdmobAdModule onCreate")
        // Makes AdmobAdMSImpl the WebViewBridge implementation when this module is created.
        ServiceLocator.register(WebViewBridge::class.java, AdmobAdMSImpl::class.java)
    }
}
