/*
 * Renders one chapter row in a DzRecyclerView and handles selecting it. bindData keeps the adapter
 * position and styles the row from ChapterInfo. When isDefault is 1, the row gets the selected
 * background and its own text color; otherwise the text is dimmed when hasWatched is true. A lock
 * icon shows only when isCharge is 0. Clicking an unselected row sets isDefault to 1 on that row's
 * data and 0 on every other cell, refreshes the list, and passes the chapter to the
 * ItemActionListener.
 */
package com.dz.business.detail.ui.component.dialog.chapter

import app.action.ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.detail.DrawableIds
import com.dz.business.detail.databinding.DetailCompChapterItemBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import res.CommonColors

class ChapterListItemComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<DetailCompChapterItemBinding, ChapterInfo>(
  context, attrs, defStyleAttr
), ActionListenerOwner<ChapterListItemComp.ItemActionListener> {
  override var mActionListener: ItemActionListener? = null

  /**
   * Must equal the row's index in allCells, because the click handler compares it with each cell's
   * index to decide which cell becomes selected.
   */
  var position = 0

  override fun setupData() {
  }

  override fun bindData(item: ChapterInfo?, position: Int) {
    super.bindData(item, position)
    this.position = position
    item?.run {
      mViewBinding.clRoot.setBackgroundResource(
        when (this.isDefault) {
          1 -> DrawableIds.detail_bg_chapter_selected
          else -> DrawableIds.detail_bg_chapter_unselected
        }
      )
      // The label is the chapterId string itself, not a computed episode number.
      mViewBinding.tvTabName.text = chapterId
      mViewBinding.tvTabName.setTextColor(
        when (this.isDefault) {
          1 -> ContextCompat.getColor(context, CommonColors.common_FFE30A15)
          else -> if (this.hasWatched == true) {
            ContextCompat.getColor(context, CommonColors.common_4DFFFFFF)
          } else {
            ContextCompat.getColor(context, CommonColors.common_FFFFFFFF)
          }
        }
      )

      mViewBinding.ivStatus.run {
        // Any isCharge value other than 0 hides the lock icon.
        if (isCharge == 0) {
          visibility = VISIBLE
          setImageResource(DrawableIds.bbase_ic_lock)
        } else {
          visibility = GONE
        }
      }
    }
  }

  override fun getRecyclerItemLayoutParams(
    recyclerView: DzRecyclerView?,
    itemView: View?
  ): RecyclerView.LayoutParams {
    // Each row fills the list's width and has a fixed 50dp height.
    return RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.MATCH_PARENT,
      DimenUtil.dpToPxInt(50)
    )
  }

  override fun onViewReady() {
  }

  override fun onViewCreated() {
    bindClick(this) {
      mData?.run {
        // A click on the row that is already selected does nothing: there is no refresh and no
        // callback.
        if (this.isDefault == 1) {
          return@bindClick
        }
      }

      // Mark only the clicked chapter as selected
      getRecyclerView()?.allCells?.forEachIndexed { index, cell ->
        (cell.viewData as? ChapterInfo)?.isDefault =
          if (position == index) 1 else 0
      }
      // The refresh comes after every cell's data is updated, so the previously selected row is
      // redrawn as unselected too.
      getRecyclerView()?.notifyDataChanged()
      // If no data is bound, the loop still clears every selection and the listener receives null.
      mActionListener?.onChapterClick(mData)
    }
  }

  interface ItemActionListener : ActionListener {
    fun onChapterClick(chapterInfo: ChapterInfo?)
  }
}
