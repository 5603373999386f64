/*
 * Declares home-module routes: each RouteAction method is tied to a string key from the companion
 * and returns its intent type. The companion caches the router it gets from DzRouterManager.
 * showDialogMS picks one of the three recommend-dialog routes from a style number.
 */
package com.dz.business.base.home

import com.dz.business.base.home.intent.DramaListIntent
import com.dz.business.base.home.intent.HomeSignAwardDialogIntent
import com.dz.business.base.home.intent.RecommendDialogIntent
import com.dz.business.base.search.intent.RankIntent
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

interface HomeMR : IModuleRouter {
    companion object HomeMRLocator {
        /**
         * Resolved once on first use of the companion and shared by every get call.
         */
        private val router: HomeMR = DzRouterManager.getInstance().of(HomeMR::class.java)

        /**
         * Route keys used by the RouteAction annotations below; changing a value changes the key
         * each annotated method is bound to.
         */
        const val RECOMMEND_DIALOG = "recommend_dialog"

        const val RECOMMEND_DIALOG_STYLE2 = "recommend_dialog_style2"

        const val RECOMMEND_DIALOG_STYLE3 = "recommend_dialog_style3"

        fun get(): HomeMR {
            return router
        }

        /**
         * A null style counts as 1: style 2 gives recommendDialogStyle2 and style 3 gives
         * recommendDialogStyle3. Style 1, null, or any other value such as 5 gives
         * recommendDialog.
         */
        fun showDialogMS(style: Int?): RecommendDialogIntent {
            return when (style ?: 1) {
                2 -> get().recommendDialogStyle2()
                3 -> get().recommendDialogStyle3()
                else -> get().recommendDialog()
            }
        }
        const val DRAMA_LIST = "drama_list"

        const val RANK = "rank"
        const val SIGN_AWARD_DIALOG = "sign_award_dialog"
    }
    /**
     * 书籍推荐弹窗
     */
    @RouteAction(value = RECOMMEND_DIALOG)
    fun recommendDialog(): RecommendDialogIntent

    @RouteAction(value = RECOMMEND_DIALOG_STYLE2)
    fun recommendDialogStyle2(): RecommendDialogIntent

    @RouteAction(value = RECOMMEND_DIALOG_STYLE3)
    fun recommendDialogStyle3(): RecommendDialogIntent

    @RouteAction(value = DRAMA_LIST)
    fun dramaList(): DramaListIntent

    /**
     * 跳转排行榜
     */
    @RouteAction(value = RANK)
    fun rank(): RankIntent

    /**签到奖励弹窗*/
    @RouteAction(value = SIGN_AWARD_DIALOG)
    fun signAwardDialog(): HomeSignAwardDialogIntent
}
