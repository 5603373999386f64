/*
 * Renders one banner page. It loads the image's url into the cover with a default drawable as
 * fallback, shows a badge from badgeName and badgeType through BadgeHelper, and forwards cover
 * taps to ItemActionListener.onItemClick. The content area is sized as a square with the same side
 * as OperationBannerCardComp's banner.
 */
package com.dz.business.home.ui.component.operation.banner

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.resources3.DrawableIds
import app.util.BadgeHelper
import com.dz.business.base.home.data.ImageInfo
import com.dz.business.home.databinding.HomeCompOperationBannerItemBinding
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCellHelper

class OperationBannerItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0
) : UIConstraintComponent<HomeCompOperationBannerItemBinding, ImageInfo>(
    context, attrs, defStyleAttr!!
), ActionListenerOwner<OperationBannerItemComp.ItemActionListener> {

    override var mActionListener: ItemActionListener? = null

    /**
     * 初始化方法，用于设置初始状态或绑定数据后初始化Component
     */
    override fun setupData() {

    }

    override fun bindData(data: ImageInfo?) {
        super.bindData(data)
        // Null data changes nothing, so the cover, badge and click from the previous bind stay in
        // place.
        data?.let {
            // The same default cover drawable is passed for both fallback arguments.
            mViewBinding.ivCover.loadImage(
                it.url,
                DrawableIds.bbase_ic_cover_default,
                DrawableIds.bbase_ic_cover_default
            )
            // The handler reads mData at tap time, so it reports whatever image is bound when the
            // tap happens.
            bindClick(mViewBinding.ivCover) { _ ->
                mActionListener?.onItemClick(mData)
            }
            mViewBinding.tvRank.let {tv->
                BadgeHelper.bindBadge(tv,mData?.badgeName,mData?.badgeType)
            }
        }
    }

    /**
     * 在视图创建后调用的方法，可以用于执行视图创建后的额外操作
     */
    override fun onViewCreated() {
        // Registers the layout, the cover and the root with ElementClickUtils.trackView.
        ElementClickUtils.trackView(mViewBinding.clLayout)
        ElementClickUtils.trackView(mViewBinding.ivCover)
        ElementClickUtils.trackView(mViewBinding.root)
        bindClick(mViewBinding.root) {
        }
    }

    /**
     * 当视图就绪时调用，用于执行视图相关的操作
     */
    override fun onViewReady() {
        val layoutParams = mViewBinding.clLayout.layoutParams
        // Screen width minus 24 dp matches the banner side set in
        // OperationBannerCardComp.onViewReady, so the page fills the square banner.
        layoutParams.height = ScreenUtils.getScreenWidth() - DimenUtil.dpToPxInt(24)
        layoutParams.width = ScreenUtils.getScreenWidth() - DimenUtil.dpToPxInt(24)
        mViewBinding.clLayout.layoutParams = layoutParams
    }

    //RecyclerCell上报
    override fun getRecyclerCell() = RecyclerCellHelper.getRecyclerCell(this)

    //RecyclerCell上报
    override fun getRecyclerView() = RecyclerCellHelper.getRecyclerView(this)

    //RecyclerCell上报
    override fun getRecyclerViewItemPosition() = RecyclerCellHelper.getRecyclerViewItemPosition(this)


    /**
     * OperationBannerAdapter implements this interface on every bind and turns each tap into a
     * positioned onImageSelected call.
     */
    interface ItemActionListener : ActionListener {
        /**
         * 当项目被点击时调用
         *
         * @param imageInfo 图片信息
         */
        fun onItemClick(imageInfo: ImageInfo?)
    }
}
