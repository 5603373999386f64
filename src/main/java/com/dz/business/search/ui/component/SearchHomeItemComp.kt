/*
 * Renders one book card and reports its clicks and exposures to an ItemActionListener.
 * bindData(item) hands the item to the base class and then fills the name, tags, cover, optional
 * rank corner, badge and play count from mData. onViewCreated adds click tracking to the root
 * layout and routes taps to onItemClick. Inside a DzRecyclerView each card is given a fixed width
 * of one third of the screen width less 40dp.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.resource.DrawableIds
import app.util.BadgeHelper
import app.util.bindPlayCount
import com.dz.business.base.DrawableResources
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.search.databinding.SearchHomeThreeCardItemBinding
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.base.utils.TagTextUtils
import com.dz.foundation.imageloader.loadRoundImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 搜索首页书籍展示项(支持action监听)
 */
class SearchHomeItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : UIConstraintComponent<SearchHomeThreeCardItemBinding, BookInfo>(
    context,
    attrs,
    defStyleAttr!!
), ActionListenerOwner<SearchHomeItemComp.ItemActionListener> {

    /**
     * Set by the owner of the cell, for example SearchHomeRankComp through RecyclerCell, to
     * receive the card's exposure and click events.
     */
    interface ItemActionListener : ActionListener {
        // 曝光事件
        fun onItemExposed(item: BookInfo?)

        // 点击事件
        fun onItemClick(item: BookInfo?)
    }

    // 实现 ActionListenerOwner 声明的属性
    override var mActionListener: ItemActionListener? = null

    /**
     * Does nothing until data has been bound, so the listener never receives a null item from a
     * click.
     */
    private fun onCoverClick(itemView: View) {
        mData?.let {
            mActionListener?.onItemClick(it) // 触发点击事件回调
        }
    }


    /**
     * 为视图绑定 BookInfo Data
     */
    private fun bindData() {
        mViewBinding.tvName.text = mData?.bookName
        // The tag row is hidden for null or empty tags. The non-null assertion below relies on
        // this check.
        if (mData?.bookTags.isNullOrEmpty() || (mData?.bookTags?.isEmpty() == true)) {
            mViewBinding.tvTags.visibility = View.GONE
        } else {
            mViewBinding.tvTags.visibility = View.VISIBLE
            mData?.bookTags.let {
                TagTextUtils.fitTagsToWidth(mViewBinding.tvTags, it!!)
            }
        }
        // When coverWap is null, the default cover drawable is loaded instead. The same drawable
        // also serves as the placeholder and the error image, with 6dp rounded corners.
        mViewBinding.ivCover.loadRoundImage(
            mData?.coverWap ?: DrawableResources.bbase_ic_cover_default,
            DimenUtil.dpToPxInt(6),
            DrawableResources.bbase_ic_cover_default,
            DrawableResources.bbase_ic_cover_default
        )
        // The rank label appears only when showSearchRank is true and bookPosition is set.
        // Positions 1 to 3 get search_ic_home_rank_corner and 4 and above get
        // search_ic_home_rank3_corner. For example, 3 gives the first style and 4 gives the
        // second.
        if (mData?.showSearchRank == true) { // 排行榜样式
            if (mData?.bookPosition != null) {
                mViewBinding.tvRank.text = mData?.bookPosition.toString()
                mViewBinding.tvRank.background = ContextCompat.getDrawable(
                    context,
                    if (mData!!.bookPosition!! < 4) DrawableIds.search_ic_home_rank_corner else DrawableIds.search_ic_home_rank3_corner
                )
                mViewBinding.tvRank.visibility = View.VISIBLE
            } else {
                mViewBinding.tvRank.visibility = View.GONE
            }
        } else {
            mViewBinding.tvRank.visibility = View.GONE
        }
        BadgeHelper.bindBadge(mViewBinding.tvBadge, mData?.badgeName, mData?.badgeType)
        mViewBinding.tvPlayCountContainer.tvPlayCountTv.bindPlayCount(
            mData?.coverPlays, mData?.lastChapterId , mViewBinding.tvPlayCountContainer.ivPlayCountIcon)
    }

    /**
     * The base implementation runs first, and the private overload then reads every field from
     * mData.
     */
    override fun bindData(item: BookInfo?) {
        super.bindData(item)
        bindData()
    }


    /**
     * The listener is called on every expose callback, whether isExposed is true or false.
     */
    override fun onExpose(isExposed: Boolean) {
        super.onExpose(isExposed)
        mActionListener?.onItemExposed(mData)
    }

    override fun setupData() {

    }

    /**
     * 宽度为屏幕宽度减去 40dp 后的三分之一
     */
    override fun getRecyclerItemLayoutParams(
        rv: DzRecyclerView?,
        itemView: View?
    ): RecyclerView.LayoutParams {
        // Integer division truncates. For example, with a 1080px screen and 40dp equal to 120px,
        // (1080 - 120) / 3 = 320px per card.
        val childWidth =
            (ScreenUtils.getScreenWidth() - DimenUtil.dpToPxInt(40)) / 3
        return RecyclerView.LayoutParams(
            childWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
        ElementClickUtils.trackView(mViewBinding.rootLayout)

        bindClick(mViewBinding.rootLayout) {
            onCoverClick(it)
        }
    }

}
