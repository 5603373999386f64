/*
 * Keeps one book list per rank id and feeds the selected rank's list to rankListLiveData,
 * requesting it from the network when no list is cached. showRankBooks seeds the cache from data
 * the caller already has. selectRank switches rank and serves a cached list without a request.
 * refreshRankList re-fetches the current rank without the loading state. Responses for a rank that
 * is no longer selected still fill the cache but do not touch the list or the status view.
 */
package com.dz.business.home.ui.component.card.vm

import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.ui.component.status.StatusDataBuilder
import com.dz.business.base.vm.ComponentVM
import com.dz.business.home.network.HomeNetwork
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import livedata.LiveDataHolder
import app.resources3.StringResources

class RankCardVM: ComponentVM(), RankCardContract {

    companion object {
        private const val TAG = "RankCardVM"
    }

    private val bookCache = HashMap<Int, List<BookInfo>>()

    /**
     * -1 means no rank is chosen yet, so refreshRankList does nothing until showRankBooks or
     * selectRank sets it.
     */
    private var rankId: Int = -1

    override val rankListLiveData: LiveDataHolder<List<BookInfo>> = LiveDataHolder<List<BookInfo>>()

    override val statusComponent: StatusDataBuilder = StatusDataBuilder()

    override fun refreshRankList() {
        if (rankId != -1) queryRankListFromNet(rankId, false)
    }

    /**
     * An empty list is still published but is not cached; the retry state is shown instead, so a
     * later selectRank on that id goes to the network.
     */
    override fun showRankBooks(rankId: Int, dataList: List<BookInfo>) {
        this.rankId = rankId
        rankListLiveData.setData(dataList)
        if (dataList.isNotEmpty()) {
            bookCache[rankId] = dataList
        } else {
            showRetry(null, rankId)
        }
    }

    /**
     * The list is cleared before the request so the previous rank's books are not shown while the
     * new ones load.
     */
    override fun selectRank(rankId: Int) {
        this.rankId = rankId
        if (bookCache.containsKey(rankId)) {
            rankListLiveData.setData(bookCache[rankId])
            statusComponent.hide().post()
        } else {
            rankListLiveData.setData(arrayListOf())
            queryRankListFromNet(rankId)
        }
    }

    fun queryRankListFromNet(rankId: Int, showLoading: Boolean = true) {
        LogUtils.logInfo(TAG, " queryRankListFromNet rankId=$rankId showLoading $showLoading")
        HomeNetwork.get().rankRequest().setRankId(rankId)
            .onStart {
                if (showLoading) statusComponent.showLoading().post()
            }
            .onSuccess {
                val data = it.data
                val dataList = data?.bookVos
                if (it.code == 0 && data != null && dataList != null && dataList.isNotEmpty()) {
                    bookCache[rankId] = dataList
                    // Compared with the field because the user may switch rank before the reply
                    // arrives: request rank 3, select rank 5, and the reply for 3 is only cached.
                    if (rankId == this@RankCardVM.rankId) {
                        rankListLiveData.setData(dataList)
                        statusComponent.hide().post()
                    }
                } else if (rankId == this@RankCardVM.rankId) {
                    showRetry(null, rankId)
                }
                // onComplete is called on every successful reply, including ones that end in the
                // retry state.
                getCallback()?.onComplete()
            }
            .onError {
                if (rankId == this@RankCardVM.rankId) showRetry(it, rankId)
                LogUtils.logInfo(TAG, "")
                getCallback()?.onRequestError(it, false)
            }
            .onFinish { }
            .doRequest()
    }

    /**
     * Nothing is drawn unless a view callback is attached; the retry button requests the given
     * rank again with the loading state shown.
     */
    fun showRetry(e: Throwable?, rankId: Int) {
        mViewCallback?.let {
            statusComponent.showError(e).withTopHeight(96).withButtonText(
                AppModule.getApplication().getString(StringResources.app_resource_retry)
            ).withActionListener {
                queryRankListFromNet(rankId)
            }.post()
        }
    }

}
