/*
 * Loads the user's favorite videos page by page and deletes them by book id, wrapping each video
 * in an editable list bean. refresh resets the page counter to 1 before loading, while loadMore
 * keeps the current counter, which each parsed response advances. Results and failures go to the
 * LoadListener. A confirmed delete is also posted as an event, and each book's local record is
 * updated in an IO task.
 */
package com.dz.business.profile.repository

import android.util.Log
import com.dz.business.base.data.bean.DeleteCollectBean
import com.dz.business.base.load.DBHelper
import com.dz.business.profile.data.FavoriteVideoInfo
import com.dz.business.profile.data.ProfileListEditBean
import com.dz.business.profile.data.ShelfVideoInfo
import com.dz.business.profile.network.ProfileNetWork
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import unnamed.BBaseME

class FavoriteVideosRepository(source: String, loadListener: BaseListRepository.LoadListener<ProfileListEditBean<ShelfVideoInfo>>
) : BaseListRepository<ProfileListEditBean<ShelfVideoInfo>>(source, loadListener) {

    companion object

    /**
     * This is the next page to request. It starts at 1 and goes up by one after each parsed
     * response.
     */
    private var page = 1
    /**
     * refresh resets this to true, and each response overwrites it.
     */
    private var hasMore = true
    override fun refresh() {
        page = 1
        hasMore = true
        loadPage()
    }

    override fun deleteItems(data: List<ProfileListEditBean<ShelfVideoInfo>>) {
        // Beans with a null data or a null or empty bookId are dropped, so the !! cannot fail. For
        // example, ids "a", null and "" yield just ["a"].
        val bookIds = data.filter { !it.data?.bookId.isNullOrEmpty() }.map { it.data?.bookId!! }
        deleteItemsById(bookIds)
    }
    override fun loadMore() {
        loadPage()
    }
    private fun deleteItemsById(bookIds: List<String>) {
        ProfileNetWork.get().deleteFavorites().setBookIds(bookIds)
            .onStart { loadListener.onStart() }.onSuccess {
                val bean = it.data as? DeleteCollectBean
                // Only the exact string OK counts as success. Any other value, or a body that is
                // not a DeleteCollectBean, skips the event and the local updates.
                if (bean?.data == "OK") {
                    BBaseME.get().deleteFavoriteSuccess().post( bookIds )
                    bookIds.forEach {
                        // One IO task runs per deleted id, each passing false to
                        // DBHelper.updateBook.
                        TaskManager.ioTask {
                            DBHelper.updateBook(it, false)
                        }
                    }
                }
                // The listener hears success only when the server answers "OK".
                loadListener.hideLoading()
                if (bean?.data == "OK") loadListener.onDeleteSuccess() else loadListener.onDeleteError()
            }.onError {
                LogUtil.logError("FavoriteVideosRepository", "deleteFavoriteError ")
                loadListener.hideLoading()
                loadListener.onDeleteError()
            }.execute2()
    }

    private fun loadPage() {
        // A call made while a request is in flight is dropped. onStart sets the flag and onFinish
        // clears it.
        if (isLoading) return

        ProfileNetWork.get().getFavorites().setPage(page).onStart {
            this.loadListener.onStart()
            isLoading = true
        }.onSuccess {
            // A body that is not a FavoriteVideoInfo returns early. Then neither hideLoading nor
            // onLoadSuccess fires, and page stays unchanged.
            val data = it.data as? FavoriteVideoInfo ?: return@onSuccess

            // This is read before page++. For example, page 1 clears items and reports isRefresh
            // true, then page becomes 2 for the next loadMore.
            val isPageOne = page == 1
            if (isPageOne) items = mutableListOf()
            page++
            hasMore = data.hasMore
            Log.d("FavoriteVideosRepository", "collecttest list data ${data.bookList}")
            val bookList = data.bookList?.map { videoInfo ->
                Log.d(
                    "FavoriteVideosRepository",
                    "collecttest ShelfVideoInfo bookId ${videoInfo.bookId} bookName ${videoInfo.bookName} coverWap ${videoInfo.coverWap}")
                val bean = ProfileListEditBean<ShelfVideoInfo>()
                bean.data = videoInfo
                bean
            }
            // A null bookList adds nothing, yet success is still reported, with an empty list.
            items.addAll(bookList ?: emptyList())
            loadListener.hideLoading()
            loadListener.onLoadSuccess(bookList ?: emptyList(), isPageOne, data.hasMore)
        }.onError {
            loadListener.hideLoading()
            // page does not change on failure, so page == 1 marks a failed first load or refresh,
            // and a retry asks for the same page.
            loadListener.onLoadError(page == 1, it)
        }.onFinish {
            // This clears the guard set in onStart, so a later refresh or loadMore can run.
            isLoading = false
        }.execute2()
    }
}
