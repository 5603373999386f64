/*
 * Base for the profile page fragments that fixes the page name, page id and lazy tag, and ends the
 * pull-to-refresh state of a subclass-supplied refresh layout when the view model's login values
 * change. Loading starts on first visibility through the view model's refresh. Subclasses supply
 * the refresh layout and the header view, and when either returns null the calls that use it are
 * skipped.
 */
package com.dz.business.profile.ui.page

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.profile.ProfileME
import com.dz.business.base.ui.BaseLazyFragment
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.profile.vm.ProfileVM

/**
 * 个人中心 base fragment，收敛公共事件与"我的"页固定配置
 */
abstract class ProfileBaseFragment<VB : ViewDataBinding, VM : ProfileVM> : BaseLazyFragment<VB, VM>() {

    override fun pageName(): String = "我的"

    fun isTitleBarVisible(): Boolean = false

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
        ProfileME.get().accountExit().observe(lifecycleOwner) { }
    }

    override fun getPageLazyTag(): BaseLazyFragment.PageLazyTag = BaseLazyFragment.PageLazyTag.FRAGMENT_PERSONAL

    override fun setupObservers() {
        val lifecycleOwner: LifecycleOwner = this
        // Every loginStatus emission, true or false, ends the refresh with
        // finishRefreshWithMore(false), and the value itself is ignored.
        mViewModel.loginStatus.observe(lifecycleOwner, ::finishRefreshing)
        mViewModel.getLoginState().observe(lifecycleOwner, ::finishLoadMore)
    }

    override fun onFirstVisible() {
        mViewModel.refresh()
    }

    override fun getPageId(): String = "profile"

    override fun onResume() {
        super.onResume()
    }

    open fun initRefreshListener() {
        getRefreshLayout()?.let {
            it.setDzRefreshListener { }
        }
    }

    open fun initClickListener() {
        getHeaderView()?.let {
            bindClick(it) { }
        }
    }

    private fun finishRefreshing(loginStatus: Boolean) {
        getRefreshLayout()?.finishRefreshWithMore(false)
    }

    private fun finishLoadMore(loginState: Boolean) {
        // Only a false login state acts, and then only while the layout is still refreshing, so a
        // true state leaves the layout as it is.
        if (!loginState) {
            // 仅在刷新中时停止刷新
            getRefreshLayout()?.takeIf { it.isRefreshing() }?.stopRefreshing()
        }
    }

    abstract fun getRefreshLayout() : DzSmartRefreshLayout?
    abstract fun getHeaderView() : View?
}
