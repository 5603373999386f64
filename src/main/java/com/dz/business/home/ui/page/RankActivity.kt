/*
 * Shows ranking columns from RankActivityVM in rankCamp and reports card clicks and exposures.
 * Each non-empty delivery of rankTitlesLiveData installs a new ExposureTracker, sets up the column
 * at the view model's selected index and attaches a RankCardListener. A click reports a card
 * event, starts page tracking and opens play detail with the book and chapter ids. Exposures are
 * deduplicated through exposedKeys, which is cleared once it holds more than 500 keys.
 */
package com.dz.business.home.ui.page

import androidx.lifecycle.Observer
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.RankTitle
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.home.data.ColumnInfo
import com.dz.business.base.ui.BaseActivity
import com.dz.business.home.databinding.HomeRankActivityBinding
import com.dz.business.home.ui.component.card.rank.RankCardComp
import com.dz.business.home.vm.RankActivityVM
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.LogUtil
import app.action.ActionListenerOwner
import app.track2.TrackManager
import app.util.BadgeHelper
import exposure.ExposureTracker

class RankActivity : BaseActivity<HomeRankActivityBinding, RankActivityVM>() {

    override fun pageName(): String {
        return "排行榜"
    }

    override fun getPageId(): String {
        return "rank"
    }

    override fun initData() {
    }

    override fun loadPage() {
    }

    override fun initListeners() {
        // The activity is the lifecycle owner, so deliveries stop when it is destroyed.
        mViewModel.rankTitlesLiveData.observe(this, Observer { value ->
            onCardsLoaded(value)
        })
    }

    private fun onCardsLoaded(items: List<RankTitle>?) {
        // A null or empty list leaves the column that is already shown untouched.
        if (items.isNullOrEmpty()) return
        mViewBinding.rankCamp.dzExposeRvItemUtil = ExposureTracker()
        // Only rankVos is filled in; the initial tab comes from getSelectedIndex.
        mViewBinding.rankCamp.setupColumn(ColumnInfo(
            rankVos =items,
            ), mViewModel.getSelectedIndex())
        // 设置卡片事件监听
        (mViewBinding.rankCamp as ActionListenerOwner<RankCardComp.RankCardActionListener>).setActionListener(RankCardListener(this))
    }

    // 跟踪已曝光的项目
    private val exposedKeys = mutableSetOf<String>()

    /**
     * Keeps the activity so it can read pageName and share the activity's exposedKeys set; as a
     * nested class it can reach the activity's private members.
     */
    private class RankCardListener(private val activity: RankActivity) :
        RankCardComp.RankCardActionListener {
        override fun onItemClick(bookInfo: BookInfo?, columnTitle: String) {

            // chapterId feeds both the chapter number and the chapter id of the click event.
            DzTrackEvents.get().clickCard().setCornerTag(BadgeHelper.getBadgeText(bookInfo?.badgeType)).setItemPos(
                bookInfo?.bookPosition
            ).setBookId(bookInfo?.bookId)
                .setChapterNumber(bookInfo?.chapterId)
                .setBookName(bookInfo?.bookName)
                .setItemType("短剧")
                .setChapterId(bookInfo?.chapterId)
                .setSubItemName(bookInfo?.chapterName)
                .setClkType("手动")
                .setFrom4(activity.pageName())
                .report()

            // The rank page is passed as both of the source arguments of the play page's tracking
            // info.
            val sourcePageInfo = PageMapInfo(page_name = activity.pageName())
            val pageTrackInfo = PageTrackInfo(
                "二级播放页",
                PageMapInfo(page_name = "二级播放页"),
                sourcePageInfo,
                sourcePageInfo,
            )
            // Page tracking starts before navigation begins.
            TrackManager.startPage(pageTrackInfo)

            val navigation = DetailMR.get().playDetail()
            navigation.setBid(bookInfo?.bookId)
            navigation.setCid(bookInfo?.chapterId)
            // Null ids are passed to setBid and setCid unchanged.
            navigation.start()
        }

        override fun onItemExpose(bookInfo: BookInfo?, columnTitle: String,columnIndex: String) {
            // A null book is logged and never adds a key, so it is not counted as exposed.
            if (bookInfo == null ) {
                LogUtil.e("BaseActivity", "trackExposeData: bookInfo and imageInfo are both null")
                return
            }
            val bookId = bookInfo!!.bookId
            val bookName = bookInfo!!.bookName
            val bookPosition = bookInfo!!.bookPosition
            val chapterId = bookInfo!!.chapterId
            val chapterName = bookInfo!!.chapterName
            val pageName = activity.pageName()
            val columnTitle = columnTitle
            val columnIndex = columnIndex
            // 生成唯一 key
            val exposureKey = listOf(
                bookId, bookName, bookPosition, chapterId,
                chapterName, pageName, columnTitle, columnIndex
            ).joinToString("_")
            // Each key joins eight fields with "_", for example b1_X_3_c9_E1_排行榜_Hot_0, and null
            // fields become "null". The same book in another column gets a different key and is
            // reported again.
            if (!activity.exposedKeys.contains(exposureKey)) {
                activity.exposedKeys.add(exposureKey)
                LogUtil.d("BaseActivity", "trackExposeData: $exposureKey  columntite $columnTitle  ")
                DzTrackEvents.get()
                    .cardShow()
                    .setCornerTag(BadgeHelper.getBadgeText(bookInfo.badgeType))
                    .setItemType("短剧")
                    .setBookId(bookInfo.bookId)
                    .setChapterNumber(bookInfo.chapterId)
                    .setBookName(bookInfo.bookName)
                    .setItemPos(bookInfo.bookPosition)
                    .setChapterId(bookInfo.chapterId)
                    .setSubItemName(bookInfo.chapterName)
                    .setExposureId(columnTitle)
                    .setExposureKey(columnIndex)
                    .setFromPage("排行榜")
                    .report()
            }
            // 限制集合大小
            if (activity.exposedKeys.size > 500) {
                // The size is checked after the add, so the 501st key clears the whole set, and
                // cards seen earlier can be reported once more.
                resetExposures()
            }
        }

        private fun resetExposures() {
            activity.clearExposedKeys()
        }

        override fun onDataRendered() {
        }
    }

    /**
     * Called only from resetExposures, through the listener's activity reference.
     */
    private fun clearExposedKeys() {
        exposedKeys.clear()
    }

}
