/*
 * Declares home-screen events as methods returning an InterceptManager typed by each event's
 * payload. They cover banner colour and channel switches through store pendant and sign-in config.
 * Callers reach the implementation through HomeME.get, which defers to DzEventManager.
 */
package com.dz.business.base.home

import com.dz.business.base.home.data.BottomGuideTipVo
import com.dz.business.base.splash.data.SignAwardVo
import com.dz.business.base.splash.data.StorePendant
import com.dz.foundation.event.DzEventManager
import event.IModuleEvent
import event.InterceptManager

interface HomeME : IModuleEvent {
    companion object HomeMELocator {
        /**
         * Unlike HomeMR.get, nothing is cached here, so each call goes back to DzEventManager.of.
         */
        fun get() : HomeME {
            return (DzEventManager.of(HomeME::class.java))
        }
    }

    /**
     * 底部引导提示配置变更事件
     */
    fun bottomGuideTipConfigChanged(): InterceptManager<BottomGuideTipVo>

    /**
     * banner底色更新事件
     */
    fun bannerColorChannelId(): InterceptManager<Int>

    /**
     * banner底色重置
     */
    fun bannerColorResume(): InterceptManager<Boolean>

    /**
     * 切换渠道
     */
    fun switchChannel(): InterceptManager<Int>

    /**
     * 红包配置准备完成
     */
    fun redPackageConfigReady(): InterceptManager<Unit>

    /**
     * 商店挂件状态通知
     */
    fun storePendant(): InterceptManager<StorePendant>

    /**
     * 开启专栏剧列表
     */
    fun openColumnDramaList(): InterceptManager<String>

    /**RecyclerView滑动监听*/
    fun rvScroll(): InterceptManager<Boolean>

    /**
     * 首页当前签到配置通知>>实体对象
     */
    fun signAwardConfig(): InterceptManager<SignAwardVo>
}
