/*
 * Renders one search result row from a SearchBookInfo: cover, name, actor, tags, badge and play
 * count, with the search keyword highlighted in the name, actor and tags. Clicks and exposures are
 * not handled here. They are forwarded to an ItemEventListener that the owning cell assigns
 * through ActionListenerOwner.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListItemBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.HighlightUtil
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.resource.ColorResources
import app.resource.DrawableIds
import app.util.BadgeHelper
import app.util.bindPlayCount
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

class SearchResultListItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListItemBinding, SearchBookInfo>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<SearchResultListItemComp.ItemEventListener> {
    /**
     * Set by the cell owner; while it is null, clicks and exposures are dropped.
     */
    override var mActionListener: ItemEventListener? = null

    override fun onViewReady() {
    }

    override fun onViewCreated() {
        bindClick(mViewBinding.rootLayout) {
            // mData is read at click time, so the click reports whatever item is currently bound
            // to this reused view.
            mActionListener?.onItemClick(mData)
        }
    }

    override fun setupData() {
    }

    override fun bindData(data: SearchBookInfo?, position: Int) {
        super.bindData(data, position)
        // After super.bindData, a null item leaves the previous row's views as they were.
        data ?: return
        // Writes the adapter position into the shared SearchBookInfo, so listeners that read
        // bookPosition later see this value.
        data.bookPosition = position
        mViewBinding.ivCover.loadImage(
            data.coverWap, DimenUtil.dp2px(4), DrawableIds.bbase_ic_cover_default,
            DrawableIds.bbase_ic_cover_default
        )
        mViewBinding.tvName.text = HighlightUtil.highlight(
            data.bookName, data.keyWord, getColorValue(ColorResources.common_FFE55749)
        )
        // The actor line is hidden when protagonist is null or empty; its text is set only when
        // non-empty.
        mViewBinding.tvActor.visibility = if (data.protagonist?.isNotEmpty() == true) VISIBLE else GONE
        if ((data.protagonist?.length ?: 0) > 0) {
            mViewBinding.tvActor.text = HighlightUtil.highlight(
                data.protagonist, data.keyWord, getColorValue(ColorResources.common_FFE55749)
            )
        }
        // Joins at most the first three tags with commas, e.g. ["a","b","c","d"] becomes "a,b,c".
        var showTags = ""
        data.bookTags?.forEachIndexed { index: Int, s: String ->
            if (index < 3) {
                if (showTags.isNotEmpty()) {
                    showTags += ","
                }
                showTags += s
            }
        }
        mViewBinding.tvTags.text = HighlightUtil.highlight(
            showTags, data.keyWord, getColorValue(ColorResources.common_FFE55749)
        )
        // With no tags, the joined string is empty and the tag line is hidden.
        if (data.bookTags.isNullOrEmpty() || data.bookTags!!.size == 0) {
            mViewBinding.tvTags.visibility = GONE
        } else {
            mViewBinding.tvTags.visibility = VISIBLE
        }
        // Badge and play count read mData, which super.bindData has already set to data.
        BadgeHelper.bindBadge(
            mViewBinding.tvRank, mData?.badgeName, mData?.badgeType
        )
        mViewBinding.tvPlayCountContainer.tvPlayCountTv.bindPlayCount(
            mData?.coverPlays, mData?.lastChapterId, mViewBinding.tvPlayCountContainer.ivPlayCountIcon
        )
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

    override fun onExpose(isFirstExpose: Boolean) {
        super.onExpose(isFirstExpose)
        // Every exposure, first or not, is sent on. The listener drops duplicates.
        mActionListener?.onItemExpose(mData)
    }

    /**
     * Implemented by the cell owner, such as CardEventListener; both callbacks pass the currently
     * bound item, which may be null.
     */
    interface ItemEventListener : ActionListener {
        fun onItemExpose(info: SearchBookInfo?)

        fun onItemClick(info: SearchBookInfo?)
    }

}
