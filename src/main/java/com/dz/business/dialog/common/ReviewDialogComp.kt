/*
 * Shows the in-app review prompt. Its texts come from the view model's storeReviewVo, and it
 * handles three buttons: positive review, feedback and close. setupData stores the view model as a
 * Callback2 and signals onFail at once; only the positive button later signals onComplete. Each
 * click goes to a companion handler that is throttled by its own key. The handler records the
 * action and a timestamp in ShieldGate, calls CommonBusiness.onReviewHandled, reports a click
 * event and dismisses the dialog. The feedback handler also opens a web page with the feedback
 * URL.
 */
package com.dz.business.dialog.common

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.callback.Callback2
import app.util.ClickThrottle
import com.dz.business.base.AppStringIds
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.web.WebMR
import com.dz.business.dialog.common.vm.ReviewDialogVM
import com.dz.business.dialog.databinding.DialogReviewDialogCompBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import app.network.ApiUrls
import review.ShieldGate
import shared.CommonBusiness

/**
 * 统一好评弹窗
 */
class ReviewDialogComp(context: Context) :
    BaseDialogComp<DialogReviewDialogCompBinding, ReviewDialogVM>(context) {

    /**
     * Null until setupData runs. The positive click handler reads it to send onComplete.
     */
    private var reviewViewModel: Callback2? = null

    override fun setupData() {
        dialogSetting.setCancelable(false)
        reviewViewModel = mViewModel
        // Reports failure as soon as the dialog is set up. Only a later positive click follows it
        // with onComplete; the feedback and close paths send nothing further.
        reviewViewModel?.onFail()

    }

    /**
     * The handlers receive the component as a nullable argument. A throttled click is still passed
     * to SensorsDataAutoTrackHelper, but nothing else happens.
     */
    companion object {

        fun onPositiveClick(comp: ReviewDialogComp?, it: View) {
            // Each button has its own throttle key, so a recent click on one button does not block
            // the others.
            if (ClickThrottle.isKeyThrottled("Review1")) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            LogUtils.debug("Review", "好评按钮被点击了")
            // 记录操作类型
            ShieldGate.recordLastAction("positive")
            // 记录好评时间
            ShieldGate.recordReviewTime()
            CommonBusiness.onReviewHandled()
            LogUtils.debug("Review", "onVisibilityChanged")
            comp?.reviewViewModel?.onComplete()
            // 埋点
            DzTrackEvents.get().popupClk().setPopupName("引导好评弹窗")
                .setBtnName("点好评按钮").report()
            comp?.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        fun onFeedbackClick(comp: ReviewDialogComp?, it: View) {
            if (ClickThrottle.isKeyThrottled("Review2")) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            LogUtils.debug("Review", "差评按钮被点击了")
            // 记录操作类型
            ShieldGate.recordLastAction("normal")
            // 记录反馈时间
            ShieldGate.recordFeedbackTime()
            CommonBusiness.onReviewHandled()
            val intent = WebMR.get().webViewPage()
            intent.setUrl(ApiUrls.getFeedbackUrl())
            // Unlike the other uses, comp is dereferenced with !! here because its context
            // supplies the page title string.
            intent.setTitle(
                comp!!.context.resources.getString(
                    AppStringIds.app_resource_help_feedback,
                )
            )
            intent.start()
            // 埋点
            DzTrackEvents.get().popupClk().setPopupName("引导好评弹窗")
                .setBtnName("点反馈按钮").report()
            comp?.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * Closing records the same "normal" action and feedback timestamp as the feedback button,
         * but opens no page.
         */
        fun onCloseClick(comp: ReviewDialogComp?, it: View) {
            if (ClickThrottle.isKeyThrottled("Review3")) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return
            }
            LogUtils.debug("Review", "关闭按钮被点击了")
            // 记录操作类型
            ShieldGate.recordLastAction("normal")
            // 记录关闭事件
            DzTrackEvents.get().popupClk().setPopupName("引导好评弹窗")
                .setBtnName("点关闭好评弹窗").report()
            // 记录反馈时间
            ShieldGate.recordFeedbackTime()
            CommonBusiness.onReviewHandled()
            comp?.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Each text replaces the layout's default only when the config value is non-empty. The show
     * event is reported only when storeReviewVo is non-null. Any exception is logged and traced,
     * then swallowed.
     */
    override fun onViewReady() {
        try {
            // 从VM中获取配置数据
            val config = mViewModel.storeReviewVo
            
            // 应用配置或使用默认值
            config?.let { info ->
                // 标题
                if (!TextUtils.isEmpty(info.mainTitle)) {
                    mViewBinding.reviewMainTitleTv.text = info.mainTitle
                }
                // 副标题
                if (!TextUtils.isEmpty(info.subTitle)) {
                    mViewBinding.reviewSubTitleTv.text = info.subTitle
                }
                // 正向按钮
                if (!TextUtils.isEmpty(info.positiveReview)) {
                    mViewBinding.reviewMainBtnTv.text = info.positiveReview
                }
                // 负向按钮
                if (!TextUtils.isEmpty(info.feedback)) {
                    mViewBinding.reviewSubBtnTv.text = info.feedback
                }

                // 记录弹窗展示埋点
                DzTrackEvents.get().popupShow().setPopupName("引导好评弹窗").report()
            }
            
        } catch (e: Exception) {
            LogUtils.debug("Review", "initView error: ${e.message}")
            TraceLogger.logAppTrace(
                DzBizLogTag.HOME_AND_PLAYDETAIL_REVIEW_DIALOG,
                "initView error: ${e.message}"
            )
        }
    }

    override fun onViewCreated() {
        mViewBinding.reviewMainBtnTv.setOnClickListener {
            onPositiveClick(this, it)
        }
        mViewBinding.reviewSubBtnTv.setOnClickListener {
            onFeedbackClick(this, it)
        }
        mViewBinding.reviewCloseIv.setOnClickListener {
            onCloseClick(this, it)
        }

    }

    override fun getEnterAnim(): Int {
        return -1
    }

    override fun getExitAnim(): Int {
        return -1
    }

    /**
     * The three RecyclerView lookups all delegate to RecyclerCellHelper, passing this component.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? =
        RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView =
        RecyclerCellHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
