/*
 * Draws one banner page indicator as a rounded shape (2.5 dp corners) whose colour depends on the
 * bound ImageInfo's isSelect flag, sized as a fixed RecyclerView item. OperationBannerCardComp
 * sets isSelect to 1 for the current page and 0 for every other page, so rebinding an indicator
 * after a page change switches it between the two colours.
 */
package com.dz.business.home.ui.component.operation.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ColorResources
import com.dz.business.base.home.data.ImageInfo
import com.dz.business.home.databinding.HomeCompBannerIndicatorBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCellHelper

class BannerListItemIndicatorComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0
) : UIConstraintComponent<HomeCompBannerIndicatorBinding, ImageInfo>(
    context, attrs, defStyleAttr!!
) {

    /**
     * 初始化方法，用于设置初始状态或绑定数据后初始化Component
     */
    override fun setupData() {

    }

    override fun bindData(data: ImageInfo?) {
        super.bindData(data)
        // Only isSelect == 1 gets the selected colour; null data or any other flag value falls
        // through to the unselected colour.
        if (data?.isSelect == 1) {
            mViewBinding.view.setShapeBackground(getColorValue(ColorResources.common_FF7F7F7F), DimenUtil.dpToPx(2.5f))
        } else {
            mViewBinding.view.setShapeBackground(getColorValue(ColorResources.common_FFD8D8D8), DimenUtil.dpToPx(2.5f))
        }

    }

    //RecyclerCell上报
    override fun getRecyclerCell() = RecyclerCellHelper.getRecyclerCell(this)

    //RecyclerCell上报
    override fun getRecyclerView() = RecyclerCellHelper.getRecyclerView(this)

    //RecyclerCell上报
    override fun getRecyclerViewItemPosition() = RecyclerCellHelper.getRecyclerViewItemPosition(this)

    /**
     * 在视图创建后调用的方法，可以用于执行视图创建后的额外操作
     */
    override fun onViewCreated() {
    }

    /**
     * 当视图就绪时调用，用于执行视图相关的操作
     */
    override fun onViewReady() {
    }

    /**
     * 返回组件在父RecyclerView中的布局参数
     *
     * @return 返回设置好的RecyclerView布局参数
     */
    override fun getRecyclerItemLayoutParams(
        recyclerView: DzRecyclerView?, item: View?
    ): RecyclerView.LayoutParams {
        // Every indicator gets a fixed 12 by 15 dp cell, whatever recyclerView and item are
        // passed.
        return RecyclerView.LayoutParams(DimenUtil.dpToPxInt(12), DimenUtil.dpToPxInt(15))
    }
}
