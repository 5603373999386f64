/*
 * Router for the rewards module: the instance is fetched once from DzRouterManager when the
 * companion initializes, and every get() returns it. withdrawDialog is bound to the
 * WITHDRAW_DIALOG action and returns an intent for the caller to fill in.
 */
package com.dz.business.base.rewards

import com.dz.business.base.rewards.intent.WithdrawCoinsIntent
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

/**
 * 福利模块路由
 */
interface RewardsMR : IModuleRouter {

    companion object {
        const val WITHDRAW_DIALOG = "withdraw_dialog"

        private val router: RewardsMR = DzRouterManager.getInstance().of(RewardsMR::class.java)

        fun get(): RewardsMR = router
    }

    /**
     * 提现弹窗
     */
    @RouteAction(WITHDRAW_DIALOG)
    fun withdrawDialog(): WithdrawCoinsIntent
}
