/*
 * A horizontal drama list card that binds a ColumnInfo's title and books into a recycler of
 * DramaListItemComp cells. Item clicks, item exposures and the More button are forwarded to
 * DramaListActionListener, along with the column's title and id. The scroll listener adds up
 * offsets in mDx and saves them to ColumnInfo.scrollDx, and rebinding restores that offset either
 * by scrolling or by seeding mDx. When the new book count matches the existing cells, the cells
 * are updated in place; otherwise they are rebuilt. Touch interception keeps ancestors from taking
 * mostly horizontal drags, and the inner list shares the outer recycler's view pool.
 */
package com.dz.business.home.ui.component.card.list

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.click.extendTouchArea
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.home.data.ColumnInfo
import com.dz.business.home.databinding.HomeCompDramaListBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import kotlin.math.abs

/**
 * 短剧列表卡片，横向滑动卡片item
 */
class DramaListComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int? = 0
) : UIConstraintComponent<HomeCompDramaListBinding, ColumnInfo>(context, attrs, defStyle!!),
    ActionListenerOwner<DramaListComp.DramaListActionListener> {
    /**
     * ActionListener。Comp外部通道
     */
    override var mActionListener: DramaListActionListener? = null

    /**
     * 列表Item事件
     */
    interface DramaListActionListener : ActionListener {
        /**
         * item点击
         */
        fun onItemClick(info: BookInfo?, title: String?, columnId: String?)

        /**
         * item曝光
         */
        fun onItemShow(info: BookInfo?, title: String?, columnId: String?)

        /**
         * 更多按钮点击
         */
        fun onMore(column: ColumnInfo?)
    }

    /**
     * 滑动距离记录
     */
    var mDx = 0

    /**
     * data 绑定
     */
    override fun bindData(data: ColumnInfo?) {
        super.bindData(data)
        // A null column or null book list takes the else branch, which clears all cells and hides
        // More.
        if (data != null && data.bookVos != null) {
            mViewBinding.tvTitle.text = data.title
            // Counts scrolling since this bind; restoreScroll or scrollToDx bring it back up to
            // the saved offset.
            mDx = 0
            val bookVo = data.bookVos
            // An empty list returns before touching the recycler, so any earlier cells stay in
            // place.
            if (bookVo.isNullOrEmpty()) {
                mViewBinding.tvMore.visibility = GONE
                return
            } else if (bookVo.size > 5) {
                mViewBinding.tvMore.visibility = VISIBLE
            } else {
                mViewBinding.tvMore.visibility = GONE
            }
            // 列表数不变，不重置
            mViewBinding.rv.getAllCells()?.let {
                // Same count means each existing cell gets the new data in place, keeping its
                // listener and current scroll position instead of rebuilding.
                if (it.isNotEmpty() && it.size == bookVo.size) {
                    it.forEachIndexed { index, recyclerCell ->
                        if (index < bookVo.size) {
                            val bookInfo = bookVo[index]
                            bookInfo.isEnd = index == bookVo.size - 1
                            bookInfo.isStart = index == 0
                            bookInfo.bookPosition = index
                            mViewBinding.rv.updateCell(recyclerCell, bookInfo)
                        }
                    }
                    // Posted so the restore runs after the updated cells have been laid out.
                    mViewBinding.rv.post {
                        restoreScroll()
                    }
                    return
                }
            }
            // The saved offset is read before the rebuild.
            val dx = this.mData?.scrollDx ?: 0
            // 列表数变化
            mViewBinding.rv.clearCells()
            val cells = bookVo.mapIndexed { index: Int, info: BookInfo ->
                // 添加RV item
                val cell = RecyclerCell<BookInfo>()
                info.recParam = data.recParam
                info.bookPosition = index
                info.isEnd = index == bookVo.size - 1
                info.isStart = index == 0
                cell.viewClass = DramaListItemComp::class.java
                cell.viewData = info
                // The listener reads mData when it fires, so it reports the column bound at that
                // moment.
                cell.setActionListener(object : DramaListItemComp.ActionListener {
                    override fun onItemClick(info: BookInfo?) {
                        mActionListener?.onItemClick(
                            info, mData?.title, mData?.id.toString()
                        )
                    }

                    override fun onExpose(info: BookInfo?) {
                        mActionListener?.onItemShow(
                            info, mData?.title, mData?.id.toString()
                        )
                    }
                })
                cell
            }
            mViewBinding.rv.addCells(cells)
            // Posted because the new cells are not yet laid out, so scrolling now would have
            // nothing to move.
            mViewBinding.rv.post {
                scrollToDx(dx)
            }
        } else {
            mViewBinding.rv.clearCells()
            mViewBinding.tvMore.visibility = GONE
        }
    }

    /**
     * 根据dx进行滑动
     */
    private fun scrollToDx(dx: Int) {
        // scrollBy raises onScrolled, which adds dx to mDx; for example, a saved 300 from mDx 0
        // brings mDx back to 300. Zero or a negative value jumps to the first item.
        if (dx > 0) {
            mViewBinding.rv.scrollBy(dx, 0)
        } else {
            mViewBinding.rv.scrollToPosition(0)
        }
    }

    /**
     * 记住滑动不走监听
     */
    private fun restoreScroll() {
        val dx = this.mData?.scrollDx ?: 0
        if (dx > 0) {
            // If the list sits at its start, it scrolls by the saved offset. If it kept its
            // position, only mDx is set to match, with no scroll; for example, mDx becomes 300
            // directly.
            if (!mViewBinding.rv.canScrollHorizontally(-1)) {
                mViewBinding.rv.scrollBy(dx, 0)
            } else {
                mDx = dx
            }
        } else {
            mViewBinding.rv.scrollToPosition(0)
        }
    }

    /**
     * 更多按钮点击
     */
    private fun onMoreClick(view: View) {
        mActionListener?.onMore(mData)
    }

    /**
     * Comp范围内处理滑动事件
     */
    private var downX = 0f
    private var downY = 0f
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Touches above the recycler, on the title row, are left alone.
        if (event.y < mViewBinding.rv.top) return super.onInterceptTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Blocks ancestors on DOWN, before the drag's direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = abs(event.x - downX)
                val moveY = abs(event.y - downY)
                // Horizontal wins unless vertical movement is over twice as large: moveX 10 and
                // moveY 15 keeps the block (10 > 7.5), while moveX 5 and moveY 15 releases it.
                parent.requestDisallowInterceptTouchEvent(moveX > moveY * .5)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {}
        }
        // This method never intercepts on its own; it only steers whether ancestors may.
        return super.onInterceptTouchEvent(event)
    }

    /**
     * rv 公用缓存池
     */
    override fun getRecyclerItemLayoutParams(
        recyclerView: DzRecyclerView?,
        itemView: View?
    ): RecyclerView.LayoutParams? {
        // Reusing the outer list's pool lets the horizontal lists in several cards share recycled
        // item views.
        recyclerView?.recycledViewPool?.let { mViewBinding.rv.setRecycledViewPool(it) }
        return super.getRecyclerItemLayoutParams(recyclerView, itemView)
    }

    override fun onViewReady() {
        mViewBinding.rv.overScrollMode = View.OVER_SCROLL_ALWAYS
        mViewBinding.tvMore.extendTouchArea()
    }

    override fun onViewCreated() {
        // 设置点击监听
        bindClick(mViewBinding.tvMore) { onMoreClick(it) }
        // 滑动监听
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling left gives a negative dx, which lowers the total.
                mDx += dx
                // Negative totals are not saved, so scrollDx keeps its last non-negative value.
                if (mDx >= 0) mData?.scrollDx = mDx
            }
        })
    }

    override fun setupData() {}
}
