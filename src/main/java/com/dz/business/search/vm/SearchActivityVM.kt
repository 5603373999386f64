/*
 * Holds the state behind the search page: keyword suggestions, search results and recommendations,
 * each published through its own LiveDataHolder, with the status view driven through statusPoster.
 * searchAssociate and searchResult each store the keyword they receive. loadRecommend reuses that
 * stored keyword with its own page counter, so a keyword should be set before recommendations are
 * requested. searchResult calls loadRecommend itself when fewer than five results come back. The
 * route intent supplies the initial key and type.
 */
package com.dz.business.search.vm

import app.labels.TextHolder
import com.dz.business.base.search.data.SearchAssociateBean
import com.dz.business.base.search.data.SearchResultBean
import com.dz.business.base.search.intent.SearchIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.search.network.SearchNetwork
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.setTag
import app.track2.TrackManager
import event.callback.EventCallbackOwner
import event.callback.RequestEventHandler
import livedata.LiveDataHolder

class SearchActivityVM : PageVM<SearchIntent>(), EventCallbackOwner<RequestEventHandler>,
    TextHolder {

    /**
     * Last keyword given to searchAssociate, searchResult or setSearchKeyword; loadRecommend reads
     * it, and it is checked again when suggestions return.
     */
    private var keyword: String? = null

    private val associateData = LiveDataHolder<SearchAssociateBean>()

    private val searchResultData = LiveDataHolder<SearchResultBean>()

    private val recommendResultData = LiveDataHolder<SearchResultBean>()
    /**
     * Next page for loadRecommend; it advances after each request and goes back to 1 after an
     * empty page or a short result set.
     */
    private var pageIndex = 1

    override var label = "搜索联想页"

    fun getSearchKey(): String? {
        return getRouteIntent()?.searchKey
    }

    fun getSearchType(): Int {
        // Defaults to 0 when there is no route intent or the intent carries no type.
        var intType = 0
        getRouteIntent()?.searchType?.let {
            intType = it
        }
        return intType
    }

    /**
     * 关键词联想
     */
    fun searchAssociate(keyWord: String) {
        LogUtil.d("SearchKey", "searchAssociate: " + keyWord)
        keyword = keyWord
        SearchNetwork.get().searchAssociate()
            .withKeyword(keyWord)
            .onFinish { }
            ?.onSuccess { it ->
                if (keyword.isNullOrEmpty()) {
                    statusPoster().hide().post()
                    return@onSuccess
                }
                // An empty book list shows the empty state and leaves the previous suggestions in
                // associateData.
                if (it.data?.bookList.isNullOrEmpty()) {
                    statusPoster().showEmpty().post()
                } else {
                    associateData.value = it.data
                    statusPoster().hide().post()
                }
            }
            ?.onError {
                statusPoster().showError(null).post()
            }
            ?.execute2()
    }

    fun getAssociateData(): LiveDataHolder<SearchAssociateBean> {
        return associateData
    }

    // 搜索结果，结果不足 5 条时加载推荐
    fun searchResult(keyWord: String, pageIndex: Int?) {
        keyword = keyWord
        SearchNetwork.get().searchResult()
            .withKeywordAndPage(keyWord, pageIndex)
            .setTag(getUiId())
            .onFinish {
                statusPoster().hide().post()
            }
            ?.onSuccess {
                TrackManager.reportPageView("搜索结果页")
                // Example: a result of 3 books, or none, resets the recommend page to 1 and loads
                // recommendations; the results are still published, even when empty.
                if (it.data?.bookList.isNullOrEmpty() || (it.data?.bookList?.size ?: 0) < 5) {
                    this.pageIndex = 1
                    loadRecommend()
                }
                searchResultData.value = it.data
                statusPoster().hide().post()
            }
            ?.onError {
                statusPoster().showError(null).post()
            }
            ?.execute2()
    }

    /**
     * 搜索结果推荐
     */

    fun loadRecommend() {
        SearchNetwork.get().searchResultRecommend()
            .withKeywordAndPage(keyword, pageIndex++)
            .onSuccess {
                // An empty page resets paging and keeps the recommendations last published; the
                // status is hidden in both cases.
                if (it.data?.bookList.isNullOrEmpty()) {
                    pageIndex = 1
                } else {
                    recommendResultData.value = it.data
                }
                showContent()
            }
            ?.execute2()
    }

    fun setSearchKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun getSearchResultData(): LiveDataHolder<SearchResultBean> {
        return searchResultData
    }

    fun getRecommendResultData(): LiveDataHolder<SearchResultBean> {
        return recommendResultData
    }

    fun resetState() {
    }

    private fun showContent() {
        statusPoster().hide().post()
    }
}
