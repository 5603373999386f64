/*
 * Shows a bottom bar with a chapter's book title, episode text and cover, and animates it up into
 * place and back down out of view. bindData fills the bar, marks it working and posts show.
 * rebindData only refreshes the text and image while the bar is working. The isWorking, isShowing
 * and isHiding flags are shared by show and dismiss, so a hide can interrupt a running show and
 * the reverse. clearWorking makes both return early.
 */
package com.dz.business.home.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import app.resources3.DrawableIds
import app.resources3.StringResources
import app.track2.TrackManager
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.detail.DetailMR
import com.dz.business.home.databinding.HomeCompWatchTipBinding
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadRoundImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

/**
 * @Description HomeKeepPlayComp
 */
internal class HomeKeepPlayComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<HomeCompWatchTipBinding, ChapterInfo>(context, attrs, defStyleAttr) {

    private val TAG = "HomeKeepPlayComp"
    private val pendingKeys = mutableSetOf<String>()
    /**
     * The running show and hide animators. Each one's end action clears its own reference, and the
     * opposite method cancels it when interrupting.
     */
    var showAnim: ViewPropertyAnimator? = null
    var hideAnim: ViewPropertyAnimator? = null
    /**
     * isWorking gates show, dismiss and rebindData; bindData sets it for non-null data and
     * clearWorking clears it. isShowing and isHiding are set in the animators' start actions and
     * cleared in their end actions, or by the opposite method when it cancels them.
     */
    var isWorking = false
    var isShowing = false
    var isHiding = false

    /**
     * Each recycler lookup is delegated to RecyclerCellHelper with this view.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    override fun bindData(item: ChapterInfo?) {
        super.bindData(item)
        LogUtil.d(TAG, "bindData data $item")
        // A null item only stops the bar rather than hiding it, so later show or dismiss calls
        // return early and the current visibility stays as it is.
        if (item == null) {
            clearWorking()
            return
        }
        isWorking = true
        mViewBinding.tvTitle.text = item.bookName
        LogUtil.d(TAG, "bindData data.bookName ${item.bookName}  data.coverWap ${item.coverWap}")
        // chapterId falls back to "1" when null. A null lastChapterId becomes blank text.
        mViewBinding.tvContent.text = context.getString(StringResources.app_cur_end_ep, item.chapterId ?: "1", (item.lastChapterId ?: ""))
        mViewBinding.ivCover.loadRoundImage(item.coverWap ?: DrawableIds.bbase_ic_cover_default, radius = DimenUtil.dpToPxInt(2), DrawableIds.bbase_ic_cover_default, DrawableIds.bbase_ic_cover_default, width = 40, height = 53)
        // post defers show to a later pass of the UI message queue, so show acts on whatever
        // isWorking holds at that point.
        post {
            show()
        }

    }

    /**
     * Refreshes a bar that is already working, without animating and without calling
     * super.bindData or show. It returns when the bar is not working or the item equals mData, and
     * it stops the bar when the item is null.
     */
    fun rebindData(item: ChapterInfo?) {
        if (!isWorking) {
            return
        }
        if (item == null) {
            clearWorking()
            return
        }
        if (mData == item) {
            return
        }
        mData = item
        mViewBinding.tvTitle.text = item.bookName
        LogUtil.d(TAG, "bindData data.bookName ${item.bookName}  data.coverWap ${item.coverWap}")
        mViewBinding.tvContent.text = context.getString(StringResources.app_cur_end_ep, item.chapterId ?: "1", (item.lastChapterId ?: ""))
        mViewBinding.ivCover.loadRoundImage(item.coverWap ?: DrawableIds.bbase_ic_cover_default, radius = DimenUtil.dpToPxInt(2), DrawableIds.bbase_ic_cover_default, DrawableIds.bbase_ic_cover_default, width = 40, height = 53)
    }

    override fun setupData() {

    }

