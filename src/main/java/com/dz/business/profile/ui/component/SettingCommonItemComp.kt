/*
 * Settings row that shows its bound string as the main text, can show an optional right-hand text,
 * and hands taps to a SettingItemListener together with the bound string.
 */
package com.dz.business.profile.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.profile.databinding.ProfileSettingItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.setting.SettingItemListener
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

/**
 * 设置页通用条目
 */
class SettingCommonItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : UIConstraintComponent<ProfileSettingItemBinding, String>(context, attrs, defStyleAttr!!) {

    /**
     * Read on every tap, so it can be set or replaced at any time; while null, taps do nothing.
     */
    var callback: SettingItemListener? = null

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

    }

    override fun onViewCreated() {
        // The whole item is clickable, but the callback only fires once bindData has supplied
        // non-null text. It passes this view and that text.
        bindClick(this) {
            val data = mData
            if (data != null) {
                callback?.onItemClick(this,data)
            }
        }
    }

    override fun bindData(t: String?) {
        super.bindData(t)
        // t is shown as given, so a null t shows no text.
        mViewBinding.tvContent.text = t
    }

    override fun setupData() {

    }

    /**
     * 设置右侧内容
     *
     * @param content 内容
     */
    fun setRightData(content: String?) {
        // Null or empty content leaves tvRight unchanged; this never hides it or clears earlier
        // text.
        if (!content.isNullOrEmpty()) {
            mViewBinding.tvRight.visibility = VISIBLE
            mViewBinding.tvRight.text = content
        }
    }
}
