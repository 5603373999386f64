/*
 * Shows one chapter's video in the detail player list and handles its lock state, using a player
 * controller layer, an inline unlock tip, a content-rating component and an ad-ticket delegate.
 * initViews sets the lateinit views, so it must run before initEvents, bindItem or any other
 * method. bindItem and updateChapter pass the chapter into the controller and the rating
 * component. refreshUnlockState then either hides the lock UI or, depending on
 * DetailAdTicketHelper.rewardMode, opens the unlock dialog or binds the ad ticket. The dialog's
 * skip-to-ad action, a tap on the tip and the ticket delegate all report to the same
 * UnlockListener.
 */
package app.detail.ad

import android.text.TextUtils
import android.view.View
import com.dz.business.base.data.bean.BookGradeInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.detail.data.WatchAdType
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.component.DzKoreaRatingComp
import com.dz.business.detail.ViewIds
import com.dz.business.detail.emums.PlayMode
import com.dz.business.detail.emums.UpdateScene
import com.dz.business.detail.ui.component.VideoHolderComp
import com.dz.business.detail.ui.component.dialog.chapter.ChapterUnLockedDialogComp
import com.dz.business.detail.ui.layer.PlayerControllerLayer
import com.dz.business.detail.vm.DetailAdTicketHelper
import com.dz.business.detail.vm.PlayDetailView
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.widget.DzConstraintLayout
import com.dz.foundation.ui.widget.DzTextView
import com.dz.foundation.ui.widget.DzView
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.detail.adticket.AdTicketViewHolder
import app.player2.PlayerItem
import app.prefs.AppPrefs
import app.route.PopupDialogs
import app.ui.viewholder.BaseViewHolder
import app.view.click.ClickDebounceListener

