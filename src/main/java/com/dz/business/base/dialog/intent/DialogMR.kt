/*
 * Router interface for dialog routes: each method is tied by @RouteAction to one of the three
 * string keys in the companion and returns the intent type for that dialog. The companion asks
 * DzRouterManager for an implementation once, when it is first initialized, and get() always
 * returns that same instance.
 */
package com.dz.business.base.dialog.intent

import com.dz.business.base.dialog.evaluate.intent.ReviewDialogIntent
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

/**
 * 弹窗模块路由
 */
interface DialogMR : IModuleRouter {

    companion object {
        const val PAY_NOTIFICATION_STYLE_TIP_DIALOG = "pay_notification_style_tip_dialog"
        const val RED_PACKAGE_DIALOG = "red_package_dialog"
        const val REVIEW_DIALOG = "review_dialog"

        private val router: DialogMR = DzRouterManager.getInstance().of(DialogMR::class.java)

        fun get(): DialogMR = router
    }

    /**
     * 通知开启弹窗
     */
    @RouteAction(PAY_NOTIFICATION_STYLE_TIP_DIALOG)
    fun payNotificationStyleTipDialog(): PayNotificationStyleTipDialogIntent

    @RouteAction(RED_PACKAGE_DIALOG)
    fun redPackageDialogIntent(): RedPackageDialogIntent

    /**
     * 应用内好评弹窗
     */
    @RouteAction(REVIEW_DIALOG)
    fun reviewDialog(): ReviewDialogIntent
}
