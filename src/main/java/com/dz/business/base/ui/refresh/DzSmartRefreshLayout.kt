/*
 * Extends SmartRefreshLayout so that paging is driven by the inner DzRecyclerView's scrolling
 * rather than by the library's own load-more. When scrolling stops at the bottom while paging is
 * on and more data exists, the layout sets the footer state to 0 (loading) and calls
 * loadMoreListener. The footer is one RecyclerCell rendering ListLoadEndComp with a LoadEndState;
 * updateState either appends it as the last cell or updates it in place. onFinishInflate consumes
 * and clears the library's mEnableLoadMore, so loadMoreEnabled, hasMoreData and loadState hold the
 * paging state. Callers report results through finishLoadMore or finishRefreshWithMore, which drop
 * old footers and pick the next state: 3 when there is more data, or 4, 5 or 2 when there is none.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import exposure.RecyclerCell
import loadend.LoadEndState

/**
 * 下拉刷新组件,封装后支持DzRecyclerView自动监听底部事件，用于加载分页数据
 */
class DzSmartRefreshLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {
    private var recyclerView: DzRecyclerView? = null
    /**
     * Created in onFinishInflate, so updateState must not run before inflation; updateState finds
     * this exact instance with indexOf.
     */
    private lateinit var loadEndCell: RecyclerCell<LoadEndState>
    /**
     * Takes the place of the library's load-more flag, which this class always keeps false.
     */
    private var loadMoreEnabled = false

    // 更新footer后是否重新布局
    private var relayoutOnFooterUpdate = true

    private var loadMoreListener: ((DzSmartRefreshLayout) -> Unit)? = null

    // 列表不满屏幕时是否显示footer
    var whenDataNotFullShowFooter = false

    // 是否正在添加footer
    var addFooterIng = false

    // 当没有更多数据的时候是否隐藏FOOT
    var hideFootWhenNoMore = false

    // 是否还有更多数据
    private var hasMoreData = true

    // 是否显示列表末尾的提示
    var showFooter = true
        set(value) {
            // Turning the footer on also enables paging; turning it off disables paging and
            // removes the footers immediately.
            field = value
            if (value) {
                loadMoreEnabled = true
            } else {
                loadMoreEnabled = false
                removeFooters()
            }
        }

    // 当前footer状态
    private var loadState = 3


    private val loadEndCallback: ListLoadEndComp.LoadEndListener =
        object : ListLoadEndComp.LoadEndListener {
            override fun onRetry() {
                // The state is set to loading before the callback runs, so a bottom scroll during
                // the retried request is ignored.
                updateState(0)
                loadMoreListener?.invoke(this@DzSmartRefreshLayout)
            }
        }

    /**
     * 设置更新footer后是否重新布局
     */
    fun setRefreshLayout(relayout: Boolean) {
        relayoutOnFooterUpdate = relayout
    }

    /**
     * 全局创建器
     */
    companion object GLOBAL_CREATORS {
        /**
         * 设置下拉刷新头部的创建器
         */
        fun setHeaderCreator(headerCreator: DefaultRefreshHeaderCreator?) {
            // This is a static field of the library, so it applies to every SmartRefreshLayout,
            // not just this one.
            SmartRefreshLayout.sHeaderCreator = headerCreator
        }

        /**
         * 设置上拉加载更多尾部的创建器
         */
        fun setFooterCreator(footerCreator: DefaultRefreshFooterCreator?) {
            SmartRefreshLayout.sFooterCreator = footerCreator
        }
    }

    /**
     * 在 onFinishInflate() 中，你可以访问 SmartRefreshLayout 中的子视图，
     * 比如 RecyclerView，然后为其添加滚动监听器等操作。
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val refreshView = mRefreshContent.getView()
        if (refreshView is DzRecyclerView) {
            recyclerView = refreshView

            // 监听滑动到底部事件
            refreshView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // SCROLL_STATE_IDLE 表示列表已经停止滑动
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 未启用加载更多或没有更多数据
                        if (!loadMoreEnabled || !hasMoreData) {
                            return
                        }
                        // 到达底部
                        if ((recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                                    >= recyclerView.computeVerticalScrollRange())
                        ) {
                            // 已经是在加载中则忽略
                            if (loadState == 0) {
                                return
                            }
                            LogUtil.d(TAG, "滑动到底触发加载")
                            updateState(0)
                            loadMoreListener?.invoke(this@DzSmartRefreshLayout)
                        }
                    }
                }
            })
        } else if (mEnableLoadMore) {
            // Paging works only through DzRecyclerView scroll events, so declaring load-more on
            // any other content fails at inflation.
            throw RuntimeException("DzSmartRefreshLayout 不支持非DzRecyclerView开启加载更多 ")
        }
        // A set mEnableLoadMore is copied into loadMoreEnabled and then cleared. From here on, the local flag
        // governs paging.
        if (mEnableLoadMore) {
            loadMoreEnabled = true
            mEnableLoadMore = false
        } else {
            loadMoreEnabled = false
        }
        loadEndCell = RecyclerCell<LoadEndState>()
        loadEndCell.setViewClass(ListLoadEndComp::class.java)
        loadEndCell.setViewData(LoadEndState(0))

        // 支持网格布局
        if (recyclerView?.layoutManager is GridLayoutManager) {
            // The span size equals the grid's span count, so the footer fills a whole row.
            recyclerView?.gridSpanCount?.let { loadEndCell.setSpanSize(it) }
        }
        loadEndCell.setActionListener(loadEndCallback)
    }

    /**
     * 设置下拉刷新功能 - 自定义监听回调
     */
    fun setDzRefreshListener(listener: (DzSmartRefreshLayout) -> Unit) {
        super.setOnRefreshListener {
            listener.invoke(this)
        }
    }

