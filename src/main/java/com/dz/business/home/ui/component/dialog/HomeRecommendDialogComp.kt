/*
 * Dialog that shows a recommended book's cover and text over a gradient mask tinted from the
 * cover. RecommendPopupPresenter supplies the view model, the animations, close and click
 * handling, and show tracking. setupData must run before onViewReady, which returns early when
 * there is no view model or popup. The mask starts grey, then takes the dark muted color that
 * Palette extracts from the loaded cover; that color is kept for later onViewReady calls so the
 * extraction is skipped.
 */
package com.dz.business.home.ui.component.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.home.databinding.HomeRecommendDialogCompBinding
import com.dz.business.home.vm.HomeRecommendDialogVM
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.imageloader.loadImage
import home.popup.RecommendPopupPresenter
import app.resources3.DrawableIds
import app.util.setGradientBackground
import app.util.setTrimmedText

class HomeRecommendDialogComp(context: Context) :
    BaseDialogComp<HomeRecommendDialogCompBinding, HomeRecommendDialogVM>(
        context
    ) {

    /**
     * Once true, no listener is passed to the image load, so the cover color is not extracted
     * again.
     */
    private var hasPalette = false

    /**
     * Stays across onViewReady calls. 0 means no color has been taken yet.
     */
    private var paletteColor: Int = 0

    /**
     * The presenter reads this through contractProvider when it needs it, so it can be set in
     * setupData after the presenter is built.
     */
    var homeViewModel: HomeRecommendDialogVM? = null

    val dialogHelper = RecommendPopupPresenter(
        contractProvider = { homeViewModel },
        dismissAction = { dismiss() }
    )

    override fun setupData() {
        // onViewReady does nothing if this returns null or has no recomPopup.
        homeViewModel = dialogHelper.configureDialog(mViewModel, dialogSetting)
    }

    override fun getEnterAnim(): Int {
        return dialogHelper.getNoResult()
    }

    override fun getExitAnim(): Int {
        return dialogHelper.getNoResult()
    }

    override fun onViewReady() {
        try {
            val model = homeViewModel?.getRecomPopup() ?: return
            val bookInfo = model.bookVo
            if (bookInfo != null){
                // Grey is set first so the mask has a color while the cover loads or when no color
                // has been kept.
                mViewBinding.maskBg.setGradientBackground(Color.GRAY)
                if (paletteColor != 0) {
                    hasPalette = true
                    mViewBinding.maskBg.setGradientBackground(paletteColor)
                }else{
                    hasPalette = false
                }

                TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "加载图片地址：${bookInfo.coverWap}")
                if (TextUtils.isEmpty(bookInfo.coverWap).not()) {
                    mViewBinding.ivCover.loadImage(
                        bookInfo.coverWap, DimenUtil.dpToPxInt(8).toFloat(),
                        DrawableIds.home_recom_dialog_cover_default,
                        DrawableIds.home_recom_dialog_cover_default,
                        if (hasPalette) null else object : RequestListener<Bitmap> {
                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (resource != null){
                                    // The palette is generated synchronously on the loaded bitmap
                                    // inside this callback.
                                    val palette = Palette.from(resource).generate()
                                    hasPalette = true
                                    // Black is used when the palette has no dark muted swatch.
                                    paletteColor = palette.getDarkMutedColor(Color.BLACK)
                                    LogUtils.logInfo("recommendDialog", "darkMutedColor $paletteColor")
                                    if (bookInfo.coverWap != null) {
                                        mViewBinding.maskBg.setGradientBackground(paletteColor)
                                    }
                                }
                                // Returning false lets Glide still place the bitmap into the image
                                // view.
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A failed load leaves the mask grey.
                                mViewBinding.maskBg.setGradientBackground(Color.GRAY)
                                return false
                            }
                        }
                    )
                }
                // Show tracking runs whenever the popup has a book, even if it has no cover
                // address.
                dialogHelper.trackShow(bookInfo)
            }
            // The popup text is set whether or not a book is present.
            mViewBinding.bookTv.setTrimmedText(model.popupText)
        } catch (e: Throwable) {
            // Failures while filling the view are only logged, so the dialog may stay open partly
            // filled.
            TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "initView error: ${e.message}")
        }
    }

    override fun onViewCreated() {
        dialogHelper.bindCloseButton(mViewBinding.ivClose)
        // Cover and play row are bound as separate click areas, each passed its own text label.
        dialogHelper.bindClickArea(mViewBinding.ivCover, "短剧封面")
        dialogHelper.bindClickArea(mViewBinding.llPlay, "立即观看")
    }
}
