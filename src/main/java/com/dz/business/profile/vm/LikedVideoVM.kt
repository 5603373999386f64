/*
 * Backs the list of liked short dramas, built on ProfileListBaseVM. createRepository always
 * returns one lazily built LikedVideosRepository sharing the base callbackHolder. onItemShow
 * reports a card-show event at most once per distinct item key, kept in the inherited selectedIds
 * set. onDeleted sends a like event with false for each item checked when it runs.
 */
package com.dz.business.profile.vm

import com.dz.business.base.data.bean.BookInfo
import com.dz.business.profile.data.ProfileListEditBean
import com.dz.business.profile.data.ShelfVideoInfo
import com.dz.business.profile.repository.BaseListRepository
import com.dz.business.profile.repository.LikedVideosRepository
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import app.profile.factory.StringResourceIds
import app.util.BadgeHelper

class LikedVideoVM :
    ProfileListBaseVM<ProfileListEditBean<ShelfVideoInfo>>() {
    /**
     * Lazy creation means the repository exists only after the base class first calls
     * createRepository, and that instance is reused.
     */
    private val repository: BaseListRepository<ProfileListEditBean<ShelfVideoInfo>> by lazy {
        LikedVideosRepository("我的", callbackHolder)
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
        get() = AppModule.getApplication().getString(StringResourceIds.app_resource_no_liked_yet)
    fun onItemShow(data: ProfileListEditBean<ShelfVideoInfo>) {
        val dataInfo = data.data
        // With null data each slot renders as "null", so such items collapse into one key per page
        // title and report once.
        val itemKey =
            "${dataInfo?.bookId}_${dataInfo?.bookName}_${dataInfo?.bookPosition}_${dataInfo?.chapterId}_" +
                    "${dataInfo?.chapterName}_${getPageTitle()}"
        if (!selectedIds.contains(itemKey)) {
            selectedIds.add(itemKey)
            // The corner tag comes from BadgeHelper using badgeType, which may be null when data
            // is null.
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
        // Past 5000 keys the set is cleared, letting previously reported items report again.
        if (selectedIds.size > 5000) {
            clearSelectedIds()
        }
    }

    override fun onDeleted() {
        // Index is the position within all items, including unchecked ones.
        items.forEachIndexed { index, profileListEditBean ->
            if (profileListEditBean.isChecked) {
                // The cast to BookInfo? throws ClassCastException when non-null data is not a
                // BookInfo.
                DzTrackEvents.get().userInteraction().trackLike(
                    profileListEditBean.data as BookInfo?,
                    false, index, "我的"
                )
            }
        }
    }
}
