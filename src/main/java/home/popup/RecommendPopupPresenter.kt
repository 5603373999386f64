/*
 * Wires click handling and tracking for the home recommendation popup. The view-model is fetched
 * through contractProvider each time it is needed, so clicks and reports see whatever popup data
 * it holds at that moment, and dismissAction closes the dialog. A close click dismisses the
 * dialog, reports the click and notifies the auto-tracker. A click on an area opens the detail
 * page first, which itself dismisses the dialog, and then reports the same way.
 */
package home.popup

import android.view.View
import app.util.expandHitAreaOnParent
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.detail.DetailMR
import com.dz.business.home.vm.HomeRecommendDialogVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimenUtil
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RecommendPopupPresenter(
    private val contractProvider: () -> HomeRecommendDialogVM?,
    private val dismissAction: () -> Unit
) {
    /**
     * Enlarges the close button's touch area on its parent by 10 dp before attaching the listener.
     */
    fun bindCloseButton(closeView: View, clkArea: String = "关闭") {
        closeView.expandHitAreaOnParent(DimenUtil.dpToPxInt(10))
        closeView.setOnClickListener { view: View ->
            this.onCloseClick(clkArea, view)
        }
    }

    fun bindClickArea(clickView: View, clkArea: String) {
        clickView.setOnClickListener { view: View ->
            this.onJumpClick(clkArea, view)
        }
    }

    /**
     * Dismissal runs before the click report, so trackClick reads the popup data after the dialog
     * has been closed.
     */
    private fun onCloseClick(clkArea: String, view: View) {
        this.dismissAction.invoke()
        this.trackClick(clkArea, "\u5173\u95ed")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onJumpClick(clkArea: String, view: View) {
        this.jumpToDetail()
        this.trackClick(clkArea, "\u8df3\u8f6c")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Opens the detail page only when the popup holds a book, copying the id, chapter and tracking
     * fields from a second provider read; the dialog is dismissed in every case, even when there
     * is no book.
     */
    fun jumpToDetail() {
        val provider = this.contractProvider.invoke()
        val data = provider?.getRecomPopup()
        val bookVO = data?.bookVo

        if (bookVO != null) {
            val intent = DetailMR.get().playDetail()
            // 重新从当前弹窗数据中取剧信息
            val vd = this.contractProvider.invoke()?.getRecomPopup()?.bookVo
            if (vd != null) {
                intent.setBid(vd.bookId)
                intent.setCid(vd.chapterId)
                intent.setTrackLogId(vd.recParam?.logId)
                intent.setTrackSceneId(vd.recParam?.sceneId)
                intent.setTrackExtendMap(vd.recParam?.extendMap)
            }

            intent.start()
        }

        // 隐藏弹框
        this.dismissAction.invoke()
    }

    /**
     * Turns off cancelling, starts loading the popup data and hands back the same view-model
     * instance.
     */
    fun configureDialog(
        mViewModel: HomeRecommendDialogVM,
        dialogSetting: PDialogComponent.DialogSetting
    ): HomeRecommendDialogVM {
        dialogSetting.setCancelable(false)
        mViewModel.initPopupData()
        return mViewModel
    }

    fun getNoResult(): Int = -1

    /**
     * Missing book data is reported as an empty id and name, unlike trackShow, which passes nulls
     * through.
     */
    fun trackClick(clkArea: String, clkResult: String) {
        val provider = this.contractProvider.invoke()
        val bookVO = provider?.getRecomPopup()?.bookVo

        // 弹窗点击上报
        DzTrackEvents.get().popupClk()
            .setPopupName("剧场推荐剧弹窗")
            .setClkArea(clkArea)
            .setBookId(bookVO?.bookId ?: "")
            .setBookName(bookVO?.bookName ?: "")
            .setClkResult(clkResult)
            .setFromPage("首页")
            .report()
    }

    fun trackShow(bookVO: BookInfo?) {
        // 弹窗曝光上报
        DzTrackEvents.get().popupShow()
            .setBookId(bookVO?.bookId)
            .setBookName(bookVO?.bookName)
            .setPopupName("剧场推荐剧弹窗")
            .setFromPage("首页")
            .report()
    }

    companion object {
    }
}
