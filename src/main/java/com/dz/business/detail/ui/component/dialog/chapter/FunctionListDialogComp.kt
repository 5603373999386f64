/*
 * Bottom sheet with a single clarity row. setupData caches the view model as a
 * PlayControlCallback, and onViewReady uses it to label the row and wire its click. Tapping the
 * row dismisses the dialog first and then calls onPlayStart().
 */
package com.dz.business.detail.ui.component.dialog.chapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.databinding.FunctionListBinding
import com.dz.business.detail.vm.FunctionListDialogVM
import com.dz.business.detail.vm.PlayControlCallback
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import app.res.anim.AnimRes

class FunctionListDialogComp(context: Context) :   BaseDialogComp<FunctionListBinding, FunctionListDialogVM>(context)  {

    override fun getEnterAnim(): Int = AnimRes.common_bottom_in

    override fun getExitAnim(): Int = AnimRes.common_bottom_out

    /**
     * Null until setupData runs; onViewReady relies on that order.
     */
    private var functionVm: PlayControlCallback? = null
    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
    }

    override fun setupData() {
        functionVm = mViewModel
    }
    override fun onViewReady() {
        // If getRetryCount() is 0 and getPosition() is 720, the label is a leading space, the auto
        // text, then "(720P)". Any other count, including null when the callback is absent, gives
        // just "720P". A null position is rendered as "nullP".
        mViewBinding.tvName.text = when (functionVm?.getRetryCount()) {
            0 -> {
                " " + context.getString(DetailStrings.app_select_quality_auto) + " (${functionVm?.getPosition()}P)"
            }
            else -> "${functionVm?.getPosition()}P"
        }
        // Back can close the dialog, but a tap outside it cannot.
        dialogSetting.setCancelable(true)
        dialogSetting.setCanceledOnTouchOutside(false)
        bindClick(mViewBinding.layoutClarity) {
            LogUtil.d("FunctionListDialogComp", "layoutClarity clicked")
            dismiss()
            functionVm?.onPlayStart()
        }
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

    override fun onViewCreated() {

    }
}
