/*
 * Opens a full-screen activity that shows a RewardsFragment and hands it the url and entrance
 * source from the view model as fragment arguments. The page name and page id come from that
 * fragment when it provides them.
 */
package com.dz.business.web.ui.page

import android.os.Bundle
import com.dz.business.base.ui.BaseActivity
import com.dz.business.web.databinding.WebActivityRewardsBinding
import com.dz.business.web.vm.RewardsActivityVM
import com.dz.business.web.vm.UrlSource2
import com.dz.platform.common.base.ui.PageUI
import com.gyf.immersionbar.BarHide
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import app.track.PageNamed
import app.res2.ColorResources
import app.res2.ViewIds
import ui.fragment.BaseBindingFragment

@SensorsDataIgnoreTrackAppViewScreen
class RewardsActivity : BaseActivity<WebActivityRewardsBinding, RewardsActivityVM>() {
    /**
     * This is set only when onCreate builds the fragment, so after the activity is recreated from
     * saved state it stays null.
     */
    private var fragment: BaseBindingFragment<*, *>? = null
    private var rewardsVm: UrlSource2? = null

    override fun exitOnBackPressed() {
        finish()
    }

    override fun initData() {
        // Makes the status bar transparent and the navigation bar opaque black, with light icons
        // and light status text on both.
        with(getImmersionBar()) {
            transparentStatusBar()
            navigationBarColor(ColorResources.common_FF000000)
            navigationBarDarkIcon(false)
            statusBarDarkFont(false)
            hideBar(BarHide.FLAG_SHOW_BAR)
            init()
        }
    }

    override fun initListeners() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            val rewardsFragment = RewardsFragment().apply {
                arguments = Bundle().apply {
                    // rewardsVm is filled in loadPage, and while it is still null both the url and
                    // entranceSource keys are left out.
                    rewardsVm?.getUrl()?.let { putString("url", it) }
                    rewardsVm?.getEntranceSource()?.let {
                        putString("entranceSource", it)
                    }
                    // 全屏模式
                    putBoolean("isFullScreen", true)
                    // With false here, the fragment hides its bottom view in loadExtras.
                    putBoolean("bottomPadding", false)
                }
            }
            fragment = rewardsFragment
            supportFragmentManager.beginTransaction().apply {
                replace(ViewIds.fl_root, rewardsFragment)
                addToBackStack(null)
                commit()
            }
        }
    }

    override fun loadPage() {
        rewardsVm = mViewModel
    }

    override fun afterInit() {

    }

    /**
     * If fragment is null or is not PageNamed, the name falls back to the literal, which is also
     * what happens after recreation.
     */
    override fun pageName(): String = (fragment as? PageNamed)?.pageName() ?: "福利中心"

    override fun getPageId(): String {
        // If fragment is null or is not a PageUI, the interpolated null yields "rewards/null".
        return "rewards/${(fragment as? PageUI)?.getPageId()}"
    }
}
