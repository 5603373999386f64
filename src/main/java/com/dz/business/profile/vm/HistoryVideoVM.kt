/*
 * Backs the watch-history list, built on ProfileListBaseVM, whose repository is one lazily built
 * HistoryVideoRepository given the viewModelScope and base callbackHolder. onItemShow reports a
 * card-show event once per distinct item key, tracked in the inherited selectedIds set.
 */
package com.dz.business.profile.vm

import androidx.lifecycle.viewModelScope
import com.dz.business.profile.data.ProfileListEditBean
import com.dz.business.profile.repository.BaseListRepository
import com.dz.business.profile.repository.HistoryVideoRepository
import com.dz.business.repository.entity.HistoryEntity
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import app.profile.factory.StringResourceIds

/** Description: 观看记录界面VM
 */
class HistoryVideoVM : ProfileListBaseVM<ProfileListEditBean<HistoryEntity>>() {
    private val repository: BaseListRepository<ProfileListEditBean<HistoryEntity>> by lazy {
        // The repository receives viewModelScope, so work it launches there is cancelled when this
        // view model is cleared.
        HistoryVideoRepository("我的", viewModelScope, callbackHolder)
    }

    override val goHomeText: String
        get() = AppModule.getApplication().getString(StringResourceIds.app_no_browsing_history_yet)

    override fun createRepository(): BaseListRepository<ProfileListEditBean<HistoryEntity>> {
        return repository
    }

    fun onItemShow(data: ProfileListEditBean<HistoryEntity>) {
        val dataInfo = data.data
        // The key uses book id, name, current position, current chapter id and page title; the
        // chapter name is left out here.
        val itemKey =
            "${dataInfo?.bid}_${dataInfo?.book_name}_${dataInfo?.cur_pos}_${dataInfo?.cur_cid}_${getPageTitle()}"
        if (!selectedIds.contains(itemKey)) {
            // The key is recorded even when data is null, but the event below is only sent for
            // non-null data.
            selectedIds.add(itemKey)

            //上报代码
            dataInfo?.let {
                DzTrackEvents.get()
                    .cardShow()
                    .setItemType("短剧")
                    .setBookId(dataInfo?.bid)
                    .setChapterNumber(dataInfo?.cur_cid)
                    .setBookName(dataInfo?.book_name)
                    .setItemPos(dataInfo?.cur_pos)
                    .setChapterId(dataInfo?.cur_cid)
                    .setSubItemName(dataInfo?.cur_cname)
                    .setFromPage("我的")
                    .report()
            }
        }
        // The set is wiped past 5000 keys, so earlier items can report again afterwards.
        if (selectedIds.size > 5000) {
            clearSelectedIds()
        }
    }
}
