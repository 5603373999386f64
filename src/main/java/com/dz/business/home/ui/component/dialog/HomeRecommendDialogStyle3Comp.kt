/*
 * Shows the third style of recommended-book popup: a center-cropped cover, a play row and the
 * popup text. Click handling, animations, dismissal and show tracking are delegated to a
 * RecommendPopupPresenter. setupData stores the view model the presenter returns, and onViewReady
 * binds nothing until that model and its recomPopup exist.
 */
package com.dz.business.home.ui.component.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.resources3.DrawableIds
import app.util.setTrimmedText
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.home.databinding.HomeDialogRecommendStyle3Binding
import com.dz.business.home.vm.HomeRecommendDialogVM
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.imageloader.loadCoverCrop
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import home.popup.RecommendPopupPresenter

class HomeRecommendDialogStyle3Comp(context: Context) :
    BaseDialogComp<HomeDialogRecommendStyle3Binding, HomeRecommendDialogVM>(context) {
    private val dialogHelper: RecommendPopupPresenter

    private var homeVm: HomeRecommendDialogVM? = null

    /**
     * The first lambda reads homeVm at call time, so the presenter sees the value set later in
     * setupData.
     */
    init {
        dialogHelper = RecommendPopupPresenter({
            this@HomeRecommendDialogStyle3Comp.homeVm
        }, {
            this@HomeRecommendDialogStyle3Comp.dismiss()
        })
    }

    override fun setupData() {
        homeVm = dialogHelper.configureDialog(mViewModel, dialogSetting)
    }

    override fun getEnterAnim(): Int {
        return dialogHelper.getNoResult()
    }

    override fun getExitAnim(): Int {
        return dialogHelper.getNoResult()
    }

    override fun onViewCreated() {
        dialogHelper.bindCloseButton(mViewBinding.ivClose)
        dialogHelper.bindClickArea(mViewBinding.ivCover, "短剧封面")
        dialogHelper.bindClickArea(mViewBinding.llPlay, "立即观看")
        dialogHelper.bindClickArea(mViewBinding.bookTv, "点剧场弹窗推荐剧")
        // The root listener only reports the click to SensorsDataAutoTrackHelper and does not
        // dismiss or navigate.
        mViewBinding.root.setOnClickListener { v: View? ->
            SensorsDataAutoTrackHelper.trackViewOnClick(
                v
            )
        }
    }

    override fun onViewReady() {
        try {
            val model = homeVm?.getRecomPopup() ?: return
            val bookVo = model.bookVo
            if (bookVo != null) {
                TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "加载图片地址：" + bookVo.coverWap)
                if (!TextUtils.isEmpty(bookVo.coverWap)) {
                    // The cover is center-cropped to 275 by 364 dp with 16 dp corners, and no
                    // Palette listener is attached, so this style has no tinted mask.
                    mViewBinding.ivCover.loadCoverCrop(
                        coverUrl = bookVo.coverWap,
                        radius = DimenUtil.dpToPxInt(16),
                        defaultLoadStr = DrawableIds.home_bg_dialog_style2_cover_default,
                        errorStr = DrawableIds.home_bg_dialog_style2_cover_default,
                        transformation = CenterCrop(),
                        width = DimenUtil.dpToPxInt(275),
                        height = DimenUtil.dpToPxInt(364)
                    )
                }
                // Tracked whenever bookVo exists, even without a cover URL; popupText below is
                // bound regardless.
                dialogHelper.trackShow(bookVo)
            }
            mViewBinding.bookTv.setTrimmedText(model.popupText)
        } catch (e: Throwable) {
            TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "initView error: " + e.message)
        }

    }
}
