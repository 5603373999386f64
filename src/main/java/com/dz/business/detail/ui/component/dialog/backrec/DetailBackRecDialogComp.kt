/*
 * Shows the exit recommendation dialog: a gallery banner of recommended books, the name of the
 * book on the current page, and close, continue and more buttons. setupData caches the view model
 * and calls initData, and onLifecycleAttached then observes bookListData, with each emitted list
 * rebuilding the banner through showBooks. A tap reports a popup-click tracking event first and
 * then acts. Close calls onClose, more calls onConfirm and a cover or name tap calls selectBook,
 * each followed by dismiss, while continue only dismisses.
 */
package com.dz.business.detail.ui.component.dialog.backrec

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.detail.databinding.DetailBackRecDialogBinding
import com.dz.business.detail.vm.DetailBackRecDialogVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.foundation.ui.view.banner.util.BannerUtils
import app.res.anim.AnimRes
import app.res.anim.ColorResources

class DetailBackRecDialogComp(context: Context) :
    BaseDialogComp<DetailBackRecDialogBinding, DetailBackRecDialogVM>(context) {
    /**
     * Null until setupData runs; every view model call below is skipped while it is null.
     */
    private var viewModel: DetailBackRecDialogVM? = null
    /**
     * Caches mViewModel and loads the list here. observeData reads viewModel, so it registers
     * nothing if this has not run yet.
     */
    override fun setupData() {
        viewModel = mViewModel
        viewModel?.initData()
    }

    override fun getEnterAnim(): Int {
        return AnimRes.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return AnimRes.common_bottom_out
    }

    fun onCleanup() {

    }

    override fun onViewReady() {
        // 获取屏幕宽度
        val screenWidth = ScreenUtils.helper.getScreenWidth()
        val width = screenWidth - DimenUtil.dpToPxInt(204)
        // Uses the same sizing as the banner item, so a banner page and its cover line up; for
        // example, a 1080px screen at 3x density gives 468px wide and 468 * 227 / 171 = 621px
        // high.
        val height = width * 227 / 171
        mViewBinding.banner.layoutParams.height = height
        LogUtil.logDebug("DetailBack", "initView screenWidth=$screenWidth,width = $width  height=$height")
        // The dialog is made non-cancelable through dialogSetting, and its background is set to
        // transparent.
        dialogSetting.setCancelable(false)
        dialogSetting.setBackgroundColor(getColorValue(ColorResources.common_transparent))
    }

    override fun onViewCreated() {
        bindClick(mViewBinding.ivClose) { view ->
            DzTrackEvents.get().popupClk()
                .setPopupId("bac_exit_recommend_popup")
                .setPopupName("退出二级播放页弹窗")
                .setClkArea("关闭")
                .setFromPage("二级播放页")
                .report()
            onCloseClick(view)
        }
        bindClick(mViewBinding.tvRecBookName) { view ->
            onBookNameClick(view)
        }
        // 第一个按钮：继续观看
        bindClick(mViewBinding.btnFirst) { view ->
            DzTrackEvents.get().popupClk()
                .setPopupId("bac_exit_recommend_popup")
                .setPopupName("退出二级播放页弹窗")
                .setClkArea("继续观看")
                .setFromPage("二级播放页")
                .report()
            onContinueClick(view)
        }
        // 第二个按钮：更多好剧
        bindClick(mViewBinding.btnSecond) { view ->
            DzTrackEvents.get().popupClk()
                .setPopupId("bac_exit_recommend_popup")
                .setPopupName("退出二级播放页弹窗")
                .setClkArea("更多好剧")
                .setFromPage("二级播放页")
                .report()
            onMoreClick(view)
        }
    }

    private fun onBookNameClick(view: View) {
        // currentItem is the banner's raw index, which can count extra loop pages when infinite
        // loop is on; getRealPosition turns it into an index into the book list.
        val currentItem = mViewBinding.banner.currentItem

        val realPosition = BannerUtils.getRealPosition(
            mViewBinding.banner.isInfiniteLoop,
            currentItem,
            mViewBinding.banner.getAdapter().getRealCount()
        )

        val dataList = viewModel?.bookListData?.value
        // A null list counts as size 0, so any position returns early, and so does an index past
        // the end of a list that has changed since the banner was built.
        if ((dataList?.size ?: 0) <= realPosition) {
            return
        }
        val bookInfo = dataList?.get(realPosition)
        LogUtil.logDebug("BackRecDialog", "tvRecBookName bookInfo $bookInfo")
        bookInfo?.let {
            DzTrackEvents.get().popupClk()
                .setPopupId("bac_exit_recommend_popup")
                .setPopupName("退出二级播放页弹窗")
                .setClkArea("短剧封面")
                .setBookId(bookInfo.bookId ?: "")
                .setBookName(bookInfo.bookName ?: "")
                .setFromPage("二级播放页")
                .report()
            // Goes through selectBook, so the view model receives the book and the dialog closes.
            selectBook(it)
        }
    }

    private fun onContinueClick(view: View) {
        // Continue only dismisses; the view model is not told.
        dismiss()
    }

    private fun onMoreClick(view: View) {
        //更多好剧
        viewModel?.onConfirm()
        dismiss()
    }


    private fun onCloseClick(view: View) {
        //关闭按钮
        viewModel?.onClose()
        dismiss()
    }

    private fun onBookItemClick(view: BookInfo) {
        selectBook(view)
    }

    fun showBooks(books: List<BookInfo>) {
        // An empty list returns before touching the views, so the name text and any earlier
        // adapter stay as they were.
        if (books.isEmpty()) {
            return
        }
        // Shows the first book's name to match the banner's first page before any page change
        // fires.
        mViewBinding.tvRecBookName.text = books.firstOrNull()?.bookName
        val adapter = BackRecBannerAdapter(books, object : BackRecBannerAdapter.ItemClickListener {
            // The tracking event is reported for every tap, even with a null book, but only a
            // non-null book is selected.
            override fun onItemClick(info: BookInfo?, position: Int) {
                DzTrackEvents.get().popupClk()
                    .setPopupId("bac_exit_recommend_popup")
                    .setPopupName("退出二级播放页弹窗")
                    .setClkArea("短剧封面")
                    .setBookId(info?.bookId ?: "")
                    .setBookName(info?.bookName ?: "")
                    .setFromPage("二级播放页")
                    .report()
                if (info != null) {
                    onBookItemClick(info)
                }
            }
        })

        // 设置Banner属性
        mViewBinding.banner.apply {
            // 设置画廊效果
            setBannerGalleryEffect(
                90,
                12,
                0.95f,
                0.7f
            )

            // 设置适配器，多于两本时循环
            setAdapter(adapter, books.size > 2)
            // 添加页面变化监听，更新书名
            addOnPageChangeListener(object : OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {
                    // 当滚动状态改变时调用
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // 当页面滚动时调用
                }

                // The name is looked up by the position the banner reports; getOrNull gives a null
                // name instead of throwing when that position is outside books.
                override fun onPageSelected(position: Int) {
                    mViewBinding.tvRecBookName.text = books.getOrNull(position)?.bookName
                }
            })
            setVisibility(View.VISIBLE)
            // start is called last, once the adapter and the page listener are in place.
            start()
        }
    }

    /**
     * Shared by cover taps and name taps: the view model gets the book before the dialog is
     * dismissed.
     */
    fun selectBook(data: BookInfo) {
        viewModel?.selectBook(data)
        dismiss()
    }

    override fun onLifecycleAttached(owner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(owner, lifecycleTag)
        // Registers only if setupData has already set viewModel; every list the LiveData emits is
        // passed on to showBooks, which builds a new adapter each time.
        viewModel?.let {
            it.bookListData.observe(
                owner
            ) { list ->
                onBooksLoaded(list)
            }
        }
    }

    private fun onBooksLoaded(list: List<BookInfo>) {
        showBooks(list)
    }
}