    override fun onViewReady() {

        bindClick(mViewBinding.root) {
            // 追剧提示栏点击埋点
            DzTrackEvents.get().clickOperation()
                .setOpName("剧场底部追剧提示")
                .setOpPos("剧场底部追剧提示")
                .setOpType("功能")
                .setFrom5("首页")
                .report()
            // 跳转播放页
            TrackManager.also {
                val pageInfo = it.getCurrentPageInfo()
                val cmap = pageInfo?.cmap
                // Copies the current page's cmap with its third field replaced by the tip label.
                // tipCmap is null when there is no current page info.
                val tipCmap = cmap?.copy(cmap.tab, cmap.channel, "追剧提示", cmap.page_name)
                val targetPageTrackInfo = PageTrackInfo(
                    "二级播放页",
                    PageMapInfo(null, null, null, "二级播放页"),
                    tipCmap,
                    tipCmap
                )
                it.startPage(targetPageTrackInfo)
            }
            // Opens the play detail page for the current data's book id and chapter id.
            DetailMR.get().playDetail().also {
                it.setBid(mData?.bookId)
                it.setCid(mData?.chapterId)
                it.start()
            }
            // The bar is hidden at once with GONE rather than animated out. After clearWorking,
            // any later show or dismiss returns early.
            clearWorking()
            visibility = GONE
        }
        bindClick(mViewBinding.ivClose) {
            DzTrackEvents.get().clickOperation()
                .setOpName("剧场底部追剧提示关闭")
                .setOpPos("剧场底部追剧提示")
                .setOpType("功能")
                .setFrom5("首页")
                .report()
            // dismiss must run before clearWorking, because dismiss returns immediately once
            // isWorking is false.
            dismiss()
            clearWorking()
        }
    }

    fun clearWorking() {
        isWorking = false
    }

    override fun onViewCreated() {

    }

    fun show() {
        if (!isWorking) {
            LogUtil.e(TAG, "show !isWorking return")
            return
        }
        if (isShowing) {
            LogUtil.e(TAG, "show isShowing return")
            return
        }

        // Cancelling skips the hide's end action, which is what sets GONE and clears isHiding. The
        // flag is therefore cleared here, and setting visibility below brings the bar back.
        if (isHiding) {
            LogUtil.e(TAG, "show isHiding cancel")
            hideAnim?.cancel()
            isHiding = false
        }

        // The animation targets alpha 1 and translationY 0, undoing the state dismiss leaves:
        // transparent and shifted down by the bar's height.
        visibility = VISIBLE
        LogUtil.e(TAG, "visibility $visibility parent $parent")
        showAnim = animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withStartAction {
                LogUtil.e(TAG, "showAnim withStartAction")
                isShowing = true
            }
            .withEndAction {
                LogUtil.e(TAG, "showAnim withEndAction")
                isShowing = false
                showAnim = null
            }
        showAnim?.start()
    }

    fun dismiss() {
        if (!isWorking) {
            LogUtil.e(TAG, "dismiss !isWorking return")
            return
        }
        if (isHiding) {
            LogUtil.e(TAG, "dismiss isHiding return")
            return
        }
        // The cancelled show's end action will not run, so isShowing is cleared here directly.
        if (isShowing) {
            LogUtil.e(TAG, "dismiss isShowing showAnim.cancel")
            isShowing = false
            showAnim?.cancel()
        }

        // The target offset is the bar's current height. For example, a 120 px tall bar ends 120
        // px below its resting place, fully transparent, and is then set to GONE.
        hideAnim = animate()
            .alpha(0f)
            .translationY(height.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withStartAction {
                LogUtil.e(TAG, "dismiss withStartAction")
                isHiding = true
            }
            .withEndAction {
                LogUtil.e(TAG, "dismiss withEndAction")
                isHiding = false
                visibility = GONE
                hideAnim = null
            }
        hideAnim?.start()
    }

    override fun onAttachedToWindow() {
        LogUtil.d(TAG, "onAttachedToWindow")
        super.onAttachedToWindow()
    }
}
