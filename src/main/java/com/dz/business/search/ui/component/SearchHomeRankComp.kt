/*
 * Shows one ranking block: an optional title, a list of ranked book cards and a "more" button.
 * Each bindData rebuilds the list, numbering the books from 1 and marking them for rank display so
 * that SearchHomeItemComp draws the rank corner. Every card gets its own listener, which forwards
 * exposure and click to RankActionListener along with the rank title.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.action.ActionListener
import app.action.ActionListenerOwner
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.search.data.RankData
import com.dz.business.search.databinding.SearchHomeRankCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell

class SearchHomeRankComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : UIConstraintComponent<SearchHomeRankCompBinding, RankData>(
    context, attrs, defStyleAttr!!
), ActionListenerOwner<SearchHomeRankComp.RankActionListener> {

    interface RankActionListener : ActionListener {
        // 曝光事件
        fun onRankItemExposed(item: BookInfo?, rankTitle: String?)

        // 点击事件
        fun onRankItemClick(item: BookInfo?, rankTitle: String?)

        // 更多点击事件上报
        fun onRankMoreClick(data: RankData?)
    }

    override var mActionListener: RankActionListener? = null

    override fun bindData(data: RankData?) {
        super.bindData(data)
        // The title is hidden when the data is null or rankTitle is null or empty.
        if (data != null && !data.rankTitle.isNullOrEmpty()) {
            mViewBinding.tvTitle.text = data.rankTitle
            mViewBinding.tvTitle.visibility = View.VISIBLE
        } else {
            mViewBinding.tvTitle.visibility = View.GONE
        }
        val comps: MutableList<RecyclerCell<*>> = ArrayList()
        var position = 0
        data?.bookList?.forEach { item ->
            val cell = RecyclerCell<BookInfo>()
            // This changes the BookInfo objects in data.bookList directly. The pre-increment
            // numbers the first book 1, so for three books the positions are 1, 2 and 3.
            item.bookPosition = ++position
            item.showSearchRank = true
            cell.setViewClass(SearchHomeItemComp::class.java)
            cell.setViewData(item)
            // Each card's listener captures this block's data, so the outer listener learns which
            // ranking the event came from.
            cell.setActionListener(object : SearchHomeItemComp.ItemActionListener {
                override fun onItemExposed(item: BookInfo?) {
                    mActionListener?.onRankItemExposed(item, data?.rankTitle)
                }

                override fun onItemClick(item: BookInfo?) {
                    mActionListener?.onRankItemClick(item, data?.rankTitle)
                }
            })
            comps.add(cell)
        }
        // The old cells are cleared first so that a rebind replaces the list instead of appending
        // to it.
        mViewBinding.recyclerView.clearCells()
        mViewBinding.recyclerView.addCells(comps)

        // The click handler is bound again on each bindData call.
        bindClick(mViewBinding.tvMore) {
            onMoreClick(it)
        }
    }

    /**
     * This reports mData, the data stored by the base class, not the argument of the most recent
     * bindData.
     */
    private fun onMoreClick(view: View) {
        mActionListener?.onRankMoreClick(mData)
    }

    override fun setupData() {

    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
    }
}
