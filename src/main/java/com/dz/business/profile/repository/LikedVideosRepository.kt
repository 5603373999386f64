/*
 * Pages through the user's liked videos from the profile network API and deletes chosen ones,
 * reporting outcomes to the LoadListener. refresh resets paging and then loads, and loadMore loads
 * the next page; both go through loadFavorites, which wraps each record in a ProfileListEditBean,
 * replaces the inherited items list on page one and appends on later pages. deleteItems turns the
 * selected beans into DeletedLikedBean keys and passes them to deleteFavorites.
 */
package com.dz.business.profile.repository

import android.util.Log
import com.dz.business.profile.data.DeletedLikedBean
import com.dz.business.profile.data.ProfileListEditBean
import com.dz.business.profile.data.ShelfVideoInfo
import com.dz.business.profile.network.ProfileNetWork
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess

class LikedVideosRepository(source: String, loadListener: BaseListRepository.LoadListener<ProfileListEditBean<ShelfVideoInfo>>) :
    BaseListRepository<ProfileListEditBean<ShelfVideoInfo>>(source, loadListener) {

    /**
     * Next page to request; reset to 1 by refresh and advanced only after a successful response.
     */
    private var pageNumber = 1
    /**
     * Mirrors the server's hasMore from the last page received; refresh sets it back to true.
     */
    private var hasMore = true

    private fun deleteFavorites(favorites: List<DeletedLikedBean>) {
        favorites.forEach {
            LogUtils.d(
                "FavoriteVideosRepository",
                "deleteFavorite id :" + " bookId:" + it.bookId + " chapterId:" + it.chapterId
            )
        }
        // When onSuccess fires, onDeleteSuccess is reported only if the response body reports "OK".
        ProfileNetWork.get().deleteLiked().setParams(favorites)
            .onStart { loadListener.onStart() }
            .onSuccess {
                val deleteCollectBean = it.data
                val success = deleteCollectBean?.data == "OK"
                loadListener.hideLoading()
                if (success) {
                    loadListener.onDeleteSuccess()
                } else {
                    loadListener.onDeleteError()
                }
            }
            .onError {
                LogUtils.d("FavoriteVideosRepository", "deleteFavoriteError ")
                loadListener.hideLoading()
                loadListener.onDeleteError()
            }
            .execute2()
    }

    override fun refresh() {
        pageNumber = 1
        hasMore = true
        loadFavorites()
    }

    override fun loadMore() {
        loadFavorites()
    }

    override fun deleteItems(data: List<ProfileListEditBean<ShelfVideoInfo>>) {
        // Only items with a non-empty bookId and a non-empty chapterId are sent, so the !! below
        // cannot fail; an item with chapterId "" is dropped.
        deleteFavorites(data.filter {
            it.data?.let { info ->
                (info as ShelfVideoInfo).bookId?.isNotEmpty() == true && info.chapterId?.isNotEmpty() == true
            } ?: false
        }
            .map {
            val bookId = (it.data!! as ShelfVideoInfo).bookId
            val chapterId = (it.data!! as ShelfVideoInfo).chapterId
            DeletedLikedBean(bookId!!, chapterId)
        })
    }

    private fun loadFavorites() {
        // Ignores the call while a request is in flight; onStart sets isLoading and onFinish
        // clears it.
        if (isLoading) {
            return
        }
        ProfileNetWork.get().getLiked()
            .setPage(pageNumber)
            .onStart {
                loadListener.onStart()
                isLoading = true
            }
            .onSuccess {
                val response = it.data
                response?.let { info ->
                    val isRefresh = pageNumber == 1
                    if (isRefresh) {
                        // Replacing the list drops rows kept from earlier pages.
                        items = mutableListOf()
                    }
                    // After page 1 succeeds, pageNumber is 2, so the next loadMore requests page 2
                    // and appends to items.
                    pageNumber++
                    hasMore = info.hasMore
                    Log.d("FavoriteVideosRepository", "collecttest list data " + info.bookList)
                    val itemsX = info.bookList?.map {
                        Log.d(
                            "FavoriteVideosRepository",
                            "collecttest ShelfVideoInfo bookId " + it.bookId + " bookName " + it.bookName + " coverWap " + it.coverWap
                        )
                        val data = ProfileListEditBean<ShelfVideoInfo>()
                        data.data = it
                        data
                    }
                    if (itemsX != null) {
                        items.addAll(itemsX)
                    }
                    loadListener.hideLoading()
                    // Passes only this page's rows, or an empty list when bookList is absent.
                    loadListener.onLoadSuccess(itemsX ?: listOf(), isRefresh, info.hasMore)
                }
            }
            .onError {
                loadListener.hideLoading()
                // pageNumber moves only on success, so a failed first page reports true and a
                // failed page 3 reports false.
                loadListener.onLoadError(pageNumber == 1, it)
            }
            .onFinish { isLoading = false }
            .execute2()
    }

    companion object

}
