/*
 * Shows an image dialog whose picture URL and tap target come from the route intent. Tapping the
 * image either routes to nativeUrl or calls onClickBack, then closes the dialog; tapping clRoot or
 * ivClose closes it at once. The dialog also closes itself when there is no intent or the image
 * fails to load.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.business.base.databinding.BbaseCommonImageDialogBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.vm.CommonImageDialogVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.router.SchemeRouter
import res.ColorResources

class CommonImageDialogComp @JvmOverloads constructor(context: Context) :
    BaseDialogComp<BbaseCommonImageDialogBinding, CommonImageDialogVM>(context) {
    override fun onViewCreated() {
        bindClick(mViewBinding.clRoot) {
            dismiss()
        }
        bindClick(mViewBinding.ivBg) {
            mViewModel.getRouteIntent()?.apply {
                if (nativeUrl.isNullOrEmpty()) onClickBack(this@CommonImageDialogComp)
                else SchemeRouter.routeUrl(nativeUrl)
            }
             // Dismissal is delayed by 500 ms and happens on both branches, so the dialog stays up
             // briefly after the tap whichever path ran.
             TaskManager.delayTask(500){  dismiss() }
        }
        bindClick(mViewBinding.ivClose) {
            dismiss()
        }
    }

    override fun onViewReady() {
        mViewModel.getRouteIntent()?.apply {
            mViewBinding.ivBg.loadImage(imgUrl, requestListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A failed load closes the dialog instead of leaving an empty frame; returning
                    // false leaves Glide's own failure handling in place.
                    dismiss()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }
            })
        } ?: dismiss()
    }

    override fun setupData() {
        dialogSetting.setCancelable(true)
        dialogSetting.setBackgroundColor(getColorValue(ColorResources.common_75_000000_60_000000))
    }
}
