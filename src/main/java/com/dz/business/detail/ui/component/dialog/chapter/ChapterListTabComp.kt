/*
 * Renders one chapter-range tab in a DzRecyclerView and handles selecting it. The label is built
 * from ChapterListInfo's chapterBegin and chapterEnd, and its color depends on whether isDefault
 * is 1. Clicking an unselected tab makes it the only tab with isDefault 1, refreshes the list, and
 * reports the tab's data to the TabActionListener.
 */
package com.dz.business.detail.ui.component.dialog.chapter

import app.action.ActionListener
import app.action.ActionListenerOwner
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ColorResources
import com.dz.business.base.detail.data.ChapterListInfo
import com.dz.business.detail.databinding.DetailCompChapterListTabBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import res.CommonColors

class ChapterListTabComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompChapterListTabBinding, ChapterListInfo>(
  context, attrs, defStyleAttr
), ActionListenerOwner<ChapterListTabComp.TabActionListener> {
  override var mActionListener: TabActionListener? = null

  private var position = 0

  override fun setupData() {
  }

  @SuppressLint("SetTextI18n")
  override fun bindData(item: ChapterListInfo?, position: Int) {
    super.bindData(item, position)
    this.position = position
    item?.run {
      // chapterBegin is shown one higher and chapterEnd as is. For example, begin 0 and end 1 show
      // "1", while begin 30 and end 60 show "31-60".
      if (chapterBegin + 1 == chapterEnd) {
        mViewBinding.tvTabName.text = "${chapterBegin + 1}"
      } else {
        mViewBinding.tvTabName.text = "${chapterBegin + 1}-${chapterEnd}"
      }

      mViewBinding.tvTabName.setTextColor(
        when (this.isDefault) {
          1 -> ContextCompat.getColor(context, ColorResources.common_FFFFFFFF)
          else -> ContextCompat.getColor(context, CommonColors.common_FF5E6267)
        }
      )
    }
  }

  override fun getRecyclerItemLayoutParams(
    recyclerView: DzRecyclerView?,
    itemView: View?
  ): RecyclerView.LayoutParams {
    // The tab is as wide as its label and fills the list's height.
    return RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.WRAP_CONTENT,
      RecyclerView.LayoutParams.MATCH_PARENT
    )
  }

  override fun onViewReady() {
  }

  override fun onViewCreated() {
    bindClick(this) {
      mData?.run {
        // A click on the tab that is already selected is ignored.
        if (this.isDefault == 1) {
          return@bindClick
        }
      }

      // Mark only the clicked tab as selected
      getRecyclerView()?.allCells
        ?.forEachIndexed { index, cell ->
          (cell.viewData as ChapterListInfo).isDefault =
            if (position == index) 1 else 0
        }
      getRecyclerView()?.notifyDataChanged()
      // Data must be bound before a click reaches this line, since mData is asserted non-null.
      mActionListener?.onTabClick(mData!!)
    }
  }

  interface TabActionListener : ActionListener {
    fun onTabClick(chapterListInfo: ChapterListInfo)
  }
}
