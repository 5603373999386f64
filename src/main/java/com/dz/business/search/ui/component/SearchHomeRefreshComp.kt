/*
 * Shows a refreshable list of book cards and passes their events to a host listener. bindData
 * starts exposure tracking on the recycler view, fills the list through bindBooks and wires the
 * refresh button to onRefreshClick. refreshData later rebuilds the cells and asks the same tracker
 * to check exposure again. Each book cell forwards its exposure and click callbacks to
 * mActionListener, so these events are dropped while no listener is set.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener
import app.action.ActionListenerOwner
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.search.data.MostSearchBean
import com.dz.business.search.databinding.SearchHomeRefreshCompBinding
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.ExposureTracker
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

class SearchHomeRefreshComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0
) : UIConstraintComponent<SearchHomeRefreshCompBinding, MostSearchBean>(
    context, attrs, defStyleAttr!!
), ActionListenerOwner<SearchHomeRefreshComp.SearchHomeActionListener> {

    /**
     * A single tracker serves the component for its whole life: bindData starts it on the recycler
     * view and refreshData schedules new checks on it.
     */
    private var exposeHelper = ExposureTracker()

    override var mActionListener: SearchHomeActionListener? = null

    override fun bindData(bean: MostSearchBean?) {
        super.bindData(bean)
        val mRecyclerView = mViewBinding.recyclerView
        exposeHelper.postStartExposure(mRecyclerView)
        bindBooks(bean)
        // The refresh button does not reload anything itself; it only notifies the host, which is
        // expected to call refreshData with new data.
        bindClick(mViewBinding.tvRefresh) {
            mActionListener?.onRefreshClick()
        }
    }

    override fun setupData() {
    }

    fun refreshData(bean: MostSearchBean?) {
        bindBooks(bean)
        // Runs after the cells are replaced, so the newly shown books are checked for exposure
        // without rebinding the whole component.
        exposeHelper.scheduleExposureCheck()
    }

    /**
     * Builds one cell per book and replaces every existing cell. A null bean or an empty list
     * still reaches clearCells, which leaves the list empty.
     */
    fun bindBooks(bean: MostSearchBean?) {
        val cells = ArrayList<RecyclerCell<*>>()
        val bookList = bean?.bookList
        if (bean != null && !bookList.isNullOrEmpty()) {
            bookList.forEachIndexed { index, item ->
                val bookPosition = index + 1
                val recyclerCell = RecyclerCell<BookInfo>()
                // Writes a 1-based position and the bean's recParam into each book, so index 0
                // becomes bookPosition 1. The listener later receives the book carrying these
                // values.
                item.bookPosition = bookPosition
                item.recParam = bean.recParam
                recyclerCell.setViewClass(SearchHomeItemComp::class.java)
                recyclerCell.setViewData(item)
                recyclerCell.setActionListener(object : SearchHomeItemComp.ItemActionListener {
                    override fun onItemExposed(bookInfo: BookInfo?) {
                        LogUtil.logDebug(
                            "SearchHomeRefreshComp",
                            "onExpose bookInfo $bookInfo"
                        )
                        mActionListener?.onExpose(bookInfo)
                    }

                    override fun onItemClick(bookInfo: BookInfo?) {
                        mActionListener?.onItemClick(bookInfo)
                    }
                })
                cells.add(recyclerCell)
            }
        }
        mViewBinding.recyclerView.clearCells()
        mViewBinding.recyclerView.addCells(cells)
    }

    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerCellHelper.findRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
    }

    /**
     * The host's callbacks. Each one is optional in practice, because the component calls
     * mActionListener through safe calls.
     */
    interface SearchHomeActionListener: ActionListener {
        fun onExpose(info: BookInfo?)
        fun onItemClick(info: BookInfo?)
        fun onRefreshClick()
    }
}
