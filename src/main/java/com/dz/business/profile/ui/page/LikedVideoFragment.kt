/*
 * Shows the liked short-drama list using the same collect-page binding, FavoriteVideoItemComp
 * cells and page id as the favorites page. LikedVideoVM is cast to EditableListView in
 * setupListeners and stored in presenter. Cell delete and selection callbacks are forwarded to it.
 * Tapping a card reports a click event, starts a tracking page for the play detail screen and
 * launches playback of the book and chapter. Exposure tracking on the recycler starts after setup.
 */
package com.dz.business.profile.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.profile.factory.StringResourceIds
import app.setting.ListSelectable
import app.track2.TrackManager
import app.util.BadgeHelper
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.profile.ProfileME
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.profile.data.ProfileListEditBean
import com.dz.business.profile.data.ShelfVideoInfo
import com.dz.business.profile.databinding.ProfileFragmentCollectBinding
import com.dz.business.profile.ui.component.FavoriteVideoItemComp
import com.dz.business.profile.vm.EditableListView
import com.dz.business.profile.vm.LikedVideoVM
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.ExposureTracker
import exposure.RecyclerCell

class LikedVideoFragment :
    ProfileListBaseFragment<ProfileFragmentCollectBinding, LikedVideoVM>(),
    ListSelectable<ProfileListEditBean<ShelfVideoInfo>> {

    /**
     * Stays null until setupListeners runs, so before then the forwarding methods below do
     * nothing.
     */
    var presenter: EditableListView<ProfileListEditBean<ShelfVideoInfo>>? = null
    /**
     * This returns the same page id string as CollectVideoFragment.
     */
    override fun getPageId(): String = "favorite_profile"
    var recyclerHelper = ExposureTracker()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun pageName(): String {
        return AppModule.application.getString(StringResourceIds.app_resource_like_profile)
    }

    override fun createItem(data: Any?): RecyclerCell<*>? {
        // Non-ProfileListEditBean data, including null, gets no cell. The fragment is the action
        // listener, so item actions reach the ListSelectable methods below.
        return (data as? ProfileListEditBean<*>)?.let {
            val cell = RecyclerCell<Any>()
            cell.viewClass = FavoriteVideoItemComp::class.java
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

    override fun setupListeners() {
        // This is an unchecked cast. It is assigned before super.setupListeners() so that
        // getListViewModel() already returns it during the base setup.
        presenter = mViewModel as EditableListView<ProfileListEditBean<ShelfVideoInfo>>
        super.setupListeners()
        // Exposure tracking begins only after the base setup has run.
        recyclerHelper.postStartExposure(mViewBinding.recyclerView)
    }

    override fun onItemDelete(data: ProfileListEditBean<ShelfVideoInfo>) {
        presenter?.removeItem(data)
    }

    override fun setItemSelected(data: ProfileListEditBean<ShelfVideoInfo>, selected: Boolean) {
        presenter?.setItemSelected(data, selected)
    }

    override fun onItemSelect(data: ProfileListEditBean<ShelfVideoInfo>) {
        // The branch runs when bookId is null or empty. Example: "" gives true, then false, then
        // true, and returns, while "b1" gives false, then true, then false, and continues.
        if (!data.data?.bookId.isNullOrEmpty().not()) {
            LogUtil.error("PersonalVideoListFragment", "${pageName()} bookId is null or empty")
            return
        }
        LogUtil.debug("PersonalVideoListFragment", "data.data?.bookPosition" + data.data?.bookPosition.toString())

        // chapterId fills both the chapter number and the chapter id, and the badge type becomes
        // corner-tag text.
        DzTrackEvents.get().clickCard()
            .setCornerTag(BadgeHelper.getBadgeText(data.data?.badgeType))
            .setItemPos(data.data?.bookPosition)
            .setBookId(data.data?.bookId)
            .setChapterNumber(data.data?.chapterId)
            .setBookName(data.data?.bookName)
            .setItemType("短剧")
            .setChapterId(data.data?.chapterId)
            .setSubItemName(data.data?.chapterName)
            .setClkType("手动")
            .setFrom4("我的")
            .report()
        // source page info for tracking on the play detail page
        val info = PageMapInfo("我的", "收藏", null, "我的")
        // This is registered before the detail screen starts. The info object is the same labels
        // used on the collect page, and it is passed as both source entries.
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
        intent.bid = data.data?.bookId
        intent.cid = data.data?.chapterId
        intent.start()
    }

    /**
     * This marks the item checked, posts true to the profile edit-state event and always returns
     * true.
     */
    override fun isItemSelected(data: ProfileListEditBean<ShelfVideoInfo>): Boolean {
        data.isChecked = true
        ProfileME.get().setEditState().post(true)
        return true
    }

}
