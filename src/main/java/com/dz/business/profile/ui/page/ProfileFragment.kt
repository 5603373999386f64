/*
 * Builds the profile tab: a header with user info, a tab strip over a pager of three list
 * fragments, and an edit mode that locks the page. setupListeners wires the tabs, pull-to-refresh,
 * clicks and an editor bar. bindEvents listens on ProfileME for login changes, edit enablement and
 * edit state. The edit buttons here post the edit-state event and this fragment also observes it,
 * so every change of edit mode runs through showEditMode. showUser runs on load, when the VM's
 * loginStatus changes, and on login-change events.
 */
package com.dz.business.profile.ui.page

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.login.LoginUtil
import app.prefs.AppPrefs
import app.profile.editor.ProfileEditorBar
import app.profile.factory.ColorIds
import app.profile.factory.StringResourceIds
import app.util.DeviceInfo
import com.dz.business.base.R
import com.dz.business.base.profile.ProfileME
import com.dz.business.base.profile.ProfileMR
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.profile.databinding.ProfileFragmentBinding
import com.dz.business.profile.vm.ProfileVM
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.SimplePagerTitleView
import indicator.IndicatorHelper
import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import ui.pager.FragmentListAdapter

/**
 * 我的 tab：用户信息（1015）、设置入口，观看历史 / 追剧 / 点赞三个列表与编辑删除
 */
class ProfileFragment : ProfileBaseFragment<ProfileFragmentBinding, ProfileVM>() {

    /**
     * The list is created once, lazily. The same three instances feed the titles, the pager
     * adapter and showEditMode, so index i names the same list everywhere.
     */
    private val fragments: List<ProfileListBaseFragment<*, *>> by lazy {
        listOf(HistoryVideoFragment(), CollectVideoFragment(), LikedVideoFragment())
    }

    private var editorBar: ProfileEditorBar? = null

    override fun getRefreshLayout(): DzSmartRefreshLayout = mViewBinding.rootLayoutRefresh

    override fun getHeaderView(): View = mViewBinding.layoutUser

    override fun setupListeners() {
        super.setupListeners()
        initTabs()
        initRefreshListener()
        initClickListener()
        // The editor bar is attached with the host cast to AppCompatActivity; a host of any other
        // type passes null.
        editorBar = ProfileEditorBar(mViewBinding.layoutEdit).also {
            it.attach(activity as? AppCompatActivity, this)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // The header redraws whenever the VM's login status changes, separately from the
        // login-change event handled in bindEvents.
        mViewModel.loginStatus.observe(this) { showUser() }
    }

    override fun loadExtras() {
        showUser()
    }

    override fun bindEvents() {
        // 登录、退出后重新拉取用户信息
        ProfileME.get().onLoginChanged().observe(this) {
            showUser()
            // A login change redraws the header and also reloads the VM's data.
            mViewModel.refresh()
        }
        ProfileME.get().enableProfileEdit().observe(this) { enable ->
            mViewBinding.ivEditEnter.isEnabled = enable
            // When disabled, the edit icon is also dimmed to 40% opacity.
            mViewBinding.ivEditEnter.alpha = if (enable) 1f else 0.4f
        }
        ProfileME.get().setEditState().observe(this) { isEditMode ->
            showEditMode(isEditMode)
        }
    }

    override fun initRefreshListener() {
        getRefreshLayout().setDzRefreshListener {
            mViewModel.refresh()
            // Pull-to-refresh reloads the VM and also posts true on refreshProfileList for any
            // other listeners.
            ProfileME.get().refreshProfileList().post(true)
        }
    }

    override fun initClickListener() {
        // 未登录时点头像区域弹出登录
        bindClick(getHeaderView()) {
            // hasStoredFlag is the same test showUser uses to choose the logged-in layout, so a
            // tap opens the login dialog only while the header shows the login prompt.
            if (!DeviceInfo.hasStoredFlag()) {
                ProfileMR.get().loginDialog().setFrom("profile").start()
            }
        }
        bindClick(mViewBinding.ivSetting) {
            ProfileMR.get().profileSetting().start()
        }
        bindClick(mViewBinding.ivEditEnter) {
            // Edit mode is not switched directly here. The event is posted, and the observer in
            // bindEvents calls showEditMode along with any other observers.
            ProfileME.get().setEditState().post(true)
        }
        bindClick(mViewBinding.btnEditExit) {
            ProfileME.get().setEditState().post(false)
        }
    }

    private fun initTabs() {
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            // The count is always three, matching the fragments list.
            override fun getCount(): Int = fragments.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    normalColor = ContextCompat.getColor(context, ColorIds.common_80FFFFFF)
                    selectedColor = ContextCompat.getColor(context, ColorIds.common_FFFFFFFF)
                    text = fragments[index].pageName()
                    setPadding(DimenUtil.dpToPxInt(12), 0, DimenUtil.dpToPxInt(12), 0)
                    // Tapping a title moves the pager to that index.
                    setOnClickListener { mViewBinding.viewPager.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(ContextCompat.getColor(context, ColorIds.common_FFFFFFFF))
                }
        }
        mViewBinding.tabBar.setNavigator(navigator)
        IndicatorHelper.bind(mViewBinding.tabBar, mViewBinding.viewPager)
        // All three list pages stay within the off-screen limit, so switching tabs does not
        // rebuild them.
        mViewBinding.viewPager.offscreenPageLimit = fragments.size
        mViewBinding.viewPager.adapter = FragmentListAdapter(this, fragments.map { it as Fragment })
    }

    /**
     * 游客显示登录入口，已登录显示昵称与头像；两者都显示用户 id
     */
    private fun showUser() {
        val user = LoginUtil.userInfo
        if (DeviceInfo.hasStoredFlag()) {
            mViewBinding.tvName.text = user?.nickName
            // An empty avatar preference leaves the header with whatever image it already shows,
            // which may be the default or an earlier avatar.
            if (AppPrefs.avatar.isNotEmpty()) {
                mViewBinding.ivHeader.loadImage(AppPrefs.avatar, R.drawable.app_avatar)
            }
        } else {
            mViewBinding.tvName.text = getString(StringResourceIds.app_resource_login_in)
            mViewBinding.ivHeader.setImageResource(R.drawable.app_avatar)
        }
        // A user id of 42 shows "ID: 42". With no user, or no id, the text is cleared.
        mViewBinding.tvId.text = user?.userId?.let { "ID: $it" } ?: ""
    }

    private fun showEditMode(isEditMode: Boolean) {
        mViewBinding.groupEditTitle.visibility = if (isEditMode) View.VISIBLE else View.GONE
        mViewBinding.ivSetting.visibility = if (isEditMode) View.GONE else View.VISIBLE
        // The title names the list on the pager's current page at the moment the state changes.
        mViewBinding.tvEditTitle.text = fragments[mViewBinding.viewPager.currentItem].pageName()
        // While editing, swiping between lists and pull-to-refresh are both turned off; leaving
        // edit mode turns both back on.
        mViewBinding.viewPager.isUserInputEnabled = !isEditMode
        getRefreshLayout().setEnableRefresh(!isEditMode)
    }
}
