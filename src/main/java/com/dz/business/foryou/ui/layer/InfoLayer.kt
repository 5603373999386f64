/*
 * Shows a BookInfo's name, an all-episodes label, an optional "new" corner mark and an expandable
 * introduction. bindData() refreshes every view through updateInfo(). A click on the selections
 * area goes to the InfoActionListener. A tap on the introduction toggles it only when introduction
 * text exists. collapseDescription() lets other code collapse the introduction again.
 */
package com.dz.business.foryou.ui.layer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.foryou.databinding.ForyouLayerInfoBinding
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ScreenUtils
import app.action.ActionListener
import app.action.ActionListenerOwner
import app.foryou.ui.StringResourceIds

class InfoLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoBaseLayer<
        ForyouLayerInfoBinding,
        BookInfo>(context, attrs, defStyleAttr),
    ActionListenerOwner<InfoLayer.InfoActionListener> {

    override var mActionListener: InfoActionListener? = null


    override fun setupData() {
    }

    override fun bindData(data: BookInfo?) {
        super.bindData(data)
        updateInfo()
    }

    override fun onViewReady() {
    }

    override fun onViewCreated() {
        bindClick(mViewBinding.clSelections) {
            mActionListener?.onSelectionsClick(mData)
        }

        // 点击简介：有简介时切换展开状态
        mViewBinding.tvDes.scrollView.setOnClickListener {
            if (!mData?.introduction.isNullOrEmpty()) {
                mViewBinding.tvDes.toggleExpanded()
            }
        }
    }

    /**
     * 收起简介
     */
    fun collapseDescription() {
        mViewBinding.tvDes.setCollapsed()
    }

    private fun updateInfo() {
        // The introduction is hidden first, so that data without an introduction does not keep
        // showing text from earlier bound data.
        mViewBinding.tvDes.visibility = View.GONE
        if (!mData?.introduction.isNullOrEmpty()) {
            val desValue = mData?.introduction
            if (desValue != null) {
                mViewBinding.tvDes.visibility = View.VISIBLE
                mViewBinding.tvDes.apply {
                    setScrollViewMaxHeight(ScreenUtils.helper.dpToPxInt(this@InfoLayer.context, 36))
                    setText(desValue)
                    // This is posted so that the line limit is applied on a later main-thread
                    // pass, after the new text has been set.
                    this@InfoLayer.post { setMaxVisibleLines(10.5f) }
                }
            }
        }
        mViewBinding.tvName.text = mData?.bookName
        mViewBinding.tvSelections.text = context.getString(StringResourceIds.app_foryou_page_watch_all_episodes)
        // Only iconType 1 shows the corner mark; null data or any other value hides it.
        when (mData?.iconType) {
            1 -> {
                mViewBinding.tvCornerMark.text = AppModule.getApplication().getString(StringResourceIds.app_resource_new)
                mViewBinding.tvCornerMark.visibility = View.VISIBLE
            }
            else -> {
                mViewBinding.tvCornerMark.visibility = View.GONE
            }
        }
    }
    /**
     * This extends ActionListener, so InfoLayer can hold it as its mActionListener.
     */
    interface InfoActionListener : ActionListener {
        fun onSelectionsClick(bean: BookInfo?)
    }
}
