/*
 * Holds the paged items of a multi-select list that has an edit mode, and turns a repository's
 * load and delete callbacks into LiveData updates and status views. Subclasses supply the
 * repository; refresh, loadNextPage, removeItem and delete forward to it, and callbackHolder
 * receives its results, fills items and shows loading, empty or retry states. Edit mode writes
 * isEditing and isChecked onto the items and keeps the all-checked flag and the checked count in
 * step with them. Leaving edit mode unchecks the items and resets both values.
 */
package com.dz.business.profile.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.profile.factory.StringResourceIds
import app.setting.CheckableItem
import com.dz.business.base.data.bean.ListResponseBean
import com.dz.business.base.main.MainMR
import com.dz.business.base.profile.ProfileME
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.PageVM
import com.dz.business.profile.repository.BaseListRepository
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.RouteIntent

/**
 * 多选列表基类，收口支持编辑态的列表异步状态。
 */
abstract class ProfileListBaseVM<T : CheckableItem> : PageVM<RouteIntent>(), EditableListView<T> {

    private val allCheckedData = MutableLiveData<Boolean>()
    private val checkedCountData = MutableLiveData<Int>()
    private val responseData = MutableLiveData<ListResponseBean<T>>()
    /**
     * Only cleared here, by clearSelectedIds; selection in this class is tracked through each
     * item's isChecked.
     */
    val selectedIds: MutableSet<String> = mutableSetOf()

    val items = mutableListOf<T>()
    private var isEditing = false

    /**
     * distinctUntilChanged passes only changed values to observers, so recomputing the same result
     * emits nothing.
     */
    private val allChecked: LiveData<Boolean> = allCheckedData.distinctUntilChanged()
    private val checkedCount: LiveData<Int> = checkedCountData.distinctUntilChanged()
    private val response: LiveData<ListResponseBean<T>> = responseData

    /**
     * May return null, in which case refresh, paging and deletes are skipped through the safe
     * calls.
     */
    abstract fun createRepository(): BaseListRepository<T>?

    val callbackHolder: BaseListRepository.LoadListener<T> by lazy {
        object : BaseListRepository.LoadListener<T> {
            override fun onStart() {
                // The full-page loader shows only while nothing is displayed, so loading more
                // pages does not cover existing rows.
                if (items.isEmpty()) {
                    statusPoster().showLoading().post()
                }
            }

            override fun onLoadSuccess(data: List<T>, isFirstPage: Boolean, isFinish: Boolean) {
                // New items copy the current all-checked flag and edit mode, so a page that
                // arrives while everything is selected arrives selected.
                data.forEach { item ->
                    item.isChecked = allCheckedData.value == true
                    item.isEditing = isEditing
                }
                // A first page is tagged 1 and later pages 2; the error path below uses 3 and 4.
                val bean = ListResponseBean(if (isFirstPage) 1 else 2, isFinish, data)
                // Items are updated before the response is posted, so observers that read items
                // see the new page.
                appendItems(data, isFirstPage)
                responseData.value = bean
                if (items.isEmpty()) {
                    showGoHomeEmpty()
                }
                if (isEditing) {
                    // Recomputed after appending, so an unchecked new page turns allChecked false
                    // and raises the count only by its checked rows.
                    updateAllChecked()
                    updateCheckedCount()
                }
            }

            override fun onDeleteError() {}

            override fun onLoadError(isFirstPage: Boolean, error: Throwable) {
                // With nothing on screen the error replaces the page with a retry view; otherwise
                // a response tagged 3 (first page) or 4 (later page) is posted and the rows stay.
                if (items.isEmpty()) {
                    showRetryError(error)
                    return
                }
                responseData.value = ListResponseBean<T>(if (isFirstPage) 3 else 4)
            }

            override fun onDeleteSuccess() {
                LogUtil.logDebug("ProfileListBaseVM", "onDeleteSuccess")
                // The subclass hook runs first, then the list reloads and the shared edit state is
                // switched off.
                onDeleted()
                createRepository()?.refresh()
                ProfileME.get().setEditState().setValue(false)
            }

            override fun hideLoading() {
                statusPoster().hide().post()
            }
        }
    }

