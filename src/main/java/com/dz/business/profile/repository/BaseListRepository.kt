/*
 * Base for paged, deletable lists. Subclasses fill items and report progress through a
 * LoadListener supplied by the caller, and isLoading lets them skip overlapping loads.
 */
package com.dz.business.profile.repository

abstract class BaseListRepository<T>(
    protected val source: String,
    protected val loadListener: LoadListener<T>
) {

    interface LoadListener<T> {
        fun onStart()
        fun hideLoading()
        /**
         * isRefresh tells the listener whether this list replaces what it shows or extends it.
         */
        fun onLoadSuccess(list: List<T>, isRefresh: Boolean, hasMore: Boolean)
        fun onLoadError(isRefresh: Boolean, throwable: Throwable)
        fun onDeleteSuccess()
        fun onDeleteError()
    }

    var items: MutableList<T> = mutableListOf()
    var isLoading: Boolean = false

    abstract fun refresh()
    abstract fun loadMore()
    abstract fun deleteItems(data: List<T>)
}
