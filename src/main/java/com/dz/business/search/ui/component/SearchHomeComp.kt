/*
 * Builds the search home list: a history cell first, then hot-search and rank cells from the hot
 * list in a view model shared through the host. onLifecycleAttached observes two LiveData. A
 * hot-list update rebuilds every cell. A most-search update refreshes the hot-search views already
 * in place. Cell listeners send exposure and clicks to trackExpose and openBook. The rank "more"
 * action opens the rank page using rankList, which is kept from the last rebuild. exposedKeys is
 * reset on each rebuild, so items are reported again after new data.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.track2.TrackManager
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.RankTitle
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.home.HomeMR
import com.dz.business.base.search.SearchME
import com.dz.business.base.search.data.MostSearchBean
import com.dz.business.base.search.data.RankData
import com.dz.business.search.databinding.SearchHomeCompBinding
import com.dz.business.search.vm.SearchHomeVM
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.ExposureTracker
import exposure.RecyclerCell

/**
 * 搜索首页：搜索历史、热搜（可换一批）和各榜单
 */
class SearchHomeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeCompBinding, Any>(context, attrs, defStyleAttr) {

    /**
     * Shared with SearchHomeHistoryComp through the host's ViewModelProvider, so history added here
     * reaches the history list.
     */
    var mViewModel: SearchHomeVM? = null

    /**
     * Set in setupData: the hooks called during construction run before this class's own
     * initializers.
     */
    private var exposeHelper: ExposureTracker? = null

    // 已曝光书籍，避免重复上报
    private val exposedKeys = mutableSetOf<String>()

    private var rankList: List<RankData> = emptyList()

    override fun onInitAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // The context must be a ViewModelStoreOwner, or this cast throws. Using the host's store
        // lets other components get the same instance.
        mViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(SearchHomeVM::class.java)
    }

    override fun setupData() {
        exposeHelper = ExposureTracker()
    }

    override fun onViewReady() {
        // The loading view is hidden from the start; the list shows history before any data
        // arrives.
        mViewBinding.statusLoading.visibility = GONE
        // Without an item animator, rebuilding the cells does not animate.
        mViewBinding.rvSearchHome.itemAnimator = null
    }

    override fun onViewCreated() {
        mViewBinding.rvSearchHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    SearchME.searchManager().hideKeyboard().post(null)
                }
            }
        })
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Each hot-list value rebuilds the whole list through bindCells.
        mViewModel?.getHotListData()?.observe(lifecycleOwner) { bindCells(it) }
        mViewModel?.getMostSearchData()?.observe(lifecycleOwner) { bean ->
            mViewBinding.rvSearchHome.children.filterIsInstance<SearchHomeRefreshComp>()
                .forEach { it.refreshData(bean) }
        }
        // 首次展示：先只有历史，热搜与榜单请求回来后再补上
        if (mViewModel?.getHotListData()?.value == null) {
            // Binding an empty list shows only the history cell until loadRecommendData delivers
            // the hot list.
            bindCells(emptyList())
            mViewModel?.loadRecommendData()
        }
    }

    /**
     * 历史在最前，其后是热搜和榜单
     */
    private fun bindCells(hotList: List<Any?>) {
        // Keeps the rank entries in their list order for onRankMoreClick.
        rankList = hotList.filterIsInstance<RankData>()
        val cells = mutableListOf<RecyclerCell<*>>()
        // The history cell carries no data and always comes first.
        cells.add(RecyclerCell<Any>().apply { setViewClass(SearchHomeHistoryComp::class.java) })
        // Items that are neither MostSearchBean nor RankData, including nulls, get no cell.
        hotList.forEach { item ->
            when (item) {
                is MostSearchBean -> cells.add(RecyclerCell<MostSearchBean>().apply {
                    setViewClass(SearchHomeRefreshComp::class.java)
                    setViewData(item)
                    setActionListener(mostSearchListener)
                })

                is RankData -> cells.add(RecyclerCell<RankData>().apply {
                    setViewClass(SearchHomeRankComp::class.java)
                    setViewData(item)
                    setActionListener(rankListener)
                })
            }
        }
        // Keys are cleared before the cells are replaced, so every item in the new list can report
        // its exposure once.
        exposedKeys.clear()
        mViewBinding.rvSearchHome.clearCells()
        mViewBinding.rvSearchHome.addCells(cells)
        exposeHelper?.postStartExposure(mViewBinding.rvSearchHome)
    }

    private val mostSearchListener = object : SearchHomeRefreshComp.SearchHomeActionListener {
        override fun onExpose(info: BookInfo?) = trackExpose(info, "热搜")

        override fun onItemClick(info: BookInfo?) = openBook(info, "热搜")

        override fun onRefreshClick() {
            mViewModel?.refreshMostSearch()
        }
    }

    private val rankListener = object : SearchHomeRankComp.RankActionListener {
        override fun onRankItemExposed(item: BookInfo?, rankTitle: String?) = trackExpose(item, rankTitle)

        override fun onRankItemClick(item: BookInfo?, rankTitle: String?) = openBook(item, rankTitle)

        override fun onRankMoreClick(data: RankData?) {
            HomeMR.get().rank()
                .setRankDataList(rankList.map { RankTitle(it.rankId, it.rankTitle, it.rankType) })
                .setSelectedIndex(rankList.indexOf(data).coerceAtLeast(0))
                .start()
        }
    }

    private fun trackExpose(info: BookInfo?, column: String?) {
        info ?: return
        // The column is part of the key, e.g. "热搜_B1_2", so the same book in hot search and in a
        // rank is reported once per column.
        if (exposedKeys.add("${column}_${info.bookId}_${info.bookPosition}")) {
            DzTrackEvents.get().cardShow()
                .setBookId(info.bookId)
                .setBookName(info.bookName)
                .setItemPos(info.bookPosition)
                .setItemType("短剧")
                .setExposureId(column)
                .setFromPage("搜索联想页")
                .report()
        }
    }

    /**
     * 打开二级播放页
     */
    private fun openBook(info: BookInfo?, column: String?) {
        // A null book does nothing: no report and no navigation.
        info ?: return
        DzTrackEvents.get().clickCard()
            .setBookId(info.bookId)
            .setBookName(info.bookName)
            .setItemPos(info.bookPosition)
            .setItemType("短剧")
            .setExposureId(column)
            .setFrom4("搜索联想页")
            .report()
        // Records the page path before the play page starts.
        TrackManager.startPage(
            PageTrackInfo(
                "二级播放页",
                PageMapInfo(page_name = "二级播放页"),
                PageMapInfo(page_name = "搜索联想页"),
                PageMapInfo(page_name = "搜索联想页")
            )
        )
        // Only the book id is passed on to the play page.
        DetailMR.get().playDetail().setBid(info.bookId).start()
    }

    fun showHome() {
        visibility = VISIBLE
    }

    fun hideHome() {
        visibility = GONE
    }
}
