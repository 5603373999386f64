/*
 * Displays paged search results in a recycler view inside a refresh layout, or an empty state when
 * a first page has no books. showResult handles every page: page 1 resets the list, the scroll
 * position and the exposure history, while later pages only append cells. Each cell comes from
 * buildBookCell, whose callbacks report a card exposure at most once per key through exposedKeys.
 * On a click they hide the keyboard, report the click, register page tracking and open the play
 * detail page. Load-more gestures post a search-manager event instead of fetching data here.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.track2.TrackManager
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.search.SearchME
import com.dz.business.base.search.data.SearchBookInfo
import com.dz.business.base.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchResultBinding
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.ExposureTracker
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import app.util.BadgeHelper
import util.ActivityUtil

class SearchResultComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultBinding, String>(context, attrs, defStyleAttr) {
    /**
     * Created in setupData and null before that. The safe call in showResult simply skips exposure
     * tracking in that case.
     */
    private var exposeHelper: ExposureTracker? = null
    private var keyword: String? = null
    /**
     * Keys of cards already reported as shown, so a card scrolled in and out is reported once. The
     * set is cleared on page 1, in hideResult, and when it grows past 5000 entries.
     */
    private val exposedKeys = mutableSetOf<String>()

    override fun setupData() {
        exposeHelper = ExposureTracker()
    }

    private fun clearExposedKeys() {
        exposedKeys.clear()
    }

    /**
     * 展示搜索结果
     */
    fun showResult(data: SearchResultBean) {
        // A first page with no books shows only the empty state and returns early, so nothing is
        // cleared or added.
        if (data.page == 1 && data.bookList.isNullOrEmpty()) {
            showEmptyState()
            return
        }
        // A first page of 3 books takes showResultContent, which keeps the list visible and sets
        // the empty view invisible. A first page of 5 books, or any later page, takes
        // showResultWithoutEmpty.
        if (data.page == 1 && (data.bookList?.size ?: 0) <= 4) {
            showResultContent()
        } else {
            showResultWithoutEmpty()
        }
        // Cleared only for the first page, so cards from earlier pages are not reported again
        // after a load-more.
        if (data.page == 1) {
            clearExposedKeys()
        }

        val resultBookList = data.bookList
        keyword = data.keyword
        if (data.page == 1) {
            // Page 1 replaces the list and moves both the recycler view and the surrounding nested
            // scroll view back to the top.
            mViewBinding.rvSearchResult.clearCells()
            mViewBinding.rvSearchResult.scrollToPosition(0)
            mViewBinding.nestedScrollView.scrollTo(0, 0)
        }

        // 首次搜索且数据量小于等于3时不展示FooterView
        if (data.page == 1 && (resultBookList.isNullOrEmpty() || (resultBookList.size <= 3))) {
            mViewBinding.refreshLayout.showFooter = false
        } else {
            mViewBinding.refreshLayout.showFooter = true
        }
        val cellList = buildBookCells(data)
        mViewBinding.rvSearchResult.addCells(cellList)
        // Runs after the cells are appended, and hands hasMore to the layout to end the current
        // load-more.
        mViewBinding.refreshLayout.finishLoadMore(data.hasMore)

        // Runs again after every page, so the tracker sees the newly added cells.
        exposeHelper?.postStartExposure(mViewBinding.rvSearchResult)
    }

    /**
     * 构建书籍Cell
     */
    fun buildBookCell(info: SearchBookInfo): RecyclerCell<*> {
        val cell = RecyclerCell<SearchBookInfo>().apply {
            setViewClass(SearchResultListItemComp::class.java)
            setViewData(info)
            setActionListener(object : SearchResultListItemComp.ItemEventListener {
                override fun onItemExpose(info: SearchBookInfo?) {
                    info?.run {
                        // The key joins book and chapter identity with the card's position. For
                        // example, the same book at positions 2 and 7 gives two keys and two
                        // reports.
                        val key = "${bookId}_${bookName}_${bookPosition}_${chapterId}_${chapterName}"
                        if (!exposedKeys.contains(key)) {
                            exposedKeys.add(key)
                            DzTrackEvents.get().cardShow()
                                .setCornerTag(BadgeHelper.getBadgeText(info.badgeType))
                                .setItemType("短剧")
                                .setBookId(info.bookId)
                                .setChapterNumber(info.chapterId)
                                .setBookName(info.bookName)
                                .setItemPos(info.bookPosition)
                                .setChapterId(info.chapterId)
                                .setSubItemName(chapterName)
                                .setExposureId("搜索结果")
                                .setFromPage("搜索结果页")
                                .report()
                        } else {
                            LogUtil.logDebug("SearchResultComp", "onExpose had expose $key")
                        }
                        // Limits memory use: past 5000 keys the whole set is emptied, so cards
                        // seen earlier may be reported again.
                        if (exposedKeys.size > 5000) {
                            clearExposedKeys()
                        }
                    }
                }

                override fun onItemClick(info: SearchBookInfo?) {
                    info?.run {
                        // The keyboard is hidden before leaving for the play page, so it does not
                        // stay open over it.
                        KeyboardUtils.hideKeyboard(
                            ActivityUtil.getActivity(this@SearchResultComp)
                        )
                        DzTrackEvents.get().clickCard()
                            .setCornerTag(BadgeHelper.getBadgeText(info.badgeType))
                            .setItemPos(info.bookPosition)
                            .setBookId(info.bookId)
                            .setChapterNumber(info.chapterId)
                            .setBookName(info.bookName)
                            .setItemType("短剧")
                            .setChapterId(info.chapterId)
                            .setSubItemName(chapterName)
                            .setExposureId("搜索结果")
                            .setFrom4("搜索结果页")
                            .report()
                        // Registers the tracking info for the play page, with the search result
                        // page as its source, before that page is started.
                        TrackManager.startPage(
                            PageTrackInfo(
                                "二级播放页",
                                PageMapInfo(
                                    page_name = "二级播放页",
                                ),
                                PageMapInfo(
                                    page_name = "搜索结果页",
                                ),
                                PageMapInfo(
                                    page_name = "搜索结果页",
                                ),
                            )
                        )
                        // Only the book id is passed to the play detail page, not the chapter.
                        val intent = DetailMR.get().playDetail()
                        intent.setBid(info.bookId)
                        intent.start()
                    }
                }
            })
        }
        return cell
    }

    /**
     * 构建结果数据集
     */
    fun buildBookCells(data: SearchResultBean): List<RecyclerCell<*>> {
        val cells = mutableListOf<RecyclerCell<*>>()
        // Stamps each book with the page's keyword before building its cell. A null bookList
        // yields an empty list, so nothing is appended.
        data.bookList?.forEach { info ->
            info.keyWord = data.keyword
            cells.add(buildBookCell(info))
        }
        return cells
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerCellHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    fun hideResult() {
        // Resetting the exposure history here means results shown again later report their cards
        // afresh.
        clearExposedKeys()
        visibility = GONE
    }

    fun isShowingResult(): Boolean {
        return visibility == VISIBLE
    }

    /**
     * Only removes the cells; it leaves the exposure history and the visibility unchanged.
     */
    fun clearResult() {
        mViewBinding.rvSearchResult.clearCells()
    }

    fun resetResult() {
        // Only makes the component visible again; the content stays as it was.
        visibility = VISIBLE
    }

    fun showEmptyState() {
        // Hides the whole refresh layout, so no list or footer shows under the empty view.
        mViewBinding.emptyView.showEmpty()
        mViewBinding.refreshLayout.visibility = GONE
        mViewBinding.emptyView.setEmptyViewVisible(true)
    }

    fun showResultContent() {
        mViewBinding.emptyView.showEmpty()
        mViewBinding.refreshLayout.visibility = VISIBLE
        mViewBinding.emptyView.setEmptyViewVisible(false)
    }

    fun showResultWithoutEmpty() {
        mViewBinding.emptyView.hideEmpty()
        mViewBinding.refreshLayout.visibility = VISIBLE
    }

    override fun onViewReady() {
        // With item animations off, adding or clearing cells updates the list without animation.
        mViewBinding.rvSearchResult.itemAnimator = null
    }

    override fun onViewCreated() {
        mViewBinding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any drag or settling scroll hides the keyboard; returning to idle does nothing.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideKeyboard(
                        ActivityUtil.getActivity(this@SearchResultComp)
                    )
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        mViewBinding.refreshLayout.setDzLoadMoreListener {
            // Load-more only posts a search-manager event with no payload; this component does not
            // fetch the next page itself.
            SearchME.searchManager().doLoadMoreResult().post(null)
        }
    }

}
