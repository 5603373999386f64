/*
 * Declares the routes of the detail module. Each method is tagged with a @RouteAction key taken
 * from the companion constants, and returns a typed intent for one target: the play-detail
 * activity or one of eight dialogs. Callers reach these methods through get(), which returns the
 * DetailMR that DzRouterManager provides for this interface's class. That means the route names
 * appear only in the annotations and never at call sites.
 */
package com.dz.business.base.detail

import com.dz.business.base.detail.intent.AdTicketExitDialogIntent
import com.dz.business.base.detail.intent.ChapterListDialogIntent
import com.dz.business.base.detail.intent.ChapterUnlockDialogIntent
import com.dz.business.base.detail.intent.ClarityDialogIntent
import com.dz.business.base.detail.intent.DetailBackRecDialogIntent
import com.dz.business.base.detail.intent.DoubleSpeedIntent
import com.dz.business.base.detail.intent.FunctionListDialogIntent
import com.dz.business.base.detail.intent.NoAdExchangeDialogIntent
import com.dz.business.base.detail.intent.PlayDetailIntent
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

/**
 * @Description: 详情模块跳转管理类
 *
 */
interface DetailMR : IModuleRouter {

    companion object {

        const val PLAY_DETAIL_ACTIVITY = "play_detail_activity"
        const val CHAPTER_UNLOCK_DIALOG = "chapter_UNLCOK_dialog"
        const val CHAPTER_LIST_DIALOG = "chapter_list_dialog"
        const val CLARITY_LIST_DIALOG = "clarity_list_dialog"
        const val DOUBLE_SPEED_DIALOG = "double_speed_dialog"
        const val AD_TICKET_EXIT_DIALOG = "ad_ticket_exit_dialog"
        const val FUNCTION_LIST_DIALOG = "function_list_dialog"
        const val NO_AD_EXCHANGE_DIALOG = "no_ad_exchange_dialog"
        const val DETAIL_BACK_REC_DIALOG = "detail_back_rec_dialog"

        /**
         * Resolved once, when the companion object is first loaded; every get() call returns
         * this same instance.
         */
        private val router: DetailMR = DzRouterManager.getInstance().of(DetailMR::class.java)

        fun get(): DetailMR {
            return router
        }
    }

    @RouteAction(PLAY_DETAIL_ACTIVITY)
    fun playDetail(): PlayDetailIntent

    /**
     * The methods are not in the same order as the constants above; only the annotation value ties
     * a method to its key.
     */
    @RouteAction(AD_TICKET_EXIT_DIALOG)
    fun exitAdTicketDialog(): AdTicketExitDialogIntent

    @RouteAction(CHAPTER_LIST_DIALOG)
    fun chapterListDialog(): ChapterListDialogIntent

    @RouteAction(CHAPTER_UNLOCK_DIALOG)
    fun chapterUnLockDialog(): ChapterUnlockDialogIntent

    @RouteAction(CLARITY_LIST_DIALOG)
    fun clarityListDialog(): ClarityDialogIntent

    @RouteAction(DOUBLE_SPEED_DIALOG)
    fun doubleSpeedDialog(): DoubleSpeedIntent

    @RouteAction(NO_AD_EXCHANGE_DIALOG)
    fun noAdExchangeDialog(): NoAdExchangeDialogIntent

    @RouteAction(FUNCTION_LIST_DIALOG)
    fun functionListDialog(): FunctionListDialogIntent

    /**
     * To add a route, add both a constant in the companion object and an annotated method here.
     */
    @RouteAction(DETAIL_BACK_REC_DIALOG)
    fun detailBackRecDialog(): DetailBackRecDialogIntent
}
