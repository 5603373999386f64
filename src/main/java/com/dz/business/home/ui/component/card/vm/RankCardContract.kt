/*
 * Declares what a rank card view model exposes: a live book list for the selected rank, a status
 * builder for loading and error states, and calls to refresh, show given books and switch rank.
 */
package com.dz.business.home.ui.component.card.vm

import event.callback.EventCallbackOwner
import event.callback.RequestEventHandler
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.ui.component.status.StatusDataBuilder
import livedata.LiveDataHolder

interface RankCardContract: EventCallbackOwner<RequestEventHandler> {

    val rankListLiveData: LiveDataHolder<List<BookInfo>>

    val statusComponent: StatusDataBuilder

    fun refreshRankList()

    /**
     * 展示排行榜数据
     */
    fun showRankBooks(rankId: Int, dataList: List<BookInfo>)

    /**
     * 点击选择榜单id数据
     */
    fun selectRank(rankId: Int)

}
