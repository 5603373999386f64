/*
 * Renders one liked-video row of a profile list with cover, name, episode progress and badge, and
 * switches between browse mode and edit mode with a selection icon. bindData fills the views from
 * the ShelfVideoInfo inside a ProfileListEditBean and shows the edit group when isEditing is true.
 * Clicks, long presses and onSelect forward the bound item to the ListSelectable in
 * mActionListener, which decides what selection or deletion means.
 */
package com.dz.business.profile.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.profile.data.ProfileListEditBean
import com.dz.business.profile.data.ShelfVideoInfo
import com.dz.business.profile.databinding.ProfileVideoListItemBinding
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.imageloader.loadRoundImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListenerOwner
import app.setting.ListSelectable
import app.util.BadgeHelper
import app.profile.factory.DrawableIds
import app.profile.factory.StringResourceIds
import exposure.RecyclerCellHelper

class FavoriteVideoItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ProfileVideoListItemBinding, ProfileListEditBean<ShelfVideoInfo>>(
    context, attrs, defStyle
), ActionListenerOwner<ListSelectable<ProfileListEditBean<ShelfVideoInfo>>> {

    override var mActionListener: ListSelectable<ProfileListEditBean<ShelfVideoInfo>>? = null

    /**
     * Builds an id from the class name and the identity hash of mData, so the id follows the
     * object's identity rather than its equality; returns "" when no data is bound.
     */
    private fun getItemDataId(): String {
        return if (mData != null) {
            ProfileListEditBean::class.java.name + System.identityHashCode(mData)
        } else ""
    }

    override fun setupData() {
    }

    override fun bindData(data: ProfileListEditBean<ShelfVideoInfo>?) {
        super.bindData(data)
        // A missing chapterId shows as episode "1" and a missing lastChapterId as an empty string,
        // giving ("1", "") when both are null.
        data?.data?.let { bookInfo ->
            mViewBinding.tvRecord.text = context.getString(
                StringResourceIds.app_cur_end_ep,
                bookInfo.chapterId ?: "1",
                bookInfo.lastChapterId ?: ""
            )
            // The same default cover serves as placeholder and error image; corners are rounded by
            // 6dp converted to pixels.
            mViewBinding.ivBook.loadRoundImage(
                bookInfo.coverWap,
                radius = DimenUtil.dpToPxInt(6),
                placeholderId = DrawableIds.bbase_ic_cover_default,
                errorId = DrawableIds.bbase_ic_cover_default,
                width = 112,
                height = 149
            )
            mViewBinding.tvName.text = bookInfo.bookName
        }
        updateEditVisibility(data?.isEditing == true)
        // Badge name and type are read through mData, not through the data parameter.
        BadgeHelper.bindBadge(mViewBinding.tvRank, mData?.data?.badgeName, mData?.data?.badgeType)
    }

    private var position = 0
    override fun bindData(bean: ProfileListEditBean<ShelfVideoInfo>?, position: Int) {
        super.bindData(bean, position)
        this.position = position
    }

    fun updateSelectIcon() {
        val resId = if (mData?.isChecked == true) {
            DrawableIds.profile_ic_book_selected
        } else {
            DrawableIds.profile_ic_book_unselected
        }
        mViewBinding.ivSelect.setImageResource(resId)
    }

    override fun getRecyclerCell() = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView() = RecyclerCellHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition() = RecyclerCellHelper.getRecyclerViewItemPosition(this)

    override fun onViewReady() {
    }

    /**
     * Public so a caller can switch edit mode without rebinding; the icon is refreshed only when
     * the edit group becomes visible.
     */
    fun updateEditVisibility(visible: Boolean) {
        mViewBinding.groupEdit.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            updateSelectIcon()
        }
    }

    override fun onViewCreated() {
        bindClick(mViewBinding.root) {
            // In edit mode a tap flips isChecked, redraws the icon and reports the new state;
            // outside edit mode it opens the item through onItemSelect.
            mData?.let { data ->
                if (data.isEditing) {
                    data.toggleChecked()
                    updateSelectIcon()
                    mActionListener?.setItemSelected(data, data.isChecked)
                } else {
                    mActionListener?.onItemSelect(data)
                }
            }
        }
        mViewBinding.root.setOnLongClickListener {
            // Outside edit mode a long press notifies isItemSelected and pre-checks the item;
            // returning true consumes the press so no click follows.
            if (mData != null && !mData!!.isEditing) {
                mActionListener?.isItemSelected(mData!!)
                mData!!.isChecked = true
            }
            true
        }
    }

    /**
     * Forwards the bound item to onItemDelete; does nothing when no data is bound.
     */
    fun onSelect(isSelected: Boolean) {
        mData?.let {
            mActionListener?.onItemDelete(it)
        }
    }

}
