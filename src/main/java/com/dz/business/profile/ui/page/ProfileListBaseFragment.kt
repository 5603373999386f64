/*
 * Abstract base for profile list pages: subclasses supply the cell factory, list view model,
 * refresh layout and recycler, and this class wires them to the shared ProfileME signals (edit
 * state, list refresh, login change) and to the view model's response stream. Each response either
 * rebuilds the list (state 1), shows a network toast (3 and 4), or appends cells (anything else).
 * While a page is hidden, refresh signals only set needRefresh, and the deferred deleteSelected
 * call runs in onVisibilityChanged. Edit mode is shared: the visible page publishes whether
 * editing is enabled and hands its view model to showProfileEdit.
 */
package com.dz.business.profile.ui.page

import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.profile.ProfileME
import com.dz.business.base.ui.BaseVisibilityFragment
import com.dz.business.base.ui.component.status.StatusComponentNestedScroll
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.profile.data.ProfileListEditBean
import com.dz.business.profile.vm.EditableListView
import com.dz.business.profile.vm.ProfileListBaseVM
import com.dz.business.repository.entity.HistoryEntity
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import app.profile.factory.StringResourceIds
import app.setting.SettingItemState
import toast.Toaster

abstract class ProfileListBaseFragment<VB : ViewDataBinding, VM : ProfileListBaseVM<*>> :
    BaseVisibilityFragment<VB, VM>(),
    SettingItemState {

    /**
     * Starts true, so the first visible callback calls deleteSelected. It is cleared there and set
     * again only by the ProfileME observers while the page is hidden.
     */
    var needRefresh: Boolean = true
    var statusComponent: StatusComponentNestedScroll? = null

    fun isPreloadEnabled(): Boolean = false
    abstract fun createItem(data: Any?): RecyclerCell<*>?
    abstract fun getListViewModel(): EditableListView<*>?
    abstract fun getRefreshLayout(): DzSmartRefreshLayout?
    abstract fun getRecyclerView(): DzRecyclerView?

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
        // Every edit-state value goes to updateEditMode, which ignores requests to enter editing
        // while this page is hidden.
        ProfileME.get().setEditState().observe(lifecycleOwner) { isEditMode ->
            updateEditMode(isEditMode)
        }
        ProfileME.get().refreshProfileList().observe(lifecycleOwner) {
            // Only the visible page acts at once, and a hidden page records the request instead.
            if (isVisibleToUser) {
                getListViewModel()?.deleteSelected()
            } else {
                needRefresh = true
            }
        }
        ProfileME.get().onLoginChanged().observe(lifecycleOwner) {
            Log.d(
                "PersonalVideoListFragment",
                "onLoginBeanChanged refresh it " + it
            )
            // As with refreshProfileList, a hidden page sets needRefresh here, so it reloads on
            // its next show.
            if (isVisibleToUser) {
                getListViewModel()?.deleteSelected()
            } else {
                needRefresh = true
            }
        }
    }

    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisibleToUser)
        // The flag is cleared before the call, so one show triggers at most one deleteSelected
        // until another signal arrives.
        if (isVisibleToUser && needRefresh) {
            needRefresh = false
            getListViewModel()?.deleteSelected()
        }
    }

    override fun setupObservers() {
        val lifecycleOwner: LifecycleOwner = this
        getListViewModel()?.getResponse()?.observe(
            lifecycleOwner
        ) { response ->
            val state = response?.state ?: -1
            val hasMore = response?.hasMore ?: false
            when (state) {
                1 -> {
                    // 刷新
                    getRecyclerView()?.clearCells()
                    val dataList = response?.dataList
                    if (dataList != null) {
                        val cells = ArrayList<RecyclerCell<*>>()
                        // Indices count every item, including ones createItem drops. For example,
                        // the third ProfileListEditBean wrapping a BookInfo gets bookPosition 2,
                        // and one wrapping a HistoryEntity gets cur_pos 2.
                        dataList.forEachIndexed { index, data ->
                            if (data is ProfileListEditBean<*> && data.data is BookInfo) {
                                (data.data as BookInfo).bookPosition = index
                            }
                            if (data is ProfileListEditBean<*> && data.data is HistoryEntity) {
                                (data.data as HistoryEntity).cur_pos = index
                            }
                            // A null cell is skipped, so the recycler can hold fewer cells than
                            // dataList has items.
                            val item = createItem(data)
                            if (item != null) {
                                cells.add(item)
                            }
                        }
                        getRecyclerView()?.addCells(cells)
                    }
                    this.finishRefresh(hasMore)
                }

                3 -> {
                    // 网络异常
                    this.showNetworkError()
                }

                4 -> {
                    this.finishRefreshWithError()
                }

                else -> {
                    // 加载更多
                    val dataList = response?.dataList
                    if (dataList != null) {
                        val cells = ArrayList<RecyclerCell<*>>()
                        // Appended pages are not given bookPosition or cur_pos here.
                        dataList.forEach { data ->
                            val item = createItem(data)
                            if (item != null) {
                                cells.add(item)
                            }
                        }
                        getRecyclerView()?.addCells(cells)
                    }
                    this.finishLoadMore(hasMore)
                }
            }
            // Only the visible page writes enableProfileEdit, so the shown list's emptiness
            // decides the edit button state.
            if (isVisibleToUser) {
                val enable = isEnabled()
                LogUtil.debug(
                    "PersonalVideoListFragment",
                    "${pageName()} 更新编辑按钮状态 enable:$enable"
                )
                ProfileME.get().enableProfileEdit()
                    .setValue(enable)
            }
        }

        // Any emission, whatever its value, redraws the whole list, since refreshRecyclerView
        // ignores the argument.
        getListViewModel()?.observeAllChecked()?.observe(
            lifecycleOwner
        ) {
            refreshRecyclerView(it)
        }
    }

    override fun isEnabled(): Boolean {
        // With no list view model, isEmpty is treated as false, so editing reports enabled.
        return !(getListViewModel()?.isEmpty() ?: false)
    }

    override fun refresh() {
        try {
            // Any exception from the scroll is logged and swallowed.
            getRecyclerView()?.smoothScrollToPosition(0)
        } catch (e: Exception) {
            LogUtil.error("PersonalVideoListFragment", "e " + e.message)
        }
    }

    fun initStatusComponent() {
        statusComponent = StatusComponentNestedScroll.create(this)
        // The observer reads statusComponent, so the component is created just before observing
        // starts.
        mViewModel.statusPoster().observe(this) { data ->
            statusComponent?.bindData(data)
        }
    }

    open fun finishRefreshWithError() {
        Toaster.showLongText(getString(StringResourceIds.app_resource_not_network))
        getRefreshLayout()?.resetLoadEndFooter()
    }

    open fun finishLoadMore(hasMore: Boolean) {
        getRefreshLayout()?.finishLoadMore(hasMore, getString(StringResourceIds.app_noting_more), true)
    }

    open fun showNetworkError() {
        Toaster.showLongText(getString(StringResourceIds.app_resource_not_network))
    }

    open fun finishRefresh(hasMore: Boolean) {
        getRefreshLayout()?.finishRefreshWithMore(hasMore)
    }

    override fun onFirstVisible() {
        getListViewModel()?.loadMore()
    }

    fun updateEditMode(it: Boolean) {
        // Leaving edit mode is applied even while hidden, so every page exits editing, but only
        // the visible page enters it. showProfileEdit receives this view model while editing and
        // null otherwise.
        if (it && !isVisibleToUser) {
            return
        }
        getListViewModel()?.setEditing(it)
        getRecyclerView()?.notifyDataChanged()
        ProfileME.get().showProfileEdit()
            .setValue(if (it) getListViewModel() else null)
    }

    override fun setupListeners() {
        // This is set before super.setupListeners() so the base sees it already false, and status
        // updates reach the view through initStatusComponent.
        observeStatus = false
        super.setupListeners()
        initStatusComponent()
    }

    override fun loadExtras() {
        // Pull-to-refresh is turned off, so loading is driven only by onFirstVisible, the
        // load-more gesture and the ProfileME signals.
        getRefreshLayout()?.setEnableRefresh(false)
        // With no item animator, notifyDataChanged redraws without change animations.
        getRecyclerView()?.itemAnimator = null
    }

    override fun bindEvents() {
        // The load-more gesture ends in the view model's refresh(), via onLoadMore.
        getRefreshLayout()?.setDzLoadMoreListener {
            this.onLoadMore(it)
        }
    }


    private fun refreshRecyclerView(it: Boolean?) {
        getRecyclerView()?.notifyDataChanged()
    }

    private fun onLoadMore(it: DzSmartRefreshLayout) {
        getListViewModel()?.refresh()
    }
}
