/*
 * Shows one ranked book row with its title, width-fitted tags, play count, rank number and rounded
 * cover. The public bindData stores the BookInfo through the base class, and the private overload
 * then fills every view from mData. onViewCreated attaches click tracking and a click handler to
 * rootLayout. Clicks and exposure changes pass the current mData to mActionListener.
 */
package com.dz.business.home.ui.component.card.rank

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.resources3.ColorResources
import app.resources3.DrawableIds
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.home.databinding.HomeCompRankCardItemBinding
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.TagTextUtils
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RankItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int? = 0
) : UIConstraintComponent<HomeCompRankCardItemBinding, BookInfo>(
    context, attrs, defStyle!!
), ActionListenerOwner<RankItemComp.RankItemListener> {
    /**
     * Set by the owning list; while it is null, clicks and exposures are dropped.
     */
    override var mActionListener: RankItemListener? = null

    /**
     * The private overload reads mData rather than info, so it runs after super.bindData.
     */
    override fun bindData(info: BookInfo?) {
        super.bindData(info)

        bindData()
    }

    private fun bindData() {
        mViewBinding.tvTitle.text = mData?.bookName
        // A null or empty tag list hides the tag view, so the branch that fits tags only sees a
        // non-empty list.
        if (mData?.bookTags.isNullOrEmpty()) {
            mViewBinding.tvTags.visibility = GONE
        } else {
            if (mData != null && mData?.bookTags?.size == 0) {
                mViewBinding.tvTags.visibility = GONE
            } else {
                mViewBinding.tvTags.visibility = VISIBLE
                TagTextUtils.fitTagsToWidth(mViewBinding.tvTags, mData?.bookTags!!)
            }
        }

        if (mData?.playNum.isNullOrEmpty()) {
            // INVISIBLE keeps the count's space in the layout, so neighbouring views do not shift
            // when the play count is missing.
            mViewBinding.tvNum.visibility = INVISIBLE
        } else {
            mViewBinding.tvNum.visibility = VISIBLE
            mViewBinding.tvNum.text = mData?.playNum
        }
        mData?.also {
            mViewBinding.tvRank.text = it.playerIndex.toString()
            val rank = it.playerIndex
            // Any playerIndex below 4 uses common_FFE30A15 and the rest use common_50_FFFFFF; for
            // example, 3 is highlighted and 4 is not.
            mViewBinding.tvRank.setTextColor(
                if (rank < 4) getColorValue(ColorResources.common_FFE30A15) else getColorValue(
                    ColorResources.common_50_FFFFFF
                )
            )
        }

        // With no coverWap, the default drawable id itself becomes the image source, and it also
        // serves as placeholder and error image, with 6dp corners.
        mViewBinding.ivCover.loadImage(
            mData?.coverWap ?: DrawableIds.bbase_ic_cover_default,
            radius = DimenUtil.dpToPxInt(6),
            error = DrawableIds.bbase_ic_cover_default,
            holder = DrawableIds.bbase_ic_cover_default
        )
    }

    override fun setupData() {

    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
        ElementClickUtils.trackView(mViewBinding.rootLayout)
        bindClick(mViewBinding.rootLayout) {
            // A click with no bound data does nothing.
            mData?.apply {
                mActionListener?.onItemClick(this)
            }
        }
    }

    interface RankItemListener : ActionListener {
        fun onItemShow(data: BookInfo?)
        fun onItemClick(data: BookInfo?)
    }

    /**
     * onItemShow fires on every exposure change, whether the item becomes visible or hidden.
     */
    override fun onExpose(visible: Boolean) {
        super.onExpose(visible)
        mActionListener?.onItemShow(mData)
    }
}
