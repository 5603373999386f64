/*
 * On module creation, registers PullBookActionHandler as what ServiceLocator provides for
 * PullUpBookContract.
 */
package com.dz.business.pullbook

import app.layoutres.PullBookActionHandler
import com.dz.foundation.base.module.LibModule
import home.pullup.PullUpBookContract
import locator.ServiceLocator

class PullBookModule :  LibModule(){
    override fun onCreate() {
        ServiceLocator.register(
            PullUpBookContract::class.java,
            PullBookActionHandler::class.java
        )
    }
}
