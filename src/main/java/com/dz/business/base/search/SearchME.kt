/*
 * Event interface for the search module, looked up from DzEventManager by searchManager(); each
 * method exposes one event. Only doSearchByHistory carries a typed payload, the keyword string.
 */
package com.dz.business.base.search

import com.dz.foundation.event.DzEventManager
import event.IModuleEvent
import event.InterceptManager

/**
 * 搜索模块事件
 */
interface SearchME : IModuleEvent {

    companion object {
        fun searchManager(): SearchME = DzEventManager.of(SearchME::class.java)
    }

    /**
     * 点击搜索历史，参数为关键词
     */
    fun doSearchByHistory(): InterceptManager<String?>

    fun hideKeyboard(): InterceptManager<Any?>

    fun doLoadMoreResult(): InterceptManager<Any?>

    fun doSearch(): InterceptManager<Any?>
}
