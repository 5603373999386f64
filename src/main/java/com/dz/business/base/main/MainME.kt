/*
 * Declares the main module's events as methods, each returning an InterceptManager typed to that
 * event's payload, such as a tab item, a string or an integer.
 */
package com.dz.business.base.main

import com.dz.foundation.event.DzEventManager
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import event.IModuleEvent
import event.InterceptManager

// 组内事件
interface MainME : IModuleEvent {

    fun onTabSelected(): InterceptManager<BottomBarLayout.TabItemBean>

    fun onTabDoubleClick(): InterceptManager<String>

    fun appExit(): InterceptManager<Int>
    fun onNetworkChanged(): InterceptManager<Int>

    companion object {
        // Built once, when the companion loads, from the interface class; callers share this
        // instance.
        val proxy: MainME = DzEventManager.of(MainME::class.java)
    }
}
