/*
 * Backs the list of favorited short dramas, built on ProfileListBaseVM. The base class gets its
 * data source through createRepository, which hands back one lazily built FavoriteVideosRepository
 * sharing the base callbackHolder. onItemShow reports a card-show event at most once per distinct
 * item key, using the inherited selectedIds set as memory. onDeleted reports a collect event with
 * false for each item checked at that moment.
 */
package com.dz.business.profile.vm

import com.dz.business.base.data.bean.BookInfo
import com.dz.business.profile.data.ProfileListEditBean
import com.dz.business.profile.data.ShelfVideoInfo
import com.dz.business.profile.repository.BaseListRepository
import com.dz.business.profile.repository.FavoriteVideosRepository
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import app.profile.factory.StringResourceIds
import app.util.BadgeHelper

/**
 * Description: 短剧收藏数据
 */

class FavoriteVideoVM :
    ProfileListBaseVM<ProfileListEditBean<ShelfVideoInfo>>() {
    /**
     * The lazy delegate builds the repository on first access, so every createRepository call
     * returns the same instance.
     */
    val repository: BaseListRepository<ProfileListEditBean<ShelfVideoInfo>> by lazy {
        FavoriteVideosRepository("我的", callbackHolder)
    }
    override fun createRepository(): BaseListRepository<ProfileListEditBean<ShelfVideoInfo>> {
        return repository
    }

    override fun appendItems(
        data: List<ProfileListEditBean<ShelfVideoInfo>>,
        append: Boolean
    ) {
        super.appendItems(data, append)
    }

    override val goHomeText: String
        get() = AppModule.getApplication().getString(StringResourceIds.app_you_haven_followed_any_series_yet)
    fun onItemShow(data: ProfileListEditBean<ShelfVideoInfo>) {
        val dataInfo = data.data
        // The key joins book id, name, position, chapter id, chapter name and page title; with
        // null data every field slot renders as "null", so all such items share one key per page
        // title.
        val itemKey = "${dataInfo?.bookId}_${dataInfo?.bookName}_${dataInfo?.bookPosition}_${dataInfo?.chapterId}_" +
                "${dataInfo?.chapterName}_${getPageTitle()}"
        if (!selectedIds.contains(itemKey)) {
            selectedIds.add(itemKey)
            DzTrackEvents.get()
                .cardShow()
                .setCornerTag(BadgeHelper.getBadgeText(dataInfo?.badgeType))
                .setItemType("短剧")
                .setBookId(dataInfo?.bookId)
                .setChapterNumber(dataInfo?.chapterId)
                .setBookName(dataInfo?.bookName)
                .setItemPos(dataInfo?.bookPosition)
                .setChapterId(dataInfo?.chapterId)
                .setSubItemName(dataInfo?.chapterName)
                .setFromPage("我的")
                .report()
        }
        // The set is wiped once it passes 5000 keys; after that, items already shown report again
        // on their next show.
        if (selectedIds.size > 5000) {
            clearSelectedIds()
        }
    }

    override fun onDeleted() {
        // Index is the item's position in the full items list, checked or not; e.g. checked items
        // at 0 and 3 report indexes 0 and 3.
        items.forEachIndexed { index, profileListEditBean ->
            if (profileListEditBean.isChecked) {
                // The cast to BookInfo? throws ClassCastException if a non-null item's data is not
                // a BookInfo at runtime.
                DzTrackEvents.get().userInteraction().trackCollect(
                    profileListEditBean.data as BookInfo?,
                    false, index, "我的"
                )
            }
        }
    }
}
