/*
 * Shows the search tab: a title, a search box that opens the search page, and a pull-to-refresh
 * list of tag category cards. The view model is reached through searchVm, which initViews sets, so
 * bindEvents, setupObservers and the visibility hooks act only once it is set. Category lists from
 * categoryList go through buildCards, which wraps each category in a MidCardComp cell; a card
 * click opens a drama list screen, and an exposure is reported back to the view model. Request
 * callbacks stop the refresh spinner and hide or swap the status view. Becoming visible restarts
 * exposure tracking and checks the page view, and becoming hidden clears the view model's tracked
 * state.
 */
package com.dz.business.search.ui.page

import com.dz.business.base.home.HomeMR
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.BaseLazyFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.search.data.SearchTagCategory
import com.dz.business.search.databinding.SearchFragmentBinding
import com.dz.business.search.ui.component.MidCardComp
import com.dz.business.search.vm.SearchContract
import com.dz.business.search.vm.SearchVM
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.network.requester.RequestException
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import app.resource.ColorResources
import app.resource.StringIds
import app.track2.TrackManager
import event.callback.RequestEventHandler
import exposure.ExposureTracker
import exposure.RecyclerCell
import toast.Toaster

/**
 * 搜索页面，展示标签分类。
 */
@SensorsDataIgnoreTrackAppViewScreen
class SearchFragment : BaseLazyFragment<SearchFragmentBinding, SearchVM>() {

    /**
     * Stays null until initViews runs, so every call made through it before then is skipped.
     */
    private var searchVm: SearchContract? = null

    // 曝光追踪器
    private val exposureTracker = ExposureTracker()

    override fun pageName(): String = "搜索"

    override fun getPageId(): String = "search"

    override fun getPageLazyTag(): BaseLazyFragment.PageLazyTag = BaseLazyFragment.PageLazyTag.FRAGMENT_HOME

    override fun newStatusComponent(): StatusComponent {
        val component = super.newStatusComponent()
        // The status overlay is bound to the search box view rather than to the whole page, and it
        // has a transparent background.
        return component.bindToView(mViewBinding.relativeEdit).setContentBackground(ColorResources.common_transparent)
    }

    override fun initViews() {
        super.initViews()
        searchVm = mViewModel
    }

    override fun loadExtras() {
        // 顶部 padding 为状态栏高度
        val statusBarHeight = ScreenUtils.getStatusBarHeightByReflection(requireContext())
        // Pads the root by the status bar height so the content starts below the status bar.
        mViewBinding.clRoot.setPadding(0, statusBarHeight, 0, 0)
        mViewBinding.tvTitle.text = getString(StringIds.app_resource_tab_search)
    }

    override fun bindEvents() {
        // 下拉刷新
        mViewBinding.refreshLayout.setDzRefreshListener { onRefresh(it) }
        bindClick(mViewBinding.relativeEdit) {
            val info = PageMapInfo("搜索", page_name = "搜索")
            val pageTrackInfo = PageTrackInfo(
                "搜索联想页",
                PageMapInfo(page_name = "搜索联想页"),
                info,
                info
            )
            // Records the page transition, with this page as both source and referrer, before
            // routing to the search page.
            TrackManager.startPage(pageTrackInfo)
            SearchMR.get().search().start()
        }
        // 监听 VM 回调
        searchVm?.bindCallback(this, object : RequestEventHandler {
            override fun onRequestError(exception: RequestException, loadSucc: Boolean) {
                mViewBinding.refreshLayout.stopRefreshing()
                mViewModel.statusPoster().hide().post()
                // A false loadSucc means the failure came before anything was shown, so the view
                // model's error path runs; otherwise the loaded content stays and only a toast is
                // shown.
                if (!loadSucc) {
                    searchVm?.onError(null)
                    return
                }
                toast.Toaster.showLongText(getString(app.resource.StringIds.app_detail_network_error))
            }

            override fun onComplete() {
                mViewBinding.refreshLayout.stopRefreshing()
                mViewModel.statusPoster().hide().post()
            }

            override fun onLoadingChanged(shouldShow: Boolean) {
                // false means nothing is shown yet (a first load), which shows the loading state.
                if (!shouldShow) {
                    searchVm?.showLoading()
                }
            }
        })
    }

    override fun setupObservers() {
        searchVm?.categoryList?.observe(this) { dataList ->
            mViewBinding.rv.clearCells()
            LogUtil.d("SearchFragment", "subscribeObserver: dataListLiveData ${dataList?.size}")
            if (!dataList.isNullOrEmpty()) {
                mViewBinding.rv.addCells(buildCards(dataList))
            }
            mViewBinding.refreshLayout.stopRefreshing()
            TrackManager.reportPageView("搜索")
        }
    }

    override fun onVisible() {
        super.onVisible()
        searchVm?.onFirstVisible()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        LogUtil.d("BaseVisibilityFragment", ": onVisibilityChanged: visible=$visible")
        // Exposure restarts only after data has arrived and the list has children; an empty list
        // skips exposure but still checks the page view.
        if (visible && searchVm?.categoryList?.value != null) {
            if (mViewBinding.rv.childCount != 0) {
                exposureTracker.postStartExposure(mViewBinding.rv)
            }
            TrackManager.checkPageView("搜索")
        }
        // Runs only when the page is hidden, as the counterpart of the exposure restart above.
        if (!visible) {
            mViewModel.clearTracked()
        }
    }

    private fun buildCards(categories: List<SearchTagCategory?>): List<RecyclerCell<*>> {
        // Builds one cell per category in the same order; null categories still get a cell, and
        // the index is unused.
        return categories.mapIndexed { _, category ->
            RecyclerCell<SearchTagCategory>().apply {
                setViewClass(MidCardComp::class.java)
                setViewData(category)
                setActionListener(object : MidCardComp.MidCardActionListener {
                    override fun onCardClick(category: SearchTagCategory?, position: Int) {
                        searchVm?.onTagClicked(category, position)
                        val info = PageMapInfo("搜索", page_name = "搜索")
                        val pageTrackInfo = PageTrackInfo(
                            "二级播单",
                            PageMapInfo(page_name = "二级播单"),
                            info,
                            info
                        )
                        TrackManager.startPage(pageTrackInfo)
                        // Opens the drama list with type 1 and the category id as the search id; a
                        // null category gives a null title and id 0.
                        HomeMR.get().dramaList().apply {
                            setTitle(category?.name)
                            setType(1)
                            setSearchId(category?.id ?: 0)
                        }.start()
                    }

                    override fun onCardExpose(category: SearchTagCategory?, position: Int) {
                        // Null categories are never reported as exposed.
                        category?.let { searchVm?.onTagExposed(it, position) }
                    }

                })
            }
        }
    }

    /**
     * The layout argument is unused; the spinner is stopped later by onComplete, onRequestError or
     * the list observer.
     */
    private fun onRefresh(clayout: DzSmartRefreshLayout) {
        searchVm?.loadData()
    }
}
