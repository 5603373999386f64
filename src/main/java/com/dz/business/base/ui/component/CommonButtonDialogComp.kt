/*
 * Shows a dialog that slides in from the bottom, with sure and cancel buttons whose labels,
 * cancelability and callbacks come from the view model's route intent; clicks are wired in
 * onViewCreated and the intent values are applied in onViewReady.
 */
package com.dz.business.base.ui.component

import android.content.Context
import com.dz.business.base.databinding.BbaseCommonButtonDialogBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.vm.CommonButtonDialogVM
import app.res.anim.AnimRes
import res.ColorResources

class CommonButtonDialogComp @JvmOverloads constructor(context: Context) :
    BaseDialogComp<BbaseCommonButtonDialogBinding, CommonButtonDialogVM>(context) {

    override fun onViewCreated() {
        bindClick(mViewBinding.btnSure) {
            // Unlike cancel, the sure button does not dismiss here; closing is left to sureBlock,
            // which receives the dialog.
            mViewModel.getRouteIntent()?.sureBlock?.invoke(this@CommonButtonDialogComp)
        }
        bindClick(mViewBinding.btnCancel) {
            mViewModel.getRouteIntent()?.cancelBlock?.invoke(this@CommonButtonDialogComp)
            // Dismiss runs after cancelBlock, so the callback runs while the dialog is still
            // showing.
            dismiss()
        }
    }

    override fun onViewReady() {
        dialogSetting.setBackgroundColor(getColorValue(ColorResources.common_B3000000))
        mViewModel.getRouteIntent()?.let {
            dialogSetting.setCancelable(it.cancelable)
            mViewBinding.btnSure.setText(it.sureText)
            mViewBinding.btnCancel.setText(it.cancelText)
        }
    }

    override fun setupData() {

    }

    override fun getEnterAnim() = AnimRes.common_bottom_in
    override fun getExitAnim() = AnimRes.common_bottom_out
}
