/*
 * Popup that offers a watch button and two ways to close, shown without enter or exit animations.
 * setupData caches the view model as a PlayEventCallback and immediately calls its onClose().
 * onViewReady fills the tip text from getLoadState() and reports a popup-show event. The outside
 * area and the close icon dismiss the popup, while the watch button enters a loading state and
 * calls onPause(). Every tap is reported through DzTrackEvents under the same popup id and name.
 * Once setLoading(true) has run, all three click handlers stay blocked until a caller invokes
 * hideLoading.
 */
package com.dz.business.detail.ui.component.dialog.chapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.databinding.DetailCompNoAdExchangeDialogBinding
import com.dz.business.detail.vm.NoAdExchangeDialogVM
import com.dz.business.detail.vm.PlayEventCallback
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import app.res.anim.ColorResources
import app.track2.putParam

class NoAdExchangeDialogComp(context: Context) : BaseDialogComp<DetailCompNoAdExchangeDialogBinding, NoAdExchangeDialogVM>(context) {
    override fun getEnterAnim(): Int = -1

    override fun getExitAnim(): Int = -1
    private var noAdVm: PlayEventCallback? = null
    /**
     * True while loading; it guards every click handler and changes only through setLoading.
     */
    private var exchanging = false

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
    }

    override fun setupData() {
        dialogSetting.setCancelable(true)
        dialogSetting.setBackgroundColor(getColorValue(ColorResources.common_transparent))
        noAdVm = mViewModel
        // Runs as soon as the view model is cached, before the view is ready.
        noAdVm?.onClose()
    }

    override fun onViewReady() {
        // The format string's single argument is getLoadState(), or 5 when there is no callback or
        // the call returns null.
        val tipsText = AppModule.getResources().getString(
            DetailStrings.app_no_ads_watch_video_confirm_popup_title,
            noAdVm?.getLoadState() ?: 5
        )
        mViewBinding.tvNoAdTips.text = tipsText
        // This listener only reports the click to Sensors auto-tracking, so taps on the loading
        // view are consumed with no other effect.
        mViewBinding.compLoading.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        trackPopupShow()
    }

    override fun onViewCreated() {
        bindClick(mViewBinding.viewOutside) {
            if (exchanging) return@bindClick
            // Arguments are the button name, the watch button's current text (empty if it has
            // none) and the click result.
            trackPopupClick("遮罩", mViewBinding.btnNoAdWatch.text?.toString().orEmpty(), "关闭")
            dismiss()
        }
        bindClick(mViewBinding.ivNoAdClose) {
            if (exchanging) return@bindClick
            trackPopupClick("关闭", mViewBinding.btnNoAdWatch.text?.toString().orEmpty(), "关闭")
            dismiss()
        }
        bindClick(mViewBinding.btnNoAdWatch) {
            if (exchanging) return@bindClick
            // Loading is set before tracking and onPause, so any further tap during the hand-off
            // is already ignored.
            showLoading()
            // Only this path passes an action content; the close paths leave it empty.
            trackPopupClick("观看", mViewBinding.btnNoAdWatch.text?.toString().orEmpty(), "跳转", "激励广告")
            noAdVm?.onPause()
        }
    }

    /**
     * Nothing in this class calls this, so a caller outside the dialog must clear exchanging.
     */
    fun hideLoading() {
        setLoading(false)
    }

    fun showLoading() {
        setLoading(true)
    }

    /**
     * true locks the popup: back cannot cancel it, the watch button is disabled and dimmed to 60%
     * opacity, and the loading view shows. false restores cancelable and a full-opacity enabled
     * button, matching what setupData set.
     */
    fun setLoading(loading: Boolean) {
        exchanging = loading
        dialogSetting.setCancelable(!loading)
        mViewBinding.btnNoAdWatch.isEnabled = !loading
        mViewBinding.btnNoAdWatch.alpha = if (loading) 0.6f else 1f
        if (loading) {
            mViewBinding.compLoading.showLoading()
        } else {
            mViewBinding.compLoading.hideLoading()
        }
    }

    private fun trackPopupShow() {
        DzTrackEvents.get().popupShow()
            .setPopupId("no_ad_exchange_popup")
            .setPopupName("兑换免广时长")
            .putParam("popup_title", "兑换免广时长弹窗")
            .putParam("position_name", "二级播放页")
            .report()
    }

    /**
     * popupName is sent as button_content, not as the popup name; content defaults to empty.
     */
    private fun trackPopupClick(
        btnName: String,
        popupName: String,
        clickType: String,
        content: String = ""
    ) {
        DzTrackEvents.get().popupClk()
            .setPopupId("no_ad_exchange_popup")
            .setPopupName("兑换免广时长")
            .putParam("popup_title", "兑换免广时长弹窗")
            .setBtnName(btnName)
            .putParam("button_content", popupName)
            .setClkResult(clickType)
            .putParam("action_content", content)
            .putParam("position_name", "二级播放页")
            .report()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)

    }

    companion object
}
