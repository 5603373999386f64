/*
 * When the module is created, it registers DownloadMSImpl as the class that ServiceLocator returns
 * for DownloadManager2.
 */
package com.dz.business.download

import com.dz.foundation.base.module.LibModule
import locator.ServiceLocator
import service.DownloadManager2

class DownloadModule : LibModule(){

    override fun onCreate() {
        ServiceLocator.register(DownloadManager2::class.java, DownloadMSImpl::class.java)
    }
}
