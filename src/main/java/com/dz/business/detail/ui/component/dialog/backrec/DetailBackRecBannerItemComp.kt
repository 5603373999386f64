/*
 * Renders one banner page: a book cover with a rank badge and a play count, with the cover sized
 * from the screen width. bindData hands the book to the base class and then reads it back through
 * mData to fill the views. onViewCreated wires the cover tap to mActionListener, which the banner
 * adapter replaces on each bind, and that listener receives whatever mData holds at tap time.
 */
package com.dz.business.detail.ui.component.dialog.backrec

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListenerOwner
import app.util.BadgeHelper
import app.util.bindPlayCount
import com.blankj.utilcode.util.ScreenUtils
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.detail.DrawableIds
import com.dz.business.detail.databinding.DetailBackRecBannerItemBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.imageloader.loadImg
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class DetailBackRecBannerItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : UIConstraintComponent<DetailBackRecBannerItemBinding, BookInfo>(
    context,
    attrs,
    defStyleAttr!!
),
    ActionListenerOwner<DetailBackRecBannerItemComp.ActionListener> {

    /**
     * Null until the adapter sets it; a tap before then does nothing.
     */
    override var mActionListener: DetailBackRecBannerItemComp.ActionListener? = null

    override fun setupData() {
    }

    /**
     * Returns full-size params so the page fills its container when hosted as a recycler item.
     */
    override fun getRecyclerItemLayoutParams(
        recyclerView: DzRecyclerView?,
        itemView: View?
    ): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
        bindClick(mViewBinding.ivCover) {
            // mData is read when the tap happens, so the listener gets the last bound book, or
            // null if nothing was bound.
            mActionListener?.onClick(mData)
        }
    }

    override fun bindData(data: BookInfo?) {
        super.bindData(data)
        // A null book skips every view update below.
        if (data == null) {
            return
        }
        // Width is the screen width minus 204dp, and height keeps the 171:227 cover ratio with
        // integer division; for example, a 1080px screen at 3x density gives 1080 - 612 = 468px
        // wide and 468 * 227 / 171 = 621px high.
        val screenWidth = ScreenUtils.getScreenWidth()
        // 封面宽高比 171:227
        val coverHeight = (screenWidth - DimenUtil.dpToPxInt(204)) * 227 / 171
        BadgeHelper.bindBadge(mViewBinding.tvRank, mData?.badgeName, mData?.badgeType)
        mViewBinding.tvPlayCountContainer.tvPlayCountTv.bindPlayCount(
            mData?.coverPlays,
            mData?.lastChapterId,
            mViewBinding.tvPlayCountContainer.ivPlayCountIcon
        )
        // A null coverWap falls back to the default cover drawable, which is also used as
        // placeholder and failure image; the computed width and height go with a 6dp corner
        // radius.
        mViewBinding.ivCover.loadImg(
            mData?.coverWap ?: DrawableIds.bbase_ic_cover_default,
            radius = DimenUtil.dpToPxInt(6),
            placeholderId = DrawableIds.bbase_ic_cover_default,
            failId = DrawableIds.bbase_ic_cover_default,
            width = screenWidth - DimenUtil.dpToPxInt(204),
            height = coverHeight
        )
    }

    /**
     * Callback the banner adapter installs to learn which book's cover was tapped.
     */
    interface ActionListener : app.action.ActionListener {
        fun onClick(data: BookInfo?)
    }
}
