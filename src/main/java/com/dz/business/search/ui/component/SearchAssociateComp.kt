/*
 * Shows the dramas matched to the typed keyword in a recycler and handles what the user does with
 * them. showAssociate tags each book and wraps it in a cell whose item view calls back into this
 * component for exposure and click. exposedKeys is shared between those callbacks and
 * clearAssociate: a book is reported once until the list is cleared. Dragging the list hides the
 * keyboard through a posted event. A click reports the card, records the page path, then opens the
 * play detail page.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.track2.TrackManager
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.search.SearchME
import com.dz.business.base.search.data.SearchAssociateBean
import com.dz.business.base.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchAssociateCompBinding
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.ExposureTracker
import exposure.RecyclerCell
import util.ActivityUtil

/**
 * 搜索联想：输入时按关键词联想出的短剧，点击进入二级播放页
 */
class SearchAssociateComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchAssociateCompBinding, SearchAssociateBean>(context, attrs, defStyleAttr),
    SearchAssociateListItem.SearchAssociateActionListener {

    /**
     * Set in setupData: the hooks called during construction run before this class's own
     * initializers.
     */
    private var exposeHelper: ExposureTracker? = null

    // 已曝光书籍，避免重复上报
    private val exposedKeys = mutableSetOf<String>()

    override fun setupData() {
        exposeHelper = ExposureTracker()
    }

    override fun onViewReady() {
        // Without an item animator, swapping cells does not animate.
        mViewBinding.rlAssociate.itemAnimator = null
    }

    override fun onViewCreated() {
        mViewBinding.rlAssociate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the start of a drag hides the keyboard; settling or idle states do nothing.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    SearchME.searchManager().hideKeyboard().post(null)
                }
            }
        })
    }

    /**
     * 展示联想结果，关键词写入每本书用于高亮
     */
    fun showAssociate(bean: SearchAssociateBean) {
        bindData(bean)
        // Each book gets the keyword and a 1-based position, e.g. the third book gets bookPosition
        // 3. These objects are changed in place. A null bookList yields no cells.
        val cells = bean.bookList?.mapIndexed { index, info ->
            info.keyWord = bean.keyWord
            info.bookPosition = index + 1
            RecyclerCell<SearchBookInfo>().apply {
                setViewClass(SearchAssociateListItem::class.java)
                setViewData(info)
                setActionListener(this@SearchAssociateComp)
            }
        } ?: emptyList()
        // Earlier cells are not removed here; clearAssociate removes them and also resets the
        // exposure keys.
        mViewBinding.rlAssociate.addCells(cells)
        visibility = VISIBLE
        // Starts exposure tracking after the cells are added, so the new items can report through
        // onItemExpose.
        exposeHelper?.postStartExposure(mViewBinding.rlAssociate)
    }

    fun clearAssociate() {
        // Clearing the keys means the same books are reported again the next time they are shown.
        exposedKeys.clear()
        mViewBinding.rlAssociate.clearCells()
    }

    fun dismissAssociate() {
        clearAssociate()
    }

    fun hideAssociate() {
        visibility = GONE
    }

    fun isShowingAssociate(): Boolean {
        return visibility == VISIBLE
    }

    override fun onItemExpose(data: SearchBookInfo?) {
        data ?: return
        // The key combines id and position, e.g. "B1_2", so the same book at another position
        // counts as a new exposure. add returns false on a repeat and skips the report.
        if (exposedKeys.add("${data.bookId}_${data.bookPosition}")) {
            DzTrackEvents.get().cardShow()
                .setBookId(data.bookId)
                .setBookName(data.bookName)
                .setItemPos(data.bookPosition)
                .setItemType("短剧")
                .setExposureId("搜索联想")
                .setFromPage("搜索联想页")
                .report()
        }
    }

    override fun onItemClick(data: SearchBookInfo?) {
        data ?: return
        // Hides the keyboard before leaving for the play page.
        KeyboardUtils.hideKeyboard(ActivityUtil.getActivity(this))
        DzTrackEvents.get().clickCard()
            .setBookId(data.bookId)
            .setBookName(data.bookName)
            .setItemPos(data.bookPosition)
            .setItemType("短剧")
            .setExposureId("搜索联想")
            .setFrom4("搜索联想页")
            .report()
        // Records the page path before the navigation starts.
        TrackManager.startPage(
            PageTrackInfo(
                "二级播放页",
                PageMapInfo(page_name = "二级播放页"),
                PageMapInfo(page_name = "搜索联想页"),
                PageMapInfo(page_name = "搜索联想页")
            )
        )
        DetailMR.get().playDetail().setBid(data.bookId).start()
    }
}
