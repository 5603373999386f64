/*
 * Renders one row of the clarity picker inside a DzRecyclerView. bindData turns a VideoInfo's
 * quality into a label: 0 becomes the localized auto text, and any other value becomes the number
 * with a P suffix, such as 720 shown as "720P". It also copies the item's selected flag onto the
 * root view's selected state. Taps anywhere on the row go to the owner's ClickListener unless the
 * row is already selected. Each row is full width and 50dp high, and its RecyclerCell accessors
 * delegate to RecyclerCellHelper.
 */
package com.dz.business.detail.ui.component.dialog.chapter

import app.action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.VideoInfo
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.databinding.DetailClarityItemBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

class ClarityItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<DetailClarityItemBinding, VideoInfo>(context, attrs, defStyleAttr),
    ActionListenerOwner<ClarityItemComp.ClickListener> {
    /**
     * Set by the cell that hosts this row; while it is null, taps on the row do nothing.
     */
    override var mActionListener: ClickListener? = null

    override fun bindData(data: VideoInfo?, position: Int) {
        super.bindData(data, position)
        data?.let {
            mViewBinding.tvName.text = when (it.quality) {
                0 -> context.getString(DetailStrings.app_select_quality_auto)
                else -> "${it.quality}P"
            }
            // Either a missing mData or a null selected value leaves the row unselected.
            mViewBinding.clRoot.isSelected = mData?.selected ?: false
        }
    }

    override fun setupData() {}

    override fun getRecyclerItemLayoutParams(recyclerView: DzRecyclerView?, itemView: View?): RecyclerView.LayoutParams? {
        // Fixed 50dp height regardless of label length.
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(50))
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
        // Reapplies the selection highlight from mData once the view is ready, independent of
        // bindData.
        mViewBinding.clRoot.isSelected = mData?.selected ?: false
    }

    override fun onViewCreated() {
        bindClick(this) {
            // An already selected clarity is not reported again
            if (mData?.selected == true) return@bindClick
            mActionListener?.onClaritySelected(mData)
        }
    }

    /**
     * Receives the row's current VideoInfo, which is null if no data was bound.
     */
    interface ClickListener : ActionListener {
        fun onClaritySelected(item: VideoInfo?)
    }
}
