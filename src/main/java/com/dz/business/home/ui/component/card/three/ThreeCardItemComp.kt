/*
 * Shows one book cell with its name, tags, cover, badge and play count, plus a player container
 * handed to the autoplay base class. bindData lets the base class bind first, then fills the texts
 * and images from mData and binds the cover into the player area. Exposure and root-view clicks go
 * to the ThreeCardItemActionListener that ThreeCardComp attaches through the RecyclerCell.
 */
package com.dz.business.home.ui.component.card.three

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.util.BadgeHelper
import app.util.bindPlayCount
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.home.databinding.HomeCompThreeCardItemBinding
import com.dz.business.home.ui.component.autoPlay.AbsUICardBookItemComp
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.TagTextUtils
import com.dz.foundation.imageloader.loadImage
import app.resources3.DrawableIds

class ThreeCardItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int? = 0
) : AbsUICardBookItemComp<HomeCompThreeCardItemBinding, BookInfo>(context, attrs, defStyle!!),
    ActionListenerOwner<ThreeCardItemComp.ThreeCardItemActionListener> {

    override var mActionListener: ThreeCardItemActionListener? = null

    public override fun setupData() {
    }
    /**
     * The same flPlayer view is handed to bindCover, so the player and the cover share this
     * container.
     */
    override fun getPlayerView(): ViewGroup {
        return mViewBinding.flPlayer
    }
    /**
     * The current mData is forwarded on every onExpose call, whether isExposure is true or false.
     */
    override fun onExpose(isExposure: Boolean) {
        super.onExpose(isExposure)
        mActionListener?.onExposure(mData)
    }
    /**
     * bindInfo reads mData, not item, so it depends on mData already holding this book; bindCover
     * runs only for a non-null item.
     */
    override fun bindData(item: BookInfo?) {
        super.bindData(item)
        bindInfo()
        item?.let {
            super.bindCover(
                item,
                mViewBinding.flPlayer,
                mViewBinding.ivCover,
            )
        }
    }

    private fun bindInfo() {
        mViewBinding.tvName.text = mData?.bookName
        // Tags are hidden when the list is null or empty. Otherwise they are fitted to the text
        // view's width, and the !! is only reached after that check.
        if (mData?.bookTags.isNullOrEmpty() || (mData?.bookTags?.size == 0)) {
            mViewBinding.tvTags.visibility = GONE
        } else {
            mViewBinding.tvTags.visibility = VISIBLE
            TagTextUtils.fitTagsToWidth(mViewBinding.tvTags, mData?.bookTags!!)
        }
        //封面
        mViewBinding.ivCover.loadImage(
            mData?.coverWap ?: DrawableIds.bbase_ic_cover_default,
            radius = DimenUtil.dpToPxInt(6),
            holder = DrawableIds.bbase_ic_cover_default,
            error = DrawableIds.bbase_ic_cover_default,
            dpWidth = 112,
            dpHeight = 149
        )
        // The rank badge view is driven by badgeName and badgeType together.
        BadgeHelper.bindBadge(
            mViewBinding.tvRank, mData?.badgeName, mData?.badgeType
        )
        // Play-count text is derived from coverPlays and lastChapterId, and the icon view is
        // passed so it can be updated alongside.
        mViewBinding.tvPlayCountContainer.tvPlayCountTv.bindPlayCount(
            mData?.coverPlays,
            mData?.lastChapterId,
            mViewBinding.tvPlayCountContainer.ivPlayCountIcon
        )
    }

    override fun onViewCreated() {
        // A click is forwarded only when mData is set, because onClick takes a non-null BookInfo.
        ElementClickUtils.trackView(mViewBinding.rootLayout)
        bindClick(mViewBinding.rootLayout) {
            mData?.let {
                mActionListener?.onClick(it)
            }
        }
    }


    /**
     * onExposure accepts null because it passes mData as is, while onClick is only called with a
     * bound book.
     */
    interface ThreeCardItemActionListener : ActionListener {
        fun onExposure(info: BookInfo?)
        fun onClick(info: BookInfo)
    }
}
