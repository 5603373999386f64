/*
 * Shows a second-level list of drama cards and keeps the view model's results in step with a
 * RecyclerView and a refresh/load-more layout. initData takes the view model as a BookListVM and
 * starts the first refresh. onLifecycleAttached registers a request callback and LiveData
 * observers: the first page replaces the cells, each further page appends to them, a returned name
 * sets the collapsing-toolbar title, and an exit message shows a toast and then closes the page.
 * loadPage pushes the app bar and back button below the status bar, slides the toolbar's start
 * margin as the app bar collapses, and hooks load-more. After each load, the footer is finished
 * using isHasMore.
 */
package com.dz.business.home.ui.page

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import event.callback.RequestEventHandler
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.home.databinding.HomeActivityDramaListBinding
import com.dz.business.home.ui.component.card.single.ImgTextSingleCardComp
import com.dz.business.home.vm.BookListVM
import com.dz.business.home.vm.DramaListVM
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.network.requester.RequestException
import com.gyf.immersionbar.BarHide
import exposure.RecyclerCell
import org.json.JSONObject
import app.resources3.ColorResources
import app.resources3.StringResources
import toast.Toaster
import kotlin.math.abs

/**
 * 二级播单页面。
 *
 * 负责：刷新/加载、工具栏随滑动调整边距、卡片封装（ImgTextSingleCardComp）。
 */
class DramaListActivity : BaseActivity<HomeActivityDramaListBinding,DramaListVM>() {

    /**
     * The same instance as mViewModel, typed as BookListVM; it stays null until initData assigns
     * it, so every ?. call made before that does nothing.
     */
    private var listVm: BookListVM? = null

    override fun getPageId(): String = "dramaList"

    /** 页面标题 */
    override fun pageName(): String = "二级播单"

    override fun getTrackProperties(): JSONObject =
        super.getTrackProperties().apply { put("PositionName", "home") }

    override fun createStatusComponent(): StatusComponent =
        StatusComponent(mViewBinding.statusContainer)
            .setContentBackground(ColorResources.common_transparent)

    /** 沉浸式，状态栏透明，图标浅色 */
    override fun afterInit() {
        setStatusBarDark(false)
    }

    override fun initData() {
        setPageTitle("二级播单")

        listVm = mViewModel
        listVm?.refreshBooks()
    }

