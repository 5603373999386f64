/*
 * Backs the search home screen with three things: a search history kept in key-value storage, a
 * hot list built from the recommend response, and a paged refresh of the most-searched block. The
 * history lives in historyList with the newest entry first and at most 20 entries. Each change is
 * written back as one comma-joined string and published as a copy through searchWordsData.
 * loadRecommendData flattens the most-searched block and the rank entries into hotListData and
 * sets the refresh page to 2. refreshMostSearch then continues from page 2 and goes back to 1
 * after an empty page.
 */
package com.dz.business.search.vm

import android.text.TextUtils
import app.search.data.SearchKvData
import com.dz.business.base.search.data.MostSearchBean
import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.network.SearchNetwork
import com.dz.foundation.network.onSuccess
import livedata.LiveDataHolder
import java.util.LinkedList

class SearchHomeVM : ComponentVM() {
    private val searchWordsData = LiveDataHolder<List<String?>>()
    private val hotListData = LiveDataHolder<List<Any?>>()
    private val mostSearchData = LiveDataHolder<MostSearchBean?>()
    /**
     * Filled during construction; searchWordsData is declared above it, so it already exists when
     * loadHistory publishes the list.
     */
    private val historyList: LinkedList<String?> = loadHistory()


    // 刷新
    private var pageNo = 1

    fun getMostSearchData(): LiveDataHolder<MostSearchBean?> {
        return mostSearchData
    }

    fun getSearchWordsData(): LiveDataHolder<List<String?>> {
        return searchWordsData
    }

    fun loadHistory(): LinkedList<String?> {
        val rstList = LinkedList<String?>()
        val rst = SearchKvData.keySearchHistory
        if (!TextUtils.isEmpty(rst)) {
            val strings = rst.split(",")
            if (strings.isNotEmpty()) {
                for (ret in strings) {
                    // Empty pieces, such as those from a leading or doubled comma, are skipped.
                    if (ret.isNotEmpty()) rstList.add(ret)
                }
            }
        }
        searchWordsData.value = rstList
        return rstList
    }

    fun addHistory(key: String) {
        if (historyList != null) {
            // Removing an existing copy first moves a repeated key to the front instead of listing
            // it twice.
            if (!historyList.isEmpty() && historyList.contains(key)) {
                historyList.remove(key)
            }
            // Example: with 20 entries and a new key, the oldest entry is dropped and the size
            // stays at 20; a repeated key was already removed, so the size is 19 and nothing is
            // dropped.
            if (historyList.size < 20) {
                historyList.addFirst(key)
            } else {
                historyList.removeLast()
                historyList.addFirst(key)
            }
        }
        saveHistory()
        updateHistoryData()
    }

    fun clearHistory() {
        if (historyList != null && !historyList.isEmpty()) {
            historyList.clear()
        }
        // Storage is cleared here directly because saveHistory writes nothing when the list is
        // empty.
        SearchKvData.keySearchHistory = ""
        updateHistoryData()
    }


    fun saveHistory() {
        if (historyList != null && !historyList.isEmpty()) {
            var saveStr = ""
            for (ret in historyList) {
                if (!TextUtils.isEmpty(ret)) {
                    saveStr += "$ret,"
                }
            }
            if (!TextUtils.isEmpty(saveStr) && saveStr.length > 1
            ) {
                // Drops the trailing comma; for example, entries a and b build "a,b," and are
                // saved as "a,b".
                saveStr = saveStr.substring(0, saveStr.length - 1)
            }
            SearchKvData.keySearchHistory = saveStr
        }
    }

    fun updateHistoryData() {
        // Publishes a new list so observers never hold the live list that addHistory and
        // clearHistory change.
        val list: MutableList<String?> = ArrayList()
        if (historyList != null) {
            list.addAll(historyList)
        }
        searchWordsData.value = list
    }

    fun getHotListData(): LiveDataHolder<List<Any?>> {
        return hotListData
    }

    /**
     * 启动热搜
     */

    fun loadRecommendData() {
        pageNo = 2
        SearchNetwork.get().searchRecommend()
            .onSuccess {
                it.data?.let { searchData ->
                    val list: MutableList<Any?> = ArrayList()
                    val mostData = searchData.mostSearchData
                    // The most-searched block goes first, and only when it has books, followed by
                    // each rank entry in order; a null response body leaves hotListData unchanged.
                    if (mostData?.bookList != null && mostData.bookList!!.size > 0) {
                        list.add(mostData)
                    }
                    val rank = searchData.rankData
                    if (rank?.rankList != null) {
                        for (rankDatas in rank.rankList!!) {
                            list.add(rankDatas)
                        }
                    }
                    hotListData.value = list
                }
            }
            ?.execute2()
    }

    // 热搜刷新
    fun refreshMostSearch() {
        SearchNetwork.get().searchRefresh()
            .withKeywordAndPage(null, pageNo++)
            .onSuccess {
                if (it.data?.bookList.isNullOrEmpty()) {
                    pageNo = 1
                    return@onSuccess
                }
                mostSearchData.value = it.data
            }
            ?.execute2()
    }

    companion object
}
