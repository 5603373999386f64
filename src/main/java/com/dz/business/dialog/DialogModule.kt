/*
 * When the module is created, it registers one service implementation with the ServiceLocator. It
 * then maps three DialogMR dialog intents (the pay-style notification tip, the red package and the
 * review prompt) to the component classes that display them. Opening one of those intents later
 * relies on this mapping.
 */
package com.dz.business.dialog

import com.dz.business.base.dialog.intent.DialogMR
import com.dz.business.dialog.common.ReviewDialogComp
import com.dz.business.dialog.home.HomeRedPackageDialogComp
import com.dz.business.dialog.notification.NotificationPayStyleComp
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.registerTarget
import newuser.popup.NewUserPopupCallback
import app.res.NewUserPopController
import locator.ServiceLocator

class DialogModule : LibModule() {

    override fun onCreate() {
        // Binds the NewUserPopupCallback interface to NewUserPopController as its implementing
        // class.
        ServiceLocator.register(NewUserPopupCallback::class.java, NewUserPopController::class.java)
        DialogMR.get().apply {
           // 通知开启弹窗
            registerTarget(
                payNotificationStyleTipDialog(),
                NotificationPayStyleComp::class.java,
            )
            //红包
            registerTarget(redPackageDialogIntent(), HomeRedPackageDialogComp::class.java)
            //应用内好评弹窗
            registerTarget(reviewDialog(), ReviewDialogComp::class.java)
        }

    }


}
