/*
 * Declares the router interface for the base module's three shared dialogs. Each method is bound
 * to its route key by RouteAction, and the companion gets one shared implementation from
 * DzRouterManager.
 */
package com.dz.business.base

import com.dz.business.base.intent.CommonButtonDialogIntent
import com.dz.business.base.intent.CommonConfirmDialogIntent
import com.dz.business.base.intent.CommonImageDialogIntent
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

interface BBaseMR : IModuleRouter {
    companion object {
        const val COMMON_BUTTON_DIALOG = "common_button_dialog"
        const val COMMON_IMAGE_DIALOG = "common_image_dialog"
        const val Common_CONFIRM_DIALOG = "common_confirm_dialog" // 统一确认弹窗

        /**
         * Resolved once on first use, so get() and instance return the same object; findRouter()
         * asks the manager again on every call.
         */
        val instance: BBaseMR by lazy { findRouter() }

        fun get(): BBaseMR = instance

        fun findRouter(): BBaseMR = DzRouterManager.getInstance().of(BBaseMR::class.java) as BBaseMR
    }

    @RouteAction(value = COMMON_BUTTON_DIALOG)
    fun commonButtonDialog(): CommonButtonDialogIntent

    @RouteAction(value = COMMON_IMAGE_DIALOG)
    fun commonImageDialog(): CommonImageDialogIntent

    @RouteAction(value = Common_CONFIRM_DIALOG)
    fun commonConfirmDialog(): CommonConfirmDialogIntent
}
