/*
 * Shows the search page's empty-result state: an icon and description, plus a list of recommended
 * books below them. The component observes recommendation data from the activity-scoped
 * SearchActivityVM. Each emission rebuilds the list as SearchResultListItemComp cells. Each cell
 * gets a CardEventListener that reports card exposures and clicks. Exposures are deduplicated
 * through exposedKeys, which this component owns and clears whenever it is shown or hidden.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.search.data.SearchBookInfo
import com.dz.business.base.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchResultEmptyBinding
import com.dz.business.search.vm.SearchActivityVM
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
import util.ActivityUtil
import app.track2.TrackManager
import app.util.BadgeHelper

class SearchResultEmptyComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0
) : UIConstraintComponent<SearchResultEmptyBinding, Any>(context, attrs, defStyleAttr!!) {
    /**
     * Null until setupData runs, so the safe calls in bindBookList and showEmpty do nothing before
     * then.
     */
    private var exposeHelper: ExposureTracker? = null

    // 已曝光卡片的标识，避免重复上报
    private val exposedKeys: MutableSet<String> = LinkedHashSet()
    /**
     * Created on first use, so the ViewModelProvider lookup happens only once the component is
     * attached to its context.
     */
    private val viewModelDelegate by lazy {
        createViewModel(context)
    }

    private fun clearExposedKeys() {
        exposedKeys.clear()
    }

    private fun getMViewModel(): SearchActivityVM {
        return viewModelDelegate
    }

    companion object {
        /**
         * The context must be a ViewModelStoreOwner or the cast throws; the same store and class
         * yield the VM instance that the rest of the screen shares.
         */
        fun createViewModel(context: Context): SearchActivityVM {
            return ViewModelProvider(context as ViewModelStoreOwner).get(SearchActivityVM::class.java)
        }

        private fun SearchResultEmptyComp.bindBookList(bean: SearchResultBean?) {
            // A null or empty list hides llItem but leaves the previously added cells in the
            // recycler untouched.
            if (bean?.bookList.isNullOrEmpty()) {
                mViewBinding.llItem.visibility = GONE
                return
            }
            mViewBinding.llItem.visibility = VISIBLE
            // 构建 Cell 列表
            val cList = mutableListOf<RecyclerCell<*>>()
            bean?.bookList?.forEachIndexed { index, searchBookInfo ->
                val cell = RecyclerCell<SearchBookInfo>().apply {
                    // Positions are 1-based here, so the third book gets bookPosition 3; each book
                    // also takes the bean's recParam so tracking can read it per item.
                    searchBookInfo.bookPosition = index + 1
                    searchBookInfo.recParam = bean.recParam
                    setViewClass(SearchResultListItemComp::class.java)
                    setViewData(searchBookInfo)
                    // Every cell gets its own listener, but all of them write to this component's
                    // single exposedKeys set.
                    setActionListener(CardEventListener(this@bindBookList))
                }
                cList.add(cell)
            }
            // 刷新 RV
            mViewBinding.recyclerView.clearCells() // 清空 RV
            mViewBinding.recyclerView.addCells(cList) // 刷新 RV
            // Exposure tracking starts only after the new cells are in place.
            exposeHelper?.postStartExposure(mViewBinding.recyclerView)
        }
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Every emission from the recommendation LiveData rebinds the whole list.
        getMViewModel().getRecommendResultData().observe(lifecycleOwner) { bindBookList(it) }
    }

    override fun setupData() {
        // Only from here on do exposure calls reach a tracker.
        exposeHelper = ExposureTracker()
    }

    /**
     * Toggles only the icon and description; the recommendation list and the component's own
     * visibility are controlled elsewhere.
     */
    fun setEmptyViewVisible(isShow: Boolean) {
        mViewBinding.ivStatusIcon.visibility = if (isShow) VISIBLE else GONE
        mViewBinding.tvDes.visibility = if (isShow) VISIBLE else GONE
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }


    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    override fun onViewReady() {
        // With no item animator, replacing every cell does not animate.
        mViewBinding.recyclerView.setItemAnimator(null)
        bindClick(mViewBinding.tvMore) {
            // Results arrive through the observer registered in onLifecycleAttached, not through
            // this click handler.
            getMViewModel().loadRecommend()
        }
    }

    fun hideEmpty() {
        // Clearing the keys means the next showEmpty reports every visible card again.
        clearExposedKeys()
        visibility = GONE
    }

    fun showEmpty() {
        visibility = VISIBLE
        clearExposedKeys()
        // Because the keys were just cleared, this check reports the visible cards again as new
        // exposures.
        exposeHelper?.scheduleExposureCheck()
    }

    override fun onViewCreated() {
    }

    class CardEventListener(private val comp: SearchResultEmptyComp) :
        SearchResultListItemComp.ItemEventListener {
        override fun onItemExpose(info: SearchBookInfo?) {
            info?.let {
                // The key combines five fields, so the same book at a different position or
                // chapter counts as a new exposure.
                val expoKey =
                    "${it.bookId}_${it.bookName}_${it.bookPosition}_${it.chapterId}_${it.chapterName}"
                if (!comp.exposedKeys.contains(expoKey)) {
                    comp.exposedKeys.add(expoKey)
                    DzTrackEvents.get().cardShow()
                        .setCornerTag(BadgeHelper.getBadgeText(it.badgeType))
                        .setItemType("短剧")
                        .setBookId(info.bookId)
                        .setChapterNumber(info.chapterId)
                        .setBookName(info.bookName)
                        .setItemPos(info.bookPosition)
                        .setChapterId(it.chapterId)
                        .setSubItemName(it.chapterName)
                        .setLogId(info.recParam?.logId)
                        .setSceneId(info.recParam?.sceneId)
                        .setExtendMap(info.recParam?.extendMap)
                        .setExposureId("热播榜")
                        .setFromPage("搜索结果页")
                        .report()
                } else {
                    LogUtil.logInfo(
                        "SearchResultEmptyComp",
                        "onExpose had expose $expoKey"
                    )
                }
                // Caps the set's growth; once it holds more than 5000 keys it is emptied, and
                // cards seen earlier can be reported again.
                if (comp.exposedKeys.size > 5000) {
                    comp.clearExposedKeys()
                }
            }
        }

        override fun onItemClick(info: SearchBookInfo?) {
            info?.let {
                // Hides the keyboard before leaving the page.
                KeyboardUtils.hideKeyboard(ActivityUtil.getActivity(comp))
                DzTrackEvents.get().clickCard()
                    .setCornerTag(BadgeHelper.getBadgeText(it.badgeType))
                    .setItemPos(info.bookPosition)
                    // 书籍ID（短剧ID）
                    .setBookId(info.bookId)
                    // 次要ID
                    .setChapterNumber(info.chapterId)
                    .setBookName(info.bookName)
                    // 短剧
                    .setItemType("短剧")
                    .setChapterId(it.chapterId)
                    // 次要视频名称：当前短剧的集名称
                    .setSubItemName(it.chapterName)
                    .setFrom4("搜索结果页")
                    .setLogId(info.recParam?.logId)
                    .setSceneId(info.recParam?.sceneId)
                    .setExtendMap(info.recParam?.extendMap)
                    .setExposureId("热播榜")
                    .report()
                // Page tracking is started before navigation so the play page is recorded as
                // entered from the search result page.
                TrackManager.startPage(
                    PageTrackInfo(
                        pageName = "二级播放页",
                        cmap = PageMapInfo(page_name = "二级播放页"),
                        premap = PageMapInfo(page_name = "搜索结果页"),
                        smap = PageMapInfo(page_name = "搜索结果页")
                    )
                )
                // Opens the play detail for this book and passes the recommendation log, scene and
                // extend map on for tracking.
                DetailMR.get().playDetail().apply {
                    setBid(info.bookId)
                    setTrackLogId(info.recParam?.logId)
                    setTrackSceneId(info.recParam?.sceneId)
                    setTrackExtendMap(info.recParam?.extendMap)
                }.start()
            }
        }
    }
}
