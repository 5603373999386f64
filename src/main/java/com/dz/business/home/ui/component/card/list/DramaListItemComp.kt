/*
 * Shows one drama book as a fixed-width card in a recycler list and passes clicks and exposure to
 * a listener set by the owner. bindData fills the card from a BookInfo: end margin, cover, badge
 * and play count, name, then tags. The root click is registered once in onViewCreated, and it
 * forwards the current mData to mActionListener, as the exposure callback also does. Finding the
 * cell, the recycler view and the item position is left to RecyclerCellHelper.
 */
package com.dz.business.home.ui.component.card.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.home.databinding.HomeCompDramaListItemBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.TagTextUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import app.action.ActionListenerOwner
import app.action.ActionListener as BaseActionListener
import app.util.BadgeHelper
import app.util.bindPlayCount
import app.resources3.DrawableIds

class DramaListItemComp : UIConstraintComponent<HomeCompDramaListItemBinding, BookInfo>,
    ActionListenerOwner<DramaListItemComp.ActionListener> {
    companion object {
        /**
         * The width is used two ways: as the card width in dp in getRecyclerItemLayoutParams, and
         * as the image loader's target width next to COVER_HEIGHT.
         */
        private const val COVER_WIDTH = 130
        private const val COVER_HEIGHT = 173
    }

    interface ActionListener : BaseActionListener {
        fun onExpose(data: BookInfo?)
        fun onItemClick(data: BookInfo?)
    }

    override var mActionListener: ActionListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0) : super(
        context,
        attrs,
        defStyleAttr!!
    )

    override fun onViewCreated() {
        bindClick(mViewBinding.root) { onRootClick() }
    }

    private fun onRootClick() {
        mActionListener?.onItemClick(mData)
    }

    override fun onViewReady() {
    }

    override fun setupData() {
    }

    override fun bindData(data: BookInfo?, position: Int) {
        // This must run first, because bindBadgeAndPlayCount and bindTags read mData rather than
        // the parameter.
        super.bindData(data, position)
        data?.let {
            val layoutParams = layoutParams
            // The cast depends on the item params being a RecyclerView.LayoutParams, as
            // getRecyclerItemLayoutParams supplies.
            val lp = layoutParams as RecyclerView.LayoutParams
            // The item marked isEnd gets a 12 dp end margin and every other item gets 8 dp.
            // setLayoutParams then applies the change.
            lp.marginEnd = if (it.isEnd) DimenUtil.dpToPxInt(12) else DimenUtil.dpToPxInt(8)
            setLayoutParams(lp)

            bindCover(it)
            bindBadgeAndPlayCount()
            bindName(it)
            bindTags(it)
        }
    }

    private fun bindCover(data: BookInfo) {
        mViewBinding.ivCover.loadRoundImg(
            data.coverWap,
            radius = DimenUtil.dpToPxInt(5),
            defaultCoverRes = DrawableIds.bbase_ic_cover_default,
            errorCoverRes = DrawableIds.bbase_ic_cover_default,
            targetWidth = COVER_WIDTH,
            targetHeight = COVER_HEIGHT
        )
    }

    private fun bindBadgeAndPlayCount() {
        BadgeHelper.bindBadge(mViewBinding.tvRank, mData?.badgeName, mData?.badgeType)
        mViewBinding.tvPlayCountContainer.tvPlayCountTv.bindPlayCount(
            mData?.coverPlays,
            mData?.lastChapterId,
            mViewBinding.tvPlayCountContainer.ivPlayCountIcon
        )
    }

    private fun bindName(data: BookInfo) {
        mViewBinding.tvName.text = data.bookName
    }

    private fun bindTags(data: BookInfo) {
        // With null or empty tags the view is hidden. It is made visible again below because a
        // recycled card may still be hidden from an earlier item.
        if (mData?.bookTags.isNullOrEmpty()) {
            mViewBinding.tvTags.visibility = GONE
            return
        }
        mViewBinding.tvTags.visibility = VISIBLE
        TagTextUtils.fitTagsToWidth(mViewBinding.tvTags, mData?.bookTags!!)
    }

    override fun getRecyclerItemLayoutParams(
        recyclerView: DzRecyclerView?,
        itemView: View?
    ): RecyclerView.LayoutParams? {
        // Each card is COVER_WIDTH dp wide, for example 130 dp, and its height wraps the content.
        return RecyclerView.LayoutParams(
            DimenUtil.dpToPxInt(COVER_WIDTH),
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * isFirstExpose is ignored, so every exposure is forwarded, not only the first.
     */
    override fun onExpose(isFirstExpose: Boolean) {
        mActionListener?.onExpose(mData)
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
}
