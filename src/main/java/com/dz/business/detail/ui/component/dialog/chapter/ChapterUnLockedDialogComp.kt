/*
 * A non-cancelable dialog that shows a video cover and ad text from ChapterUnlockDialogVM.
 * setupData initializes the view model before onViewReady reads coverUrl and popupAdText. Tapping
 * the background calls onSkipToAd. setLoadingVisible toggles a loading view, and while that view
 * is shown the close icon is blocked.
 */
package com.dz.business.detail.ui.component.dialog.chapter

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.detail.DrawableIds
import com.dz.business.detail.databinding.DetailCompChapterunlockDialogBinding
import com.dz.business.detail.vm.ChapterUnlockDialogVM
import com.dz.foundation.imageloader.loadImage

class ChapterUnLockedDialogComp(context: Context) :
  BaseDialogComp<DetailCompChapterunlockDialogBinding, ChapterUnlockDialogVM>(context) {
  private var dialogVM: ChapterUnlockDialogVM? = null

  override fun onLifecycleDetached(lifecycleOwner: LifecycleOwner) {
    super.onLifecycleDetached(lifecycleOwner)
  }

  override fun setupData() {
    // Back and outside taps do not dismiss the dialog, so the close icon is the dismiss path
    // defined here.
    dialogSetting.setCancelable(false)

    dialogVM = mViewModel
    dialogVM?.initData()
  }

  override fun onViewReady() {
    mViewBinding.ivUnlockVideoCover.loadImage(
      dialogVM?.coverUrl,
      DrawableIds.bbase_ic_cover_default
    )
    mViewBinding.tvUnlockTips.text = dialogVM?.popupAdText
  }

  override fun onViewCreated() {
    mViewBinding.ivUnlockTipsClose.setOnClickListener {
      // Closing is ignored while loading is shown
      if (mViewBinding.compLoading.visibility == View.GONE) {
        close()
      }
    }
    mViewBinding.viewUnlockTipsBg.setOnClickListener {
      dialogVM?.onSkipToAd()
    }
  }

  override fun getEnterAnim(): Int {
    return -1
  }

  override fun getExitAnim(): Int {
    return -1
  }

  fun setLoadingVisible(visible: Boolean) {
    // Hiding uses GONE because the close handler checks for exactly GONE; INVISIBLE would leave
    // the close icon blocked.
    mViewBinding.compLoading.visibility = if (visible) VISIBLE else GONE
  }
}
