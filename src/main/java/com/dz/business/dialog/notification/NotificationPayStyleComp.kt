/*
 * Shows a notification bar at the top of the player page for a new-user reward. It slides in,
 * dismisses itself three seconds after its entry animation ends, and can be swiped up to close
 * early. The reward info comes from the view model's route intent: bindViewData fills the titles
 * and reports a show event before the entry animation starts. Both click targets go through
 * handleWithdraw, which ignores repeat taps, asks DetailPlayer to prepare payment and dismisses
 * when its callback fires. The touch handler and initRootLayout share a resting offset of one
 * status-bar height.
 */
package com.dz.business.dialog.notification

import android.app.Activity
import android.content.Context
import app.res.AnimResources
import app.res.ColorResources
import app.util.ClickThrottle
import com.dz.business.base.home.data.NewUserRewardInfo
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.dialog.databinding.DialogNotificationPlayTipBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.manager.task.TaskManager
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import popup.PopupLogger
import ui.player.DetailPlayer
import unnamed.BBaseME
import app.track2.putParam

class NotificationPayStyleComp(context: Context) :
    BaseDialogComp<DialogNotificationPlayTipBinding, NotificationPayStyleDialogVM>(context) {

    /**
     * Raw screen Y of the last ACTION_DOWN; swipe distance is measured from it.
     */
    private var startY = 0f
    /**
     * Set once an upward move passes 30 px, and ACTION_UP can dismiss only while it is set.
     */
    private var isDragging = false

    override fun setupData() {
        // Back press and outside touches can close the bar, and the transparent background leaves
        // only the bar visible.
        dialogSetting.setCancelable(true)
        dialogSetting.setCanceledOnTouchOutside(true)
        dialogSetting.setBackgroundColor(getColorValue(ColorResources.common_transparent))
    }

    override fun onViewReady() {
        bindViewData()
        initRootLayout()
    }

    override fun onViewCreated() {
        // The bar's resting offset below the top; the cast throws if the dialog's context is not
        // an Activity.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context as Activity)
        
        // Both click targets run the same withdraw path and differ only in the button name that is
        // reported.
        mViewBinding.subBtn.setOnClickListener {
            PopupLogger.logPopup("提现按钮被点击")
            handleWithdraw()
            DzTrackEvents.Companion.get().popupClk().setPopupId("new_user_first_reward_dialog")
                .setPopupName("播放页通知条").putParam("popup_title", "新人大红包通知条").setBtnName("提现").putParam("button_content", "提现")
                .putParam("click_action", "跳转").putParam("click_target", "提现").report()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        
        mViewBinding.redPackageContentCl.setOnClickListener {
            handleWithdraw()
            DzTrackEvents.Companion.get().popupClk().setPopupId("new_user_first_reward_dialog")
                .setPopupName("播放页通知条").putParam("popup_title", "新人大红包通知条").setBtnName("主区域").putParam("button_content", "主区域")
                .putParam("click_action", "跳转").putParam("click_target", "提现").report()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        
        // Returning true for down, move and up keeps the whole gesture routed to this listener.
        mViewBinding.rootLayout.setOnTouchListener { view, event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    isDragging = false
                    true
                }
                
                android.view.MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.rawY - startY
                    // Only upward drags of more than 30 px move the bar; smaller or downward moves
                    // leave it in place.
                    val dragDirection = deltaY < -30
                    if (dragDirection) {
                        isDragging = true
                        // Follows the finger upward from the resting offset, e.g. a 60 px status
                        // bar and a deltaY of -100 give a translationY of -40.
                        view.translationY = statusBarHeight + deltaY
                        // Fades in proportion to the drag, e.g. a drag of half the bar's height
                        // gives alpha 0.5, and alpha reaches 0 at a drag of the full height.
                        view.alpha = 1f + (deltaY / view.height.toFloat())
                    }
                    true
                }
                
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                    val deltaY = event.rawY - startY
                    // Dismisses only after a real drag that ends more than a tenth of the height
                    // above the start; with integer division, a height of 200 px needs a deltaY
                    // below -20.
                    if (isDragging && deltaY < -view.height / 10) {
                        // Slides the bar fully above the screen while fading it out, then
                        // dismisses when the animation ends.
                        view.animate()
                            .translationY(-(statusBarHeight + view.height).toFloat())
                            .alpha(0f)
                            .setDuration(250)
                            .setInterpolator(android.view.animation.AccelerateInterpolator())
                            .withEndAction {
                                dismiss()
                            }
                            .start()
                    } else {
                        // Otherwise the bar snaps back to the resting offset at full opacity.
                        view.animate()
                            .translationY(statusBarHeight.toFloat())
                            .alpha(1f)
                            .setDuration(200)
                            .start()
                    }
                    isDragging = false
                    true
                }
                
                else -> false
            }
        }
    }

    /**
     * 初始化根布局，设置初始动画效果
     */
    fun initRootLayout() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context as Activity)
        // Posted so the layout is measured and its height is known before the start offset is
        // computed.
        mViewBinding.rootLayout.post {
            // Starts the bar just above the top edge, e.g. a 60 px status bar and a height of 200
            // give -260.
            val initialHeight = -(statusBarHeight + mViewBinding.rootLayout.height).toFloat()
            mViewBinding.rootLayout.translationY = initialHeight
            mViewBinding.rootLayout.alpha = 0f
            mViewBinding.rootLayout.animate()
                .translationY(statusBarHeight.toFloat())
                .alpha(1f)
                .setDuration(350)
                .setInterpolator(android.view.animation.AccelerateInterpolator())
                .withEndAction {
                    // Auto-dismisses three seconds after the bar has fully entered.
                    TaskManager.delayTask(3000) {
                        dismiss()
                    }
                }
                .start()
        }
    }

    /**
     * 处理提现逻辑
     */
    fun handleWithdraw() {
        // Repeat taps within the throttle window for this key are logged and ignored.
        if (ClickThrottle.isKeyThrottled("notification_pay_style_comp")) {
            PopupLogger.logPopup("提现按钮被点击--快速点击，忽略本次点击")
            return
        }
        try {
            // With no route intent or no reward info, the tap does nothing and the bar stays open.
            val newUserRewardInfo: NewUserRewardInfo? = mViewModel.getRouteIntent()?.info
            if (newUserRewardInfo != null) {
                val detailPlayer = DetailPlayer.get()
                // A null player skips preparation and leaves the bar open; a missing taskId is
                // sent as 0.
                detailPlayer?.preparePlay(
                    welfareId = newUserRewardInfo.taskId ?: 0,
                    frontMess = newUserRewardInfo.amount,
                    frontCurrency = newUserRewardInfo.frontCurrency,
                    supportWallets = newUserRewardInfo.supportWallets,
                    from = "play_detail_red_package",
                    taskPage = "二级播放页",
                ) { goPay ->
                    PopupLogger.logPopup("跳转到提现页面回调")
                    // A pause-or-resume event carrying true is posted only when the callback
                    // passes true; the bar is dismissed either way.
                    if (goPay) {
                        BBaseME.get()
                            .onPauseOrResumePlay()
                            .post(true)
                    }
                    dismiss()
                }
            }
        } catch (e: Exception) {
            // Errors from reading the intent or preparing payment are logged and swallowed.
            PopupLogger.logPopup("异常信息：${e.message}")
        }

    }

    /**
     * 绑定视图数据，显示标题和副标题
     */
    fun bindViewData() {
        val newUserRewardInfo: NewUserRewardInfo? = mViewModel.getRouteIntent()?.info
        // Null or empty titles are shown as empty text.
        mViewBinding.tvTitle.text = newUserRewardInfo?.mainTitle.takeIf {
            it.isNullOrEmpty().not()
        } ?: ""
        mViewBinding.tvSubTitle.text =
            newUserRewardInfo?.subTitle.takeIf { it.isNullOrEmpty().not() } ?: ""
        DzTrackEvents.Companion.get()
            .popupShow()
            .setPopupId("new_user_first_reward_dialog")
            .setPopupName("播放页通知条")
            .putParam("popup_title", "新人大红包通知条").report()
    }


    override fun dismiss() {
        // 重置弹窗状态
        setDismissing(false)
        super.dismiss()
    }

    override fun getEnterAnim(): Int {
        return AnimResources.common_top_in
    }

    override fun getExitAnim(): Int {
        return AnimResources.common_top_out
    }

    companion object
}
