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

    override fun getPageTitle(): String = "我的"

    override fun isTitleBarVisible(): Boolean = false

    override fun observeAccountExit(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.observeAccountExit(lifecycleOwner, lifecycleTag)
        ProfileME.instance.accountExit().observe(lifecycleOwner) { }
    }

    override fun getPageLazyTag(): BaseLazyFragment.PageLazyTag = BaseLazyFragment.PageLazyTag.FRAGMENT_PERSONAL

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        super.observeViewModel(lifecycleOwner)
        viewModel.loginStatus.observe(lifecycleOwner, ::finishRefreshing)
        viewModel.loginState.observe(lifecycleOwner, ::finishLoadMore)
    }

    override fun loadData() {
        viewModel.refresh()
    }

    override fun getPageId(): String = "profile"

    override fun onResume() {
        super.onResume()
    }

    override fun initRefreshListener() {
        getRefreshLayout()?.let {
            it.setDzRefreshListener { }
        }
    }

    override fun initClickListener() {
        getHeaderView()?.let {
            setClickAction(it) { }
        }
    }

    /**
     * Runs on every loginStatus emission whatever its value, and always finishes the refresh with
     * false.
     */
    private fun finishRefreshing(loginStatus: Boolean) {
        getRefreshLayout()?.finishRefreshDefault(false)
    }

    /**
     * Only a false loginState acts here. A true value leaves the refresh layout untouched.
     */
    private fun finishLoadMore(loginState: Boolean) {
        if (!loginState) {
            // 仅在刷新中时停止刷新
            getRefreshLayout()?.takeIf { it.isRefreshing() }?.stopRefreshing()
        }
    }

    abstract fun getRefreshLayout() : DzSmartRefreshLayout?
    abstract fun getHeaderView() : View?
}
