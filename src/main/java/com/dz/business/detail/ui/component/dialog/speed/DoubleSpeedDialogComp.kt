/*
 * Shows a bottom-sliding dialog with five fixed playback speeds. setupData takes the view model as
 * the PlaySpeedCallback, reads its current speed and gives the matching button the selected
 * background. Tapping a speed button dismisses the dialog, then passes the chosen speed and its
 * label to that callback. Tapping the outside view only dismisses. Because the callback is
 * assigned in setupData, speed taps made before that point save nothing.
 */
package com.dz.business.detail.ui.component.dialog.speed

import android.content.Context
import android.view.View
import app.res.anim.AnimRes
import app.res.anim.ColorResources
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.detail.DrawableIds
import com.dz.business.detail.databinding.DetailCompDoubleSpeedDialogBinding
import com.dz.business.detail.vm.DoubleSpeedDialogVM
import com.dz.business.detail.vm.PlaySpeedCallback
import com.dz.business.track.tracker.SensorsTracker
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.widget.DzTextView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

class DoubleSpeedDialogComp(context: Context) :
    BaseDialogComp<DetailCompDoubleSpeedDialogBinding, DoubleSpeedDialogVM>(context) {
    private var speedCallback: PlaySpeedCallback? = null

    /**
     * The three recycler overrides all delegate to RecyclerCellHelper, passing this component.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    override fun onViewReady() {
        // Makes the dialog container's background transparent, so only the inflated layout is
        // drawn.
        dialogSetting.setBackgroundColor(getColorValue(ColorResources.common_transparent))
    }

    override fun onViewCreated() {
        SensorsTracker.ignoreView(mViewBinding.tvSpeed75)
        SensorsTracker.ignoreView(mViewBinding.tvSpeed100)
        SensorsTracker.ignoreView(mViewBinding.tvSpeed125)
        SensorsTracker.ignoreView(mViewBinding.tvSpeed150)
        SensorsTracker.ignoreView(mViewBinding.tvSpeed200)

        bindClick(mViewBinding.tvSpeed75, ::onSpeed75Click)
        bindClick(mViewBinding.tvSpeed100, ::onSpeed100Click)
        bindClick(mViewBinding.tvSpeed125, ::onSpeed125Click)
        bindClick(mViewBinding.tvSpeed150, ::onSpeed150Click)
        bindClick(mViewBinding.tvSpeed200, ::onSpeed200Click)
        bindClick(mViewBinding.viewOutside, ::onOutsideClick)
    }

    private fun setPlaybackSpeed(view: View, speed: Float) {
        dismiss()
        // The label comes from Float's string form, so 1f gives "1.0X" and 1.25f gives "1.25X";
        // the dialog is dismissed before the save call is made.
        speedCallback?.saveSpeed(speed, "${speed}X")
    }

    override fun setupData() {
        speedCallback = mViewModel
        val currentSpeed = speedCallback?.getSpeed()
        // Matches by exact float equality, so a null speed or any value other than these five
        // highlights no button; no button is reset to an unselected background here.
        when(currentSpeed) {
            0.75f -> highlightSpeedView(mViewBinding.tvSpeed75)
            1f -> highlightSpeedView(mViewBinding.tvSpeed100)
            1.25f -> highlightSpeedView(mViewBinding.tvSpeed125)
            1.5f -> highlightSpeedView(mViewBinding.tvSpeed150)
            2f -> highlightSpeedView(mViewBinding.tvSpeed200)
        }
    }

    private fun highlightSpeedView(view: DzTextView) {
        view.setBackgroundResource(DrawableIds.detail_bg_double_speed_selected)
    }

    override fun getEnterAnim(): Int {
        return AnimRes.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return AnimRes.common_bottom_out
    }

    private fun onSpeed75Click(view: View) {
        setPlaybackSpeed(view, 0.75f)
    }

    private fun onSpeed100Click(view: View) {
        setPlaybackSpeed(view, 1f)
    }

    private fun onSpeed125Click(view: View) {
        setPlaybackSpeed(view, 1.25f)
    }

    private fun onSpeed150Click(view: View) {
        setPlaybackSpeed(view, 1.5f)
    }

    private fun onSpeed200Click(view: View) {
        setPlaybackSpeed(view, 2f)
    }

    private fun onOutsideClick(view: View) {
        dismiss()
    }
}
