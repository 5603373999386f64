/*
 * Shows a recommended-book popup whose cover sits on a rounded mask tinted with a color taken from
 * that cover. Click wiring, animations, dismissal and show tracking go through a
 * RecommendPopupPresenter built in init. setupData must run before onViewReady, which reads the
 * recommendation through homeVm and binds nothing without it. paletteColor and hasPalette persist
 * across onViewReady calls, so a color extracted once is reused instead of extracted again.
 */
package com.dz.business.home.ui.component.dialog

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.palette.graphics.Palette
import app.resources3.DrawableIds
import app.util.setRoundBackground
import app.util.setTrimmedText
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.home.databinding.HomeDialogRecommendStyle2Binding
import com.dz.business.home.vm.HomeRecommendDialogVM
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.imageloader.loadCover
import home.popup.RecommendPopupPresenter

class HomeRecommendDialogStyle2Comp(context: Context) :
    BaseDialogComp<HomeDialogRecommendStyle2Binding, HomeRecommendDialogVM>(context) {

    private val dialogHelper: RecommendPopupPresenter

    private var homeVm: HomeRecommendDialogVM? = null

    /**
     * True once a cover color is known; it decides whether the next cover load gets a Palette
     * listener.
     */
    private var hasPalette = false
    /**
     * Last extracted mask color, where 0 means none yet; it stays set for later onViewReady calls
     * on this instance.
     */
    private var paletteColor = 0


    init {
        // The presenter gets lambdas, not values, because homeVm is only assigned in setupData
        // after construction. Each call therefore reads the current view model and dismisses this
        // dialog.
        dialogHelper = RecommendPopupPresenter({
            this@HomeRecommendDialogStyle2Comp.homeVm
        }, {
            this@HomeRecommendDialogStyle2Comp.dismiss()
        })
    }

    /**
     * Called with the fixed default color before any cover color is known, and again when one
     * arrives.
     */
    private fun setMaskColor(color: Int) {
        mViewBinding.maskBg.setRoundBackground(color)
    }

    override fun setupData() {
        // onViewReady returns early while homeVm or its recomPopup is null, so nothing is bound until
        // this has run.
        homeVm = dialogHelper.configureDialog(mViewModel, dialogSetting)
    }

    override fun getEnterAnim(): Int {
        return dialogHelper.getNoResult()
    }

    override fun getExitAnim(): Int {
        return dialogHelper.getNoResult()
    }

    /**
     * The whole content area and the play row each get their own labelled click area.
     */
    override fun onViewCreated() {
        dialogHelper.bindClickArea(mViewBinding.clContent, "弹窗整体")
        dialogHelper.bindCloseButton(mViewBinding.ivClose)
        dialogHelper.bindClickArea(mViewBinding.llPlay, "立即观看")
        //播放
    }

    override fun onViewReady() {
        try {
            val model = homeVm?.getRecomPopup() ?: return
            val bookVo = model.bookVo
            if (bookVo != null) {
                // The default mask color is applied first so the mask is tinted even if no cover
                // color ever arrives; a known paletteColor then replaces it.
                setMaskColor(-7829368)
                if (paletteColor != 0) {
                    hasPalette = true
                    setMaskColor(paletteColor)
                } else {
                    hasPalette = false
                }
                TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "加载图片地址：" + bookVo.coverWap)
                if (!TextUtils.isEmpty(bookVo.coverWap)) {
                    // Extract the mask color from the cover only when none is known yet
                    val listener = when (hasPalette) {
                        true -> null
                        false -> object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A failed load leaves the mask at the default color.
                                setMaskColor(-7829368)
                                // Returning false here and in onResourceReady lets Glide still set
                                // the error drawable or the bitmap on ivCover.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (resource != null) {
                                    // Palette generates asynchronously, so the dismissing check in
                                    // the callback stops the mask being tinted after the dialog
                                    // has started closing.
                                    Palette.from(resource).generate { palette ->
                                        if (palette != null && !dismissing) {
                                            hasPalette = true
                                            // If the palette has no dark muted swatch, the given
                                            // fallback color is stored instead.
                                            paletteColor = palette.getDarkMutedColor(-16777216)
                                            if (bookVo.coverWap != null) {
                                                setMaskColor(paletteColor)
                                            }
                                        }
                                    }
                                }
                                return false
                            }
                        }
                    }
                    mViewBinding.ivCover.loadCover(
                        coverUrl = bookVo.coverWap,
                        radius = DimenUtil.dpToPxInt(8),
                        defaultLoadStr = DrawableIds.home_bg_dialog_style2_cover_default,
                        errorStr = DrawableIds.home_bg_dialog_style2_cover_default,
                        requestListener = listener,
                        width = DimenUtil.dpToPxInt(259),
                        height = DimenUtil.dpToPxInt(343)
                    )
                }
                // Show tracking happens whenever the recommendation has a book, with or without a
                // cover URL, and the popup text below is bound even when bookVo is null.
                dialogHelper.trackShow(bookVo)
            }
            mViewBinding.descTv.setTrimmedText(model.popupText)
        } catch (e: Throwable) {
            TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "initView error: " + e.message)
        }
    }

   
}
