/*
 * Shows the watch-history list, built from HistoryEntity records wrapped in ProfileListEditBean
 * and drawn by HistoryVideoItemComp. HistoryVideoVM, cast to EditableListView in setupListeners
 * and kept in presenter, backs the list. Cell delete and selection callbacks are forwarded to it.
 * Tapping a row reports a click from the entity's current position and chapter, starts a tracking
 * page for the play detail screen and resumes playback at the entity's current chapter.
 */
package com.dz.business.profile.ui.page

import app.profile.factory.StringResourceIds
import app.setting.ListSelectable
import app.track2.TrackManager
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.profile.ProfileME
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.profile.data.ProfileListEditBean
import com.dz.business.profile.databinding.ProfileFragmentHistoryBinding
import com.dz.business.profile.ui.component.HistoryVideoItemComp
import com.dz.business.profile.vm.EditableListView
import com.dz.business.profile.vm.HistoryVideoVM
import com.dz.business.repository.entity.HistoryEntity
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell

class HistoryVideoFragment :
    ProfileListBaseFragment<ProfileFragmentHistoryBinding, HistoryVideoVM>(),
    ListSelectable<ProfileListEditBean<HistoryEntity>> {

    /**
     * Stays null until setupListeners runs, so before then the forwarding methods below do
     * nothing.
     */
    var presenter: EditableListView<ProfileListEditBean<HistoryEntity>>? = null

    override fun pageName(): String {
        return AppModule.application.getString(StringResourceIds.app_resource_watch_history)
    }

    override fun createItem(data: Any?): RecyclerCell<*>? {
        // Returns null for anything that is not a ProfileListEditBean. The fragment is the action
        // listener, so item actions reach onItemDelete, setItemSelected and onItemSelect.
        return (data as? ProfileListEditBean<*>)?.let {
            val cell = RecyclerCell<Any>()
            cell.viewClass = HistoryVideoItemComp::class.java
            cell.viewData = it
            cell.actionListener = this
            cell
        }
    }

    override fun getListViewModel(): EditableListView<*>? {
        return presenter
    }

    override fun getLayoutRes(): Int {
        return DimenUtil.dpToPxInt(70)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return mViewBinding.recyclerView
    }

    override fun getRefreshLayout(): DzSmartRefreshLayout {
        return mViewBinding.layoutRefresh
    }

    override fun finishRefresh(isSuccess: Boolean) {
        // A refresh also ends any pending load-more, with the same success flag.
        super.finishRefresh(isSuccess)
        finishLoadMore(isSuccess)
    }

    override fun setupListeners() {
        // This is an unchecked cast, done before super.setupListeners() so that getListViewModel()
        // returns it during the base setup.
        presenter = mViewModel as EditableListView<ProfileListEditBean<HistoryEntity>>
        super.setupListeners()
    }

    override fun onItemDelete(data: ProfileListEditBean<HistoryEntity>) {
        presenter?.removeItem(data)
    }

    override fun setItemSelected(data: ProfileListEditBean<HistoryEntity>, selected: Boolean) {
        presenter?.setItemSelected(data, selected)
    }

    override fun onItemSelect(data: ProfileListEditBean<HistoryEntity>) {
        // The branch runs when bid is null or empty: "" gives isNullOrEmpty true, then not()
        // false, then ! true, and the method returns.
        if (!data.data?.bid.isNullOrEmpty().not()) {
            LogUtil.error("PersonalVideoListFragment", "${pageName()} bookId is null or empty")
            return
        }
        LogUtil.debug("PersonalVideoListFragment", "data.data" + data.data.toString())
        // The guard above already rejects a null entity, so this block runs for every row that got
        // past it.
        data.data?.let {
            // cur_cid is reported both as chapter number and as chapter id.
            DzTrackEvents.get().clickCard().setItemPos(it.cur_pos)
                .setBookId(it.bid)
                .setChapterNumber(it.cur_cid)
                .setBookName(it.book_name)
                .setItemType("短剧")
                .setChapterId(it.cur_cid)
                .setSubItemName(it.cur_cname)
                .setClkType("手动")
                .setFrom4("我的")
                .report()
            // source page info for tracking on the play detail page
            val info = PageMapInfo("我的", "历史", null, "我的")
            TrackManager.startPage(
                PageTrackInfo(
                    "二级播放页",
                    PageMapInfo(null, null, null, "二级播放页"),
                    info,
                    info
                )
            )

            val intent = DetailMR.get().playDetail()
            intent.type = 0
            intent.bid = data.data?.bid
            // Playback resumes at the entity's current chapter, not at the first one.
            intent.cid = it.cur_cid
            intent.start()
        }
    }

    /**
     * This marks the item checked, posts true to the profile edit-state event and always returns
     * true, whatever the item's prior state.
     */
    override fun isItemSelected(data: ProfileListEditBean<HistoryEntity>): Boolean {
        data.isChecked = true
        ProfileME.get().setEditState().post(true)
        return true
    }
}