class ChapterUnlockViewHolder(view: View) :
    BaseViewHolder<ChapterInfo, PlayDetailView>(view) {

    /**
     * Receives unlock requests; setUnlockListener gives the same instance to this holder and to
     * ticketDelegate.
     */
    interface UnlockListener {
        fun onUnlock()
    }

    companion object {
        /**
         * Always writes the first trace line; the second trace and the show-operation report run
         * only when bookGrade is non-null, and a null grade value is reported as an empty string.
         */
        private fun trackKoreaRatingShow(bookGrade: BookGradeInfo?) {
            TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE, "准备显示韩国内容标签")
            bookGrade?.let {
                TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE, "真正显示韩国内容标签：${it.bookGrade}")
                DzTrackEvents.get()
                    .showOperation()
                    .opName("韩国内容标签")
                    .opType("内容分级标识")
                    .opPos("二级播放页")
                    .opOther(it.bookGrade ?: "")
                    .report()
            }
        }
    }

    /**
     * Assigned in initViews; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: PlayerControllerLayer
    lateinit var mUnlockLayout: DzConstraintLayout
    private lateinit var mViewUnlockTipsBg: DzView
    private lateinit var tvUnlockTips: DzTextView
    private lateinit var compKoreaRating: DzKoreaRatingComp
    lateinit var ticketDelegate: AdTicketViewHolder

    /**
     * Holds the last height reported by the VideoHolderComp size listener set in initEvents.
     */
    private var itemHeight: Int = 0

    private var unlockListener: UnlockListener? = null
    /**
     * Non-null only after PopupDialogs' show callback has bound a ChapterUnLockedDialogComp, and
     * set back to null when that dialog is dismissed.
     */
    private var unlockDialog: ChapterUnLockedDialogComp? = null

    /**
     * Sets data and viewModel before the controller is bound, so later calls such as
     * refreshUnlockState and bindVideoInfo read this chapter.
     */
    override fun bindItem(data: ChapterInfo, viewModel: PlayDetailView, position: Int) {
        this.data = data
        this.viewModel = viewModel
        controller.bind(context, data, viewModel.getPlayMode())
        compKoreaRating.bindData(data.bookGradeInfo)
    }

    /**
     * Until this is called, unlockListener is null and unlock requests from the dialog or the tip
     * are dropped.
     */
    fun setUnlockListener(listener: UnlockListener) {
        unlockListener = listener
        ticketDelegate.setUnlockListener(listener)
    }

    fun isTicketAvailable(): Boolean = ticketDelegate.isVisible()

    /**
     * Does nothing when no unlock dialog is currently bound.
     */
    fun updateUnlockDialog(showLoading: Boolean) {
        unlockDialog?.setLoadingVisible(showLoading)
    }

    /**
     * Binds the Korea content rating and shows it; the show is tracked once the rating is displayed.
     */
    fun bindKoreaRating(bookGrade: BookGradeInfo?, onPlaying: Boolean): Boolean {
        compKoreaRating.bindData(bookGrade)
        // Returns the result of showTemporarily, and onPlaying becomes updateNoticeText; the show
        // is tracked only when the component invokes the callback.
        return compKoreaRating.showTemporarily(updateNoticeText = onPlaying) {
            trackKoreaRatingShow(bookGrade)
        }
    }

    fun showUnlockDialog(coverUrl: String?, popupAdText: String?) {
        TraceLogger.logShow("showLockDialog")
        // A null or empty ad text returns before the inline layout is hidden, so the current lock
        // UI stays as it is.
        if (popupAdText.isNullOrEmpty()) return
        mUnlockLayout.visibility = View.GONE
        val dialogIntent = DetailMR.get().chapterUnLockDialog().apply {
            setWarpCover(coverUrl)
            setPopupAdText(popupAdText)
        }
        // onShow binds the dialog once it is shown, and onDismiss restores the inline tip;
        // skipping to the ad sends the unlock request to the listener.
        PopupDialogs
            .onDismiss(PopupDialogs.onShow(dialogIntent) { dialog -> bindUnlockDialog(dialog) }) {
                refreshUnlockTips()
            }
            .onSkip2Ad { notifyUnlockListener() }
            .start()
    }

    fun seekToPosition(positionMs: Int) {
        // If playerRenderView is null, this does nothing.
        controller.playerRenderView?.unbind(positionMs)
    }

    fun refreshUnlockState() {
        TraceLogger.logPrepare("更新剧集锁状态")
        // Any open dialog and the ticket container are cleared first, so each call starts with no
        // lock UI shown.
        unlockDialog?.dismiss()
        ticketDelegate.hideContainer()
        // Unlocking is needed only when there is no playable url and the chapter is not unlocked yet
        val needUnlock = TextUtils.isEmpty(data?.mp4720p) &&
            data?.isCharge != 1
        // Worked cases: an empty mp4720p with isCharge 0 needs an unlock; a non-empty mp4720p, or
        // isCharge 1, hides the layout and the ad ticket.
        if (!needUnlock) {
            mUnlockLayout.visibility = View.GONE
            ticketDelegate.dismissAdTicketView()
            TraceLogger.logPrepare(
                "隐藏广告view,是否解锁：${data?.isCharge},视频url:${data?.mp4720p}"
            )
            return
        }
        // If rewardMode matches neither viewType, no lock UI is shown, because everything was
        // already cleared above.
        when (DetailAdTicketHelper.rewardMode) {
            WatchAdType.DEFAULT.viewType -> {
                LogUtil.debug(AdTicketViewHolder.TAG, "旧版本激励视频广告")
                TraceLogger.logPrepare("旧版本激励视频广告")
                showUnlockDialog(
                    data?.coverWap,
                    data?.popupAdText
                )
            }
            WatchAdType.NEW_AD_TICKET.viewType -> {
                LogUtil.debug(AdTicketViewHolder.TAG, "新版本激励视频广告")
                TraceLogger.logPrepare("新版本激励视频广告")
                if (data?.isCharge != 1) {
                    ticketDelegate.bind(data)
                }
            }
        }
    }

    fun applyPlayMode(playMode: PlayMode) {
        controller.changePlayMode(playMode)
    }

    /**
     * Returns if the stored data is null. Scenes: LIKE applies the chapter and its functions;
     * COLLECT only updates functions; EXCEPT_IMG, null and other scenes do both; ALL also reloads
     * the cover and info. Outside COLLECT, setChapter runs twice.
     */
    fun updateChapter(data: ChapterInfo, updateScene: UpdateScene? = null) {
        this.data = data
        val currentData = this.data ?: return
        controller.setChapter(currentData)
        compKoreaRating.bindData(currentData.bookGradeInfo)
        when (updateScene) {
            UpdateScene.LIKE -> applyChapterToLayer(currentData)
            UpdateScene.COLLECT -> updateLayerDetail(currentData)
            UpdateScene.EXCEPT_IMG -> {
                applyChapterToLayer(currentData)
                updateLayerDetail(currentData)
            }
            UpdateScene.ALL -> {
                applyChapterToLayer(currentData)
                updateLayerInfo(currentData)
                updateLayerDetail(currentData)
            }
            else -> {
                applyChapterToLayer(currentData)
                updateLayerDetail(currentData)
            }
        }
    }

    /**
     * The size listener is attached only when itemView is a VideoHolderComp; any other view type
     * gets no height updates.
     */
    override fun initEvents() {
        (itemView as? VideoHolderComp)?.listener = (
            object : VideoHolderComp.SizeChangedListener {
                override fun onSizeChanged(width: Int, height: Int, aspectWidth: Int, aspectHeight: Int) {
                    if (height != itemHeight) {
                        itemHeight = height
                    }
                }
            }
        )
        mViewUnlockTipsBg.setOnClickListener(
            ClickDebounceListener(View.OnClickListener { view -> onUnlockTipsClick(view) })
        )
        // Sets up the ticket consume listener on the delegate that initViews created.
        ticketDelegate.bindConsumeListener()
    }

    override fun initViews() {
        controller = itemView.findViewById(ViewIds.controller)
        mUnlockLayout = itemView.findViewById(ViewIds.layout_unlock)
        mViewUnlockTipsBg = itemView.findViewById(ViewIds.view_unlock_tips_bg)
        tvUnlockTips = itemView.findViewById(ViewIds.tv_unlock_tips)
        compKoreaRating = itemView.findViewById(ViewIds.comp_korea_rating)
        // The ticket delegate is built on the same itemView, so it finds its views there.
        ticketDelegate = AdTicketViewHolder(itemView)
    }

    fun bindVideoInfo(item: PlayerItem?, position: Int) {
        // The adapter position goes to the player listener, while the caller's position goes to
        // openPlayer; the url and video list come from the bound chapter.
        val adapterPos = bindingAdapterPosition
        controller.openPlayer(item, data?.mp4720p, position, data?.videoInfoList)
        controller.setVideoRatio(AppPrefs.forYouHeightWidthRatio, false)
        controller.attachPlayerListener(adapterPos)
    }

    private fun bindUnlockDialog(dialog: PDialogComponent<*>) {
        // Only a ChapterUnLockedDialogComp is kept, and it starts with loading hidden until
        // updateUnlockDialog changes it.
        if (dialog is ChapterUnLockedDialogComp) {
            unlockDialog = dialog
            dialog.setLoadingVisible(false)
        }
    }

    private fun refreshUnlockTips() {
        // Runs when the dialog is dismissed. With isCharge 1 the tip stays hidden; otherwise it
        // shows unlockPageText, or empty text when that is null.
        unlockDialog = null
        if (data?.isCharge == 1) {
            mUnlockLayout.visibility = View.GONE
        } else {
            mUnlockLayout.visibility = View.VISIBLE
            tvUnlockTips.text = data?.unlockPageText ?: ""
        }
    }

    private fun notifyUnlockListener() {
        unlockListener?.onUnlock()
    }

    private fun onUnlockTipsClick(view: View) {
        // Order: close any open dialog, ask the listener to unlock, then report the click to
        // Sensors.
        unlockDialog?.dismiss()
        unlockListener?.onUnlock()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun refreshChapter() {
        // Passes no scene, so updateChapter takes its default branch.
        data?.let { updateChapter(it) }
    }

    fun clearPlayerState() {
        controller.resetRenderer()
    }

    fun switchToIndex(index: Int) {
        controller.preparePlayer(index)
    }

    /**
     * Reloads the cover and info; within this class only the ALL scene calls it.
     */
    fun updateLayerInfo(data: ChapterInfo) {
        controller.loadChapterCover(data)
        controller.updateInfo(data)
    }

    fun updateLayerDetail(data: ChapterInfo) {
        controller.updateFunction(data)
    }

    fun applyChapterToLayer(data: ChapterInfo) {
        controller.setChapter(data)
        controller.updateFunction(data)
    }
}
