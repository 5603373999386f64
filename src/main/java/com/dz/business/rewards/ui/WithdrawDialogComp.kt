package com.dz.business.rewards.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.rewards.vm.WithdrawDialogContract
import com.dz.business.rewards.vm.WithdrawDialogVM
import com.dz.business.rewords.databinding.RewardWithdrawBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import app.res.anim.AnimRes
import app.res3.StringResourceIds

class WithdrawDialogComp(context: Context) : BaseDialogComp<RewardWithdrawBinding, WithdrawDialogVM>(context) {
    /**
     * Assigned in initViewModel; every use is null-safe, so an unset value yields null text
     * arguments and no-op actions.
     */
    private var viewModel: WithdrawDialogContract? = null

    override fun initView() {
        DzTrackEvents.instance.popupShow().trackWithdrawDialog(viewModel?.currentPage)
        mViewBinding.tvTitle.text =
            context.getString(StringResourceIds.app_resource_new_user_free_coins, viewModel?.coins)
        mViewBinding.tvTips.text =
            context.getString(StringResourceIds.app_resource_withdraw_amount, viewModel?.money)
        // A null viewModel counts as having no detail, so the link is hidden.
        if (viewModel?.hasDetail() == true) {
            mViewBinding.tvDetail.visibility = View.VISIBLE
        } else {
            mViewBinding.tvDetail.visibility = View.GONE
        }
        mViewBinding.tvWithdraw.registerClickAction {
            DzTrackEvents.instance.popupClk().trackWithdrawGuide(viewModel?.currentPage, "确认按钮", "立刻提现", "跳转", "提现页")
            // The dialog stays open here; it closes only when withdrawResult emits true.
            viewModel?.requestWithdraw()
        }
        mViewBinding.tvDetail.registerClickAction {
            DzTrackEvents.instance.popupClk()
                .trackWithdrawGuide(viewModel?.currentPage, "领取按钮", "领取", "跳转", "福利页")
            viewModel?.onDetailClick()
            // Unlike withdraw, the detail action closes the dialog at once without waiting for a
            // result.
            dismiss()
        }
        mViewBinding.ivClose.registerClickAction {
            // Closing is tracked with empty label and target fields, unlike the two action
            // buttons.
            DzTrackEvents.instance.popupClk().trackWithdrawGuide(viewModel?.currentPage, "关闭", "", "关闭", "")
            dismiss()
        }
    }

    override fun initViewModel() {
        viewModel = mViewModel
    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        super.observeViewModel(lifecycleOwner)
        // A false result leaves the dialog open so the user can retry or close it.
        viewModel?.withdrawResult?.observe(lifecycleOwner) {
            if (it) {
                dismiss()
            }
        }
    }

    override val enterAnim: Int
        get() = AnimRes.common_bottom_in
    override val exitAnim: Int
        get() = AnimRes.common_bottom_out

    override fun onDestroyView() {

    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)

    }
}
