/*
 * Declares detail-module events; get() looks up the instance in DzEventManager by this interface's
 * class.
 */
package com.dz.business.base.detail

import com.dz.foundation.event.DzEventManager
import event.IModuleEvent
import event.InterceptManager

/**
 * @Description: 详情模块事件
 */
interface DetailME : IModuleEvent {

    /**
     * The event's payload type is a nullable String.
     */
    fun onUnlockVideoEvent(): InterceptManager<String?>

    companion object {
        fun get(): DetailME {
            return DzEventManager.of(DetailME::class.java)
        }
    }
}