    /**
     * The button selects the home tab of the main route; the description comes from goHomeText,
     * which subclasses can override.
     */
    open fun showGoHomeEmpty() {
        statusPoster()
            .showEmpty()
            .withTopHeight(96)
            .withButtonText(AppModule.getApplication().getString(StringResourceIds.app_go_home))
            .withDesc(goHomeText)
            .withActionListener(object : StatusComponent.StatusActionListener {
                override fun onAction() {
                    MainMR.get().main().apply {
                        setSelectedTab("home")
                    }.start()
                }
            })
            .post()
    }

    private fun showRetryError(error: Throwable?) {
        statusPoster()
            .showError(error)
            .withTopHeight(96)
            .withButtonText(AppModule.getApplication().getString(StringResourceIds.app_resource_retry))
            .withActionListener(object : StatusComponent.StatusActionListener {
                override fun onAction() {
                    refresh()
                }
            })
            .post()
    }

    override fun getResponse(): LiveData<ListResponseBean<T>> = response

    override fun observeAllChecked(): LiveData<Boolean> = allChecked

    override fun observeCheckedCount(): LiveData<Int> = checkedCount

    /**
     * Only resets the selection values to false and 0 without loading anything; fetching the next
     * page goes through loadNextPage.
     */
    override fun loadMore() {
        allCheckedData.value = false
        checkedCountData.value = 0
    }

    override fun refresh() {
        createRepository()?.refresh()
    }

    fun loadNextPage() {
        createRepository()?.loadMore()
    }

    override fun isEmpty(): Boolean = items.isEmpty()

    /**
     * 重新加载列表
     */
    override fun deleteSelected() {
        refresh()
    }

    override fun removeItem(item: T) {
        createRepository()?.deleteItems(listOf(item))
    }

    override fun setEditing(editing: Boolean) {
        // A repeated call with the same value returns early, so it does not reset the checks.
        if (isEditing == editing) return
        isEditing = editing
        if (editing) {
            updateAllChecked()
            updateCheckedCount()
            applyEditingState(true)
            return
        }
        // Leaving edit mode resets the counters and passes checked = false, which unchecks every
        // item.
        resetCheckedState()
        applyEditingState(false, checked = false)
    }

    fun resetCheckedState() {
        allCheckedData.value = false
        checkedCountData.value = 0
    }

    override fun delete(): Boolean {
        val selected = items.filter { it.isChecked }
        // Returns false without touching the repository when nothing is checked; true means only
        // that a delete was requested.
        if (selected.isEmpty()) return false
        createRepository()?.deleteItems(selected)
        return true
    }

    override fun setItemSelected(item: T, checked: Boolean) {
        item.isChecked = checked
        updateAllChecked()
        updateCheckedCount()
    }

    private fun updateCheckedCount() {
        // For example, with 3 of 5 items checked this posts 3.
        checkedCountData.value = items.count { it.isChecked }
    }

    fun applyEditingState(editing: Boolean, checked: Boolean? = null) {
        items.forEach { item ->
            item.isEditing = editing
            // The checked value is written only when leaving edit mode; entering edit mode keeps
            // every item's check.
            if (!editing && checked != null) {
                item.isChecked = checked
            }
        }
    }

    private fun updateAllChecked() {
        // all() is true on an empty list, so entering edit mode with no items reports all checked.
        allCheckedData.value = items.all { it.isChecked }
    }

    open fun appendItems(data: List<T>, isFirstPage: Boolean) {
        // A first page replaces the list and later pages append, so a refresh drops rows from
        // earlier pages.
        if (isFirstPage) {
            items.clear()
        }
        items.addAll(data)
    }

    open val goHomeText: String = ""

    open fun onDeleted() = Unit

    fun getPageTitle(): String = "我的"

    fun clearSelectedIds() {
        selectedIds.clear()
    }
}
