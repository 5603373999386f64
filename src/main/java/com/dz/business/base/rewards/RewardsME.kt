/*
 * Event interface for the rewards module; get() looks it up from DzEventManager, and
 * rewardsRefresh exposes the refresh event.
 */
package com.dz.business.base.rewards

import com.dz.foundation.event.DzEventManager
import event.IModuleEvent
import event.InterceptManager

/**
 * 福利模块事件
 */
interface RewardsME : IModuleEvent {

    companion object {
        fun get(): RewardsME = DzEventManager.of(RewardsME::class.java)
    }

    /**
     * 福利中心配置更新，刷新页面
     */
    fun rewardsRefresh(): InterceptManager<Any?>
}