    override fun loadPage() {
        // 标题有值则设置
        listVm?.getTitle()?.let { mViewBinding.collapsingToolbar.title = it }

        // 适配状态栏高度
        val statusHeight = ScreenUtils.getStatusBarHeight(this)
        (mViewBinding.appBar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = statusHeight
            // Assigning layoutParams back is what makes the view lay itself out again with the new
            // margin; changing the params object alone does not.
            mViewBinding.appBar.layoutParams = params
        }
        (mViewBinding.ivBack.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = statusHeight
            mViewBinding.ivBack.layoutParams = params
        }

        // 工具栏左边距随滑动变化
        mViewBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentage = abs(verticalOffset * 1.0f / appBarLayout.totalScrollRange)
            // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), so
            // percentage runs from 0 to 1; with a range of 200 and an offset of -100 the margin is
            // half of 32.dp, truncated. A zero scroll range makes the ratio NaN, and toInt turns
            // that into 0.
            val targetMargin = ((percentage * 32.dp).toInt())

            val layoutParams = mViewBinding.toolbar.layoutParams as? ViewGroup.MarginLayoutParams

            // 性能优化：如果数值没变，直接跳过，不进行 setLayoutParams 操作
            if (layoutParams?.marginStart == targetMargin) return@addOnOffsetChangedListener

            // Params that are not MarginLayoutParams reach this point as null, because null never
            // equals targetMargin, and are skipped here.
            if (layoutParams != null) {
                layoutParams.marginStart = targetMargin
                mViewBinding.toolbar.layoutParams = layoutParams
            }
        }
        // 上拉加载更多
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // The next page comes back through the more-books LiveData, which onMoreBooksLoaded
            // observes.
            listVm?.loadMore()
        }

    }

    override fun initListeners() {
        bindClick(mViewBinding.ivBack) {
            finish()
        }
    }

    /** 根据 type 决定是否展示下拉刷新组件 */
    private fun isSpecialType(): Boolean =
        mViewModel.getRouteIntent()?.type == 2

    /** 状态栏：transparent + navigationBarColor(ColorResources.common_FF000000) */
    private fun setStatusBarDark(dark: Boolean) {
        // One flag drives both the status-bar font and the navigation-bar icons; afterInit passes
        // false, so both are light.
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(ColorResources.common_FF000000)
            .navigationBarDarkIcon(dark)
            .statusBarDarkFont(dark)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun onLifecycleAttached(owner: LifecycleOwner, tag: String) {
        super.onLifecycleAttached(owner, tag)
        // The handler is bound to this activity as owner. Errors change the UI only when
        // showErrorView is true: a network toast, a reset end footer and a finished refresh with
        // true. Errors without it leave the page as it is.
        listVm?.bindCallback(
            this,
            object : RequestEventHandler {
                override fun onRequestError(throwable: RequestException, showErrorView: Boolean) {
                    if (showErrorView) {
                        toast.Toaster.showLongText(getString(StringResources.app_resource_not_network))
                        mViewBinding.refreshLayout.resetLoadEndFooter()
                        mViewBinding.refreshLayout.finishRefreshWithMore(true)
                    }
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                }

                override fun onComplete() {
                    // Uses isHasMore, which is null if listVm was never set, to decide the footer
                    // state once a request completes.
                    mViewBinding.refreshLayout.finishRefreshWithMore(listVm?.isHasMore(), false)
                }
            })
        // 首屏列表：根据返回数据决定展示卡片 还是 请求数据
        listVm?.getBookListLiveData()?.observe(owner, Observer(::onBooksLoaded))
        // 后端返回二级页标题
        listVm?.getName()?.observe(owner, Observer(::onTitleChanged))
        // 加载更多
        listVm?.getMoreBookListLiveData()?.observe(owner, Observer(::onMoreBooksLoaded))

        // A message on exitMessageLive ends the page: it shows the text and closes.
        listVm?.getExitMessageLiveData()?.observe(owner, Observer { message ->
            showToastAndExit(message)
        })
    }

    // 加载更多结果：追加数据 + 下拉组件结束刷新/无更多
    private fun onMoreBooksLoaded(books: List<BookInfo>?) {
        // A null page appends nothing; an empty list appends zero cells.
        if (books != null) {
            mViewBinding.rv.addCells(buildCards(books))
        }
        // A non-empty page finishes with an explicit false second argument, while a null or empty
        // page uses the overload that has no second argument.
        if (!books.isNullOrEmpty()) {
            mViewBinding.refreshLayout.finishRefreshWithMore(listVm?.isHasMore(), false)
        } else {
            mViewBinding.refreshLayout.finishRefreshWithMore(listVm?.isHasMore())
        }
    }

    // 后端返回的二级页名称；有则覆盖标题
    private fun onTitleChanged(name: String?) {
        if (!name.isNullOrEmpty()) {
            mViewBinding.collapsingToolbar.title = name
        }
    }

    /** 有数据 => 重置列表并渲染卡片；无数据 => 关闭下拉刷新并请求数据 */
    private fun onBooksLoaded(books: List<BookInfo>?) {
        // An empty first screen turns off pull-to-refresh and shows the error page through
        // showLoadError. Its retry reloads, and the result comes back here again.
        if (!books.isNullOrEmpty()) {
            // Clearing first makes a refresh replace the list instead of stacking a second copy
            // onto the old cells.
            mViewBinding.rv.clearCells()
            mViewBinding.rv.addCells(buildCards(books))
            // Pull-to-refresh stays off when the route intent's type is 2 and is on for any other
            // type, including a missing intent.
            mViewBinding.refreshLayout.setEnableRefresh(!isSpecialType())
            mViewBinding.refreshLayout.finishRefreshWithMore(listVm?.isHasMore())
        } else {
            mViewBinding.refreshLayout.setEnableRefresh(false)
            listVm?.showLoadError()
        }
    }

    /**
     * Maps each book to exactly one RecyclerCell rendered by ImgTextSingleCardComp, with the book
     * as its data. The card's show and click events go straight to the view model's trackExpose
     * and onBookClick.
     */
    private fun buildCards(books: List<BookInfo>): List<RecyclerCell<*>> =
        books.mapIndexed { index, book ->
            RecyclerCell<BookInfo>().apply {
                viewClass = ImgTextSingleCardComp::class.java
                viewData = book
                actionListener = object : ImgTextSingleCardComp.ImgTextSingleCardListener {
                    override fun onItemShow(bookInfo: BookInfo?) {
                        listVm?.trackExpose(bookInfo)
                    }

                    override fun onItemClick(bookInfo: BookInfo?) {
                        listVm?.onBookClick(bookInfo)
                    }
                }
            }
        }.toList()

    private fun showToastAndExit(msg: String?) {
        // Posting through rv delays finish by 1500 ms, so the toast is seen before the page
        // closes.
        toast.Toaster.showLongText(msg)
        // 延迟 1.5 秒后关闭页面
        mViewBinding.rv.postDelayed({ finish() }, 1_500)
    }
}
