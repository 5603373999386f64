/*
 * Shows a cancelable popup offering to unlock episodes by watching a reward ad, and reports its
 * display and the user's choice through DzTrackEvents. setupData makes the dialog cancelable and
 * initializes the view model. onViewReady reports the show event and fills the tip text with the
 * view model's unlockedCount. Each button sets the confirmed/cancelled flags before calling
 * close(), which reads them to pick which click event to report. A close with neither flag set is
 * treated as a cancel.
 */
package com.dz.business.detail.ui.component.dialog.chapter

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.databinding.DetailCompAdTicketExitDialogBinding
import com.dz.business.detail.vm.DetailAdTicketExitDialogVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import app.track2.putParam

class AdTicketExitDialogComp(context: Context) :
  BaseDialogComp<DetailCompAdTicketExitDialogBinding, DetailAdTicketExitDialogVM>(context) {

  /**
   * Set from mViewModel in setupData; until then it is null, so the safe calls in the click
   * handlers do nothing.
   */
  private var dialogVM: DetailAdTicketExitDialogVM? = null
  /**
   * The two flags are set together by the button handlers and never both true, so close() takes
   * exactly one branch.
   */
  private var confirmed = false
  private var cancelled = false

  override fun setupData() {
    dialogSetting.setCancelable(true)

    dialogVM = mViewModel
    dialogVM?.initData()
  }

  override fun onViewReady() {
    DzTrackEvents.get().popupShow().setPopupId("unlock_episodes_dialog").setPopupName("解锁挽留弹窗")
      .putParam("popup_title", "解锁挽留弹窗").putParam("page_name", "二级播放页").report()

    mViewBinding.detailAdTicketSecondTips.text = AppModule.getResources().getString(
      DetailStrings.app_detail_watch_ads_unlock_episode,
      mViewModel.unlockedCount
    )
  }

  override fun onViewCreated() {
    mViewBinding.detailAdTicketExitConfirm.setOnClickListener {
      dialogVM?.onLoadRewardAd()
      // The flags must be set before close(), since close() reads them; set later, close() would
      // take the fallback branch and call onFinish even though the user confirmed.
      confirmed = true
      cancelled = false
      close()
    }

    mViewBinding.detailAdTicketExitCancle.setOnClickListener {
      // onFinish is called here, so the cancelled branch in close() only reports and does not call
      // it a second time.
      dialogVM?.onFinish()
      cancelled = true
      confirmed = false
      close()
    }
  }

  override fun close() {
    super.close()
    if (confirmed) {
      DzTrackEvents.get().popupClk().setPopupId("unlock_episodes_dialog").setPopupName("解锁挽留弹窗")
        .putParam("popup_title", "解锁挽留弹窗").putParam("element_name", "确认按钮").putParam("button_text", "观看").setClkResult("跳转")
        .putParam("action_target", "激励广告").putParam("page_name", "二级播放页")
        .report()
    } else if (cancelled) {
      DzTrackEvents.get().popupClk().setPopupId("unlock_episodes_dialog").setPopupName("解锁挽留弹窗")
        .putParam("popup_title", "解锁挽留弹窗").putParam("element_name", "取消按钮").putParam("button_text", "取消").setClkResult("关闭")
        .putParam("action_target", "").putParam("page_name", "二级播放页")
        .report()
    } else {
      // Closed without using either button: handled like a cancel
      dialogVM?.onFinish()
      DzTrackEvents.get().popupClk().setPopupId("unlock_episodes_dialog").setPopupName("解锁挽留弹窗")
        .putParam("popup_title", "解锁挽留弹窗").putParam("element_name", "取消按钮").putParam("button_text", "取消").setClkResult("关闭")
        .putParam("action_target", "").putParam("page_name", "二级播放页")
        .report()
    }
  }

  override fun getEnterAnim(): Int {
    return -1
  }

  override fun getExitAnim(): Int {
    return -1
  }
}
