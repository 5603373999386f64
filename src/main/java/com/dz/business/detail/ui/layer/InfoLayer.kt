/*
 * Shows a chapter's book name, a "new" corner mark and a collapsible introduction. bindData
 * records when it bound and then renders through updateInfo. reset puts the description back to
 * its default state and renders again. A reset that comes within 500 ms of binding is skipped, so
 * it cannot undo a layout that was just built. The action listener is stored and read through
 * ActionListenerDelegate.
 */
package com.dz.business.detail.ui.layer

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import app.action.ActionListener
import app.action.ActionListenerOwner.ActionListenerDelegate
import app.action.ActionListenerOwner
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.databinding.DetailLayerInfoBinding
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

class InfoLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoBaseLayer<DetailLayerInfoBinding, ChapterInfo>(context, attrs, defStyleAttr),
    ActionListenerOwner<InfoLayer.InfoActionListener> {

    /**
     * This backing property is required by ActionListenerOwner, and setActionListener and
     * getActionListener reach it only through ActionListenerDelegate.
     */
    override var mActionListener: InfoActionListener? = null
    override fun setActionListener(listener: InfoActionListener?) {
        ActionListenerDelegate.setListener(this, listener)
    }

    fun getActionListener(): InfoActionListener? {
        return ActionListenerDelegate.getListener(this)
    }

    override fun setupData() {
    }
    /**
     * This holds SystemClock.elapsedRealtime in milliseconds, which is monotonic, so changes to
     * the wall clock do not affect the 500 ms check in reset.
     */
    var bindTime = 0L
    override fun bindData(data: ChapterInfo?) {
        super.bindData(data)
        LogUtil.logInfo("InfoLayer", "bindData")
        // 记录绑定时间
        bindTime = SystemClock.elapsedRealtime()
        // 更新信息
        updateInfo()
    }

    /**
     * 重置
     */
    fun reset() {
        // For example, binding at 10,000 ms and resetting at 10,400 gives a gap of 400, which is
        // at most 500, so reset returns. A reset at 10,600 goes ahead.
        if (SystemClock.elapsedRealtime() - bindTime <= 500) {
            // 刚加载完，不执行reset
            LogUtil.logDebug("InfoLayer", "reset return")
            return
        }
        // The description state is cleared before updateInfo so the redraw starts from the default
        // collapsed view.
        mViewBinding.tvDes.resetState()
        updateInfo()
    }

    fun updateInfo() {
        // The description is hidden first, so a null or empty introduction leaves it gone.
        mViewBinding.tvDes.visibility = GONE

        if (!mData?.introduction.isNullOrEmpty()) {
            val des = mData?.introduction
            if (des != null) {
                mViewBinding.tvDes.visibility = VISIBLE
                // The scroll area is capped at 36 dp, converted to pixels for this screen's
                // density.
                mViewBinding.tvDes.setScrollViewMaxHeight(
                    ScreenUtils.dpToPxInt(
                        context,
                        36
                    )
                )
                mViewBinding.tvDes.setText(des)
                // This is posted to the view's message queue, so it runs on a later loop turn,
                // after setText and the rest of updateInfo.
                post { mViewBinding.tvDes.setMaxVisibleLines(10.5f) }
            }
        }
        mViewBinding.tvName.text = mData?.bookName
        val cornerIcon = mData?.iconType
        // Only iconType 1 shows the "new" mark, and null or any other value hides it.
        if (cornerIcon == 1) {
            mViewBinding.tvCornerMark.text =
                AppModule.getApplication().getString(DetailStrings.app_resource_new)
            mViewBinding.tvCornerMark.visibility = VISIBLE
        } else {
            mViewBinding.tvCornerMark.visibility = GONE
        }
    }

    private fun onDesClick(it: View) {
        // Both branches report the click to Sensors, but only a non-empty introduction toggles
        // expansion.
        if (!mData?.introduction.isNullOrEmpty()) {
            mViewBinding.tvDes.toggleExpanded()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onViewReady() {}

    override fun onViewCreated() {
        // The click is bound to the inner scroll view, not to tvDes itself.
        mViewBinding.tvDes.scrollView.setOnClickListener {
            onDesClick(it)
        }
    }

    // region RecyclerCell 处理
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }
    // endregion

    /**
     * 界面数据监听
     */
    interface InfoActionListener : ActionListener {

    }
}
