/*
 * Shows one column of book recommendations as a two-column card: an optional title, then one
 * TwoCardItemComp cell per book in the column's list. bindData is the only path data takes. It
 * sets each book's position and rec parameter, wraps the book in a RecyclerCell and replaces the
 * list's cells. Each cell's expose and click callbacks are passed up to this card's listener,
 * together with the current column title and id.
 */
package com.dz.business.home.ui.component.card.two

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action.ActionListener
import app.action.ActionListenerOwner
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.home.data.ColumnInfo
import com.dz.business.home.databinding.HomeCompTwoCardBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell

/**
 * 双列推荐卡片组件（Comp）
 * - 标题绑定，数据项转为 RecyclerCell 并交给列表组件渲染
 * - 子项事件回调连同栏目标题与 id 转发给父层
 */
class TwoCardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0,
) : UIConstraintComponent<HomeCompTwoCardBinding, ColumnInfo>(context, attrs, defStyleAttr!!),
    ActionListenerOwner<TwoCardComp.TwoCardCompActionListener> {
    override fun bindData(info: ColumnInfo?) {
        super.bindData(info)
        // The title shows only when showTitle is true and the title is non-empty; a null info, a
        // false flag or an empty title all hide it.
        if (info?.showTitle == true) {
            if (info.title.isNullOrEmpty().not()) {
                mViewBinding.tvTitle.text = info.title
                mViewBinding.tvTitle.visibility = View.VISIBLE
            } else {
                mViewBinding.tvTitle.visibility = View.GONE
            }
        } else {
            mViewBinding.tvTitle.visibility = View.GONE
        }

        // 转换为 RecyclerCell 列表
        val recyclerCells = mutableListOf<RecyclerCell<*>>()
        // A null info or a null bookVos adds no cells, so the clear below leaves the list empty.
        info?.bookVos?.forEachIndexed { index, bookInfo ->
            val cell = RecyclerCell<BookInfo>()
            // Positions are offset by bookStartPosition, which defaults to 0. For example, with a
            // start of 4 the third book (index 2) gets position 6.
            bookInfo.bookPosition = index + (info.bookStartPosition ?: 0)
            // Each book gets a copy of the column's recParam, so item-level callbacks carry it
            // without referring back to the column.
            bookInfo.recParam = info.recParam
            cell.setViewClass(TwoCardItemComp::class.java)
            cell.setViewData(bookInfo)
            // These callbacks read mData when the event fires, not the info captured at bind time,
            // so they report the column that is bound at that moment.
            cell.setActionListener(object : TwoCardItemComp.TwoCardItemActionListener{

                override fun onBookExpose(bookInfo: BookInfo?) {
                    // String interpolation turns a null mData or a null id into the text "null"
                    // rather than a null argument.
                    mActionListener?.onBookExpose(bookInfo, mData?.title,
                        "${mData?.id}")
                }

                override fun onBookClick(bookInfo: BookInfo?) {
                    mActionListener?.onBookClick(bookInfo, mData?.title,
                        "${mData?.id}")
                }

            })
            recyclerCells.add(cell)
        }
        // 清空列表后重新填充数据
        mViewBinding.recyclerView.run {
            // Clearing first makes a rebind replace the old cells instead of adding to them.
            clearCells()
            addCells(recyclerCells)
        }
    }

    override fun setupData() {
    }

    // 子项事件连同栏目标题与 id 一起转发
    interface TwoCardCompActionListener : ActionListener {
        fun onBookExpose(bookInfo: BookInfo?, columnTitle: String?, columnId: String?)

        fun onBookClick(bookInfo: BookInfo?, columnTitle: String?, columnId: String?)
    }

    override var mActionListener: TwoCardCompActionListener? = null

    override fun onViewReady() {
    }

    override fun onViewCreated() {
    }
}
