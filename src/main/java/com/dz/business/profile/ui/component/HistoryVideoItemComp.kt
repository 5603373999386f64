/*
 * Renders one watch-history row of a profile list from a HistoryEntity, showing cover, name and
 * episode progress, and toggles an edit mode with a selection icon. Edit visibility is set only
 * inside bindData when the entity is present, and taps and long presses forward the bound item to
 * the ListSelectable in mActionListener.
 */
package com.dz.business.profile.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.profile.data.ProfileListEditBean
import com.dz.business.profile.databinding.ProfileVideoListItemBinding
import com.dz.business.repository.entity.HistoryEntity
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.imageloader.loadRoundImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListenerOwner
import app.setting.ListSelectable
import app.profile.factory.DrawableIds
import app.profile.factory.StringResourceIds
import exposure.RecyclerCellHelper

class HistoryVideoItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ProfileVideoListItemBinding, ProfileListEditBean<HistoryEntity>>(
    context, attrs, defStyle
), ActionListenerOwner<ListSelectable<ProfileListEditBean<HistoryEntity>>> {

    override var mActionListener: ListSelectable<ProfileListEditBean<HistoryEntity>>? = null

    override fun setupData() {
    }

    override fun bindData(data: ProfileListEditBean<HistoryEntity>?) {
        super.bindData(data)
        // A null cur_cid shows as episode "1" and a null last_chapter_id as ""; with a null entity
        // none of these views or the edit group are touched.
        data?.data?.let { bookInfo ->
            mViewBinding.tvRecord.text = context.getString(
                StringResourceIds.app_cur_end_ep,
                bookInfo.cur_cid ?: "1",
                bookInfo.last_chapter_id ?: ""
            )
            // The 112 by 149 size and 6dp radius match the liked-video row, which uses the same
            // layout binding.
            mViewBinding.ivBook.loadRoundImage(
                bookInfo.coverurl,
                radius = DimenUtil.dpToPxInt(6),
                placeholderId = DrawableIds.bbase_ic_cover_default,
                errorId = DrawableIds.bbase_ic_cover_default,
                width = 112,
                height = 149
            )
            mViewBinding.tvName.text = bookInfo.book_name
            updateEditVisibility(data?.isEditing == true)
        }
    }


    private fun updateSelectIcon() {
        val resId = if (mData?.isChecked == true) {
            DrawableIds.profile_ic_book_selected
        } else {
            DrawableIds.profile_ic_book_unselected
        }
        mViewBinding.ivSelect.setImageResource(resId)
    }

    /**
     * Shows the selection icon only in edit mode and redraws it on entry so it reflects isChecked.
     */
    private fun updateEditVisibility(visible: Boolean) {
        mViewBinding.groupEdit.visibility = if (visible) VISIBLE else GONE
        if (visible) {
            updateSelectIcon()
        }
    }

    override fun getRecyclerCell() = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView() = RecyclerCellHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerCellHelper.getRecyclerViewItemPosition(this)

    override fun onViewReady() {
    }

    override fun onViewCreated() {
        bindClick(mViewBinding.root) {
            // In edit mode the tap flips isChecked and reports it through setItemSelected;
            // otherwise the item is opened through onItemSelect.
            mData?.let { data ->
                if (data.isEditing) {
                    data.isChecked = !data.isChecked
                    updateSelectIcon()
                    mActionListener?.setItemSelected(data, data.isChecked)
                } else {
                    mActionListener?.onItemSelect(data)
                }
            }
        }
        mViewBinding.root.setOnLongClickListener {
            // A long press outside edit mode calls isItemSelected and pre-checks the item;
            // returning true consumes the press so the click handler does not also run.
            if (mData != null) {
                if (!mData!!.isEditing) {
                    mActionListener?.isItemSelected(mData!!)
                    mData!!.isChecked = true
                }
            }
            true
        }
    }

    /**
     * Forwards the bound item to onItemDelete and is skipped when no data is bound.
     */
    fun onSelect(isSelected: Boolean) {
        mData?.let {
            mActionListener?.onItemDelete(it)
        }
    }
}