    /**
     * 设置加载更多事件回调，作为底部分页回调
     */
    fun setDzLoadMoreListener(listener: (DzSmartRefreshLayout) -> Unit) {
        this.loadMoreListener = listener
    }

    private fun updateState(
        state: Int,
        loadEndContent: String? = null
    ) {
        // Skips a repeat of the same state while a footer add is still pending; for example, two
        // calls to updateState(0) inside the 5 ms delay add only one footer.
        if (addFooterIng && loadState == state) {
            return
        }
        addFooterIng = true
        loadState = state

        //  是否已经添加了 footer
        val isAddedFooter = recyclerView?.allCells?.let {
            // With no recyclerView this counts as added, so the update branch runs: its null-safe
            // calls do nothing and the pending flag is cleared.
            it.indexOf(loadEndCell) != -1
        } ?: true

        if (!isAddedFooter) {
            LogUtil.d(TAG, "添加状态为$state")
            if (showFooter) {
                if (whenDataNotFullShowFooter) {
                    recyclerView?.run {
                        loadEndCell.setViewData(LoadEndState(state, loadEndContent))
                        addCell(loadEndCell)
                    }
                    addFooterIng = false
                } else {
                    // Posted so the fullness check runs later on the view's message queue, not
                    // during the current call.
                    recyclerView?.postDelayed({
                        checkFullAndAddFooter(state, loadEndContent)
                    }, 5)
                }
            }
        } else {
            LogUtil.d(TAG, "更新 状态为$state")
            recyclerView?.updateCell(loadEndCell, LoadEndState(state, loadEndContent))
            if (relayoutOnFooterUpdate) {
                recyclerView?.requestLayout()
            }
            addFooterIng = false
        }
    }

    /**
     * 检查是否满屏
     */
    private fun checkFullAndAddFooter(
        state: Int,
        loadEndContent: String?
    ) {
        val isFull: Boolean? = recyclerView?.run {
            LogUtil.d(TAG, "Range  = ${computeVerticalScrollRange()}   Extent = ${computeVerticalScrollExtent()}")
            (computeVerticalScrollRange() - computeVerticalScrollExtent()) > 0
        }
        LogUtil.d(TAG, "isFull  = $isFull")
        if (isFull == true) {
            LogUtil.d(TAG, "满屏 添加状态为$state")
            recyclerView?.run {
                loadEndCell.setViewData(LoadEndState(state, loadEndContent))
                addCell(loadEndCell)
            }
        } else {
            LogUtil.d(TAG, "不满屏，不添加")
        }
        addFooterIng = false
    }

    /**
     * 重置 footer
     */
    fun resetLoadEndFooter() {
        hasMoreData = true
        recyclerView?.postDelayed({
            // State 1 is applied 10 ms later through the view's queue, after hasMoreData has
            // already been set back to true.
            updateState(1)
        }, 10)
    }


    /**
     * 完成加载更多方法
     * @param hasMore 是否还有更多数据
     * @param isLimit  是否达到上限
     * @param loadEndContent footer 显示的文案
     */
    fun finishLoadMore(
        hasMore: Boolean, loadEndContent: String? = null, isLimit: Boolean? = false
    ) {
        // Removing first makes updateState see no footer, so the footer is added again (subject to
        // showFooter and fullness) rather than updated in place.
        removeFooters()
        hasMoreData = hasMore
        if (hasMore) {
            updateState(3, loadEndContent)
        } else {
            // hideFootWhenNoMore takes priority over isLimit, and 2 is the plain no-more state.
            updateState(
                if (hideFootWhenNoMore) {
                    4
                } else if (isLimit == true) {
                    5
                } else {
                    2
                }, loadEndContent
            )
        }

    }

    fun stopRefreshing() {
        finishRefresh()
    }

    /**
     * 结束刷新与加载更多
     */
    fun finishRefreshWithMore(
        hasMore: Boolean?,
        isLimit: Boolean? = false
    ) {
        // A null hasMore only ends the refresh; the paging state and footers stay as they were.
        if (hasMore == null) {
            stopRefreshing()
            return
        }
        // 刷新状态刷新之后 更多状态也应该初始化
        hasMoreData = hasMore
        if (loadMoreEnabled) {
            removeFooters()
            updateState(
                if (hasMore) {
                    3
                } else if (hideFootWhenNoMore) {
                    4
                } else if (isLimit == true) {
                    5
                } else {
                    2
                }
            )
        } else {
            removeFooters()
        }
        finishRefresh()
    }


    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        loadMoreEnabled = enabled
        // The value goes only into loadMoreEnabled; the library's own load-more is always passed
        // false.
        return super.setEnableLoadMore(false)
    }

    override fun isLoading(): Boolean {
        // Reports the footer's loading state rather than the library's load-more state.
        return loadState == 0
    }

    /**
     * add了footer的都要移除
     */
    private fun removeFooters() {
        try {
            // Matches on view class, so every ListLoadEndComp cell is removed, not just
            // loadEndCell; any exception is caught and ignored, which leaves footers in place.
            val footers: List<RecyclerCell<*>>? = recyclerView?.allCells
                ?.filter { it.getViewClass() == ListLoadEndComp::class.java }

            if (!footers.isNullOrEmpty()) {
                LogUtil.d(TAG, "移除 ${footers.size}个footer")
                for (footer in footers) {
                    recyclerView?.removeCell(footer)
                }
            }
        } catch (e : Exception){

        }
    }
}

private const val TAG = "DzSmartRefreshLayout"
