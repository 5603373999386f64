/*
 * Shows a confirm dialog whose title, content, button labels and cancelability all come from the
 * route intent in onViewReady; cancel only dismisses, while sure dismisses and then hands the
 * dialog to the intent's doSureBack.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.ColorResources
import com.dz.business.base.databinding.ProfileLogOutConfirmBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.vm.CommonConfirmDialogVM

class CommonConfirmDialogComp @JvmOverloads constructor(context: Context) :
    BaseDialogComp<ProfileLogOutConfirmBinding, CommonConfirmDialogVM>(context) {
    override fun onViewCreated() {
        bindClick(mViewBinding.btnCancel) {
            dismiss()
        }
        bindClick(mViewBinding.btnSure) {
            handleSure()
        }
    }

    fun handleSure() {
        // The dismiss call comes before doSureBack, so the callback runs after the dialog has been
        // told to close.
        dismiss()
        mViewModel.getRouteIntent()?.doSureBack(this)
    }

    override fun onViewReady() {
        mViewModel.getRouteIntent()?.let {
            dialogSetting.setCancelable(it.cancelable)
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvContent.text = it.content
            // Button labels are replaced only by non-empty text; null or empty keeps the layout's
            // own label.
            if (!TextUtils.isEmpty(it.cancelText))
                mViewBinding.btnCancel.setText(it.cancelText)
            if (!TextUtils.isEmpty(it.sureText))
                mViewBinding.btnSure.setText(it.sureText)
        }
    }

    override fun setupData() {
        dialogSetting.setBackgroundColor(getColorValue(ColorResources.common_00000000))
    }
}
