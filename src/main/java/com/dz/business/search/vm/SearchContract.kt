/*
 * Declares what the search page view model must offer: the tag category list as observable
 * LiveData, loading on first visibility, tag exposure and click reporting, and the loading, empty
 * and error page states.
 */
package com.dz.business.search.vm

import androidx.lifecycle.MutableLiveData
import event.callback.EventCallbackOwner
import event.callback.RequestEventHandler
import com.dz.business.search.data.SearchTagCategory

/**
 * 搜索页面契约接口
 *
 */
interface SearchContract : EventCallbackOwner<RequestEventHandler> {

    fun onFirstVisible()

    /**
     * 存放搜索分类集合并通知UI更新
     */
    val categoryList: MutableLiveData<List<SearchTagCategory?>?>

    fun loadData()
    fun onTagExposed(category: SearchTagCategory, pos: Int)
    fun onTagClicked(category: SearchTagCategory?, pos: Int)
    fun showLoading()
    fun showEmpty()
    fun onError(throwable: Throwable?)
}
