/*
 * Bottom-sliding dialog that offers a withdrawal: it shows coin and money amounts from the view
 * model and shows the detail link only when the view model reports a detail. Each button records a
 * click event before acting. setupData copies the base view model into a contract-typed field,
 * onViewReady builds the text and click handlers from it, and onLifecycleAttached closes the
 * dialog once a successful withdraw result arrives.
 */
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
     * Assigned in setupData; every use is null-safe, so an unset value yields null text
     * arguments and no-op actions.
     */
    private var viewModel: WithdrawDialogContract? = null

    override fun onViewReady() {
        DzTrackEvents.get().popupShow().trackWithdrawDialog(viewModel?.getCurrentPage())
        mViewBinding.tvTitle.text =
            context.getString(StringResourceIds.app_resource_new_user_free_coins, viewModel?.getCoins())
        mViewBinding.tvTips.text =
            context.getString(StringResourceIds.app_resource_withdraw_amount, viewModel?.getMoney())
        // hasDetail() returns a nullable value here, so a missing view model also hides the detail
        // link.
        if (viewModel?.hasDetail() == true) {
            mViewBinding.tvDetail.visibility = View.VISIBLE
        } else {
            mViewBinding.tvDetail.visibility = View.GONE
        }
        // The withdraw button does not dismiss on its own; the dialog closes only through the
        // result observer in onLifecycleAttached.
        bindClick(mViewBinding.tvWithdraw) {
            DzTrackEvents.get().popupClk().trackWithdrawGuide(viewModel?.getCurrentPage(), "确认按钮", "立刻提现", "跳转", "提现页")
            viewModel?.requestWithdraw()
        }
        // This path dismisses right after onDetailClick, without waiting for any result.
        bindClick(mViewBinding.tvDetail) {
            DzTrackEvents.get().popupClk()
                .trackWithdrawGuide(viewModel?.getCurrentPage(), "领取按钮", "领取", "跳转", "福利页")
            viewModel?.onDetailClick()
            dismiss()
        }
        bindClick(mViewBinding.ivClose) {
            DzTrackEvents.get().popupClk().trackWithdrawGuide(viewModel?.getCurrentPage(), "关闭", "", "关闭", "")
            dismiss()
        }
    }

    override fun setupData() {
        viewModel = mViewModel
    }

    override fun onViewCreated() {
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
        // Only a true result dismisses, so a false one leaves the dialog open for another try. If
        // viewModel is still null here, no observer is registered.
        viewModel?.getWithdrawResult()?.observe(lifecycleOwner) {
            if (it) {
                dismiss()
            }
        }
    }

    override fun getEnterAnim(): Int = AnimRes.common_bottom_in

    override fun getExitAnim(): Int = AnimRes.common_bottom_out

    /**
     * All three exposure hooks pass this dialog to RecyclerCellHelper and return its answer
     * unchanged.
     */
    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)

    }
}
