/*
 * Renders one home column as an optional title above a list of book cells, each cell shown by
 * ThreeCardItemComp. bindData fills the title, tags every book with the column's recParam and its
 * position, then swaps the list's cells. Each cell gets a listener that forwards the book's
 * exposure and click to this card's own listener, adding the column title and id. Those values are
 * read from mData when the event fires.
 */
package com.dz.business.home.ui.component.card.three

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener
import app.action.ActionListenerOwner
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.home.data.ColumnInfo
import com.dz.business.home.databinding.HomeCompThreeCardBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell

/**
 * 3例布局卡片
 * 图片+文本+标签
 */
class ThreeCardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int? = 0
) : UIConstraintComponent<HomeCompThreeCardBinding, ColumnInfo>(context, attrs, defStyle!!),
    ActionListenerOwner<ThreeCardComp.ThreeCardListener> {

    override fun bindData(item: ColumnInfo?) {
        super.bindData(item)
        // The title shows only when showTitle is true and the title is non-empty; otherwise it is
        // set to GONE, so a rebind never leaves an earlier title visible.
        if (item?.showTitle == true && !item.title.isNullOrEmpty()) {
            mViewBinding.tvTitle.text = item.title
            mViewBinding.tvTitle.visibility = VISIBLE
        } else {
            mViewBinding.tvTitle.visibility = GONE
        }
        val cells = mutableListOf<RecyclerCell<*>>()
        item?.bookVos?.forEachIndexed { index, any ->
            val info = any as BookInfo
            val tempCell = RecyclerCell<BookInfo>()
            // The BookInfo object itself is changed, so the column's recParam and position travel
            // with the book into the item view.
            info.recParam = item?.recParam
            // Position of the book across the whole column, offset by the column's start position
            info.bookPosition = index + (item?.bookStartPosition ?: 0)
            tempCell.viewClass = ThreeCardItemComp::class.java
            tempCell.viewData = info
            // mData is read when the event fires, not when the cell is built; a null mData or id
            // becomes the string "null" for columnId.
            tempCell.actionListener = (object : ThreeCardItemComp.ThreeCardItemActionListener {
                override fun onExposure(info: BookInfo?) {
                    mActionListener?.onItemExposure(info, mData?.title, mData?.id.toString())
                }

                override fun onClick(info: BookInfo) {
                    mActionListener?.onItemClick(info, mData?.title, mData?.id.toString())
                }
            })
            cells.add(tempCell)
        }
        // Old cells are cleared first so the new column's books replace the previous ones rather
        // than appending; a null or empty bookVos leaves the list empty.
        mViewBinding.recyclerView.clearCells()
        mViewBinding.recyclerView.addCells(cells)
    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
    }

    override fun setupData() {
    }

    /**
     * Set by the card's owner; while it is null, item exposures and clicks are dropped.
     */
    override var mActionListener: ThreeCardListener? = null

    interface ThreeCardListener : ActionListener {
        fun onItemExposure(info: BookInfo?, nav: String?, columnId: String)
        fun onItemClick(info: BookInfo?, nav: String?, columnId: String)
    }
}
