/*
 * Hosts the bottom-tab screen. loadPage asks MainActVM for the tab list and gives it both to a
 * pager, through TabPagerAdapter, and to the bottom bar, which starts on the VM's selected index.
 * When a tab is checked in the bar, onTabChecked records the page id, tells the VM, switches the
 * pager and posts the selection. Each selection, and each guide tip the VM delivers, restarts one
 * delayed guide task, so at most one task is pending, and onDestroy removes it. The VM also
 * observes this activity's lifecycle.
 */
package com.dz.business.main.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.contract.PlaybackController
import app.contract2.SplashService
import app.main.tabs.TabPagerAdapter
import app.prefs.AppPrefs
import app.ui.event.ItemEventListener
import com.dz.business.base.main.MainME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.main.databinding.MainActivityBinding
import com.dz.business.main.vm.MainActVM
import com.dz.platform.common.base.ui.PageUI
import home.pullup.PullUpBookContract
import locator.ServiceLocator
import priority.PriorityTaskManager
import view.RecommendView

/**
 * 首页：底部 tab（首页 / 推荐 / 福利 / 搜索 / 我的）切换各 tab 的页面
 */
class MainActivity : BaseActivity<MainActivityBinding, MainActVM>() {

    /**
     * 当前选中 tab 的类型
     */
    private var currentTabPage = ""

    /**
     * 底部引导气泡的延时任务
     */
    private var guideTask: Runnable? = null

    /**
     * The page id carries the selected tab's page, e.g. "main/home" or "main/for_you", which
     * popups check before showing.
     */
    override fun getPageId(): String = "main/$currentTabPage"

    override fun initObservers() {
        super.initObservers()
        // 页面销毁（含切换语言时重建）时 VM 清掉 tab 列表，重建后的页面拿到新的 tab Fragment
        lifecycle.addObserver(mViewModel)
        // When the VM posts a tip, the tip is shown and the guide timer restarts for the tab
        // currently selected in the bottom bar.
        mViewModel.guideTipLiveData.observeData(this) { tip ->
            mViewModel.showGuideTip(tip)
            scheduleGuideTip(mViewBinding.bottomBar.currentTabPosition)
        }
    }

    override fun initListeners() {
        // Tab changes flow only through onItemChecked. Plain clicks and expansion are ignored
        // here, and a long click only posts a double-click event for the tab's type.
        mViewBinding.bottomBar.addOnTabSelectedListener(object : ItemEventListener {
            override fun onItemClick(position: Int) {
            }

            override fun onItemLongClick(position: Int) {
                // 连续点击当前 tab
                mViewModel.getTabItem(position)?.let { MainME.proxy.onTabDoubleClick().post(it.tabType) }
            }

            override fun onItemChecked(position: Int, view: View, isChecked: Boolean) {
                onTabChecked(position)
            }

            override fun onItemExpanded(position: Int, expanded: Boolean) {
            }
        })
    }

    override fun loadPage() {
        // The tab list is reset before it is read, so the adapter and the bottom bar are built
        // from a fresh list each time the page loads.
        mViewModel.resetTabs()
        val tabs = mViewModel.getTabItemsList()
        // With swiping off, only the bottom bar can change the visible tab.
        mViewBinding.viewPager.isUserInputEnabled = false
        // 切走的 tab 页面留在缓存里不回收：TabPagerAdapter 每次交出同一个 Fragment，回收后不能再建
        (mViewBinding.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(tabs.size)
        mViewBinding.viewPager.adapter = TabPagerAdapter(this, tabs)
        mViewBinding.bottomBar.defaultPosition = mViewModel.selectedTabIndexState
        mViewBinding.bottomBar.setTabItems(tabs)
        // 拉书：首页创建时开始计时，归因拿到的书由它打开
        PullUpBookContract.service?.onActivityAttached(this)
        // 冷启动归因
        SplashService.get()?.setLaunchEnabled()
        // 推送 token 上报
        PlaybackController.instance?.uploadPushToken()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each new intent sets a tab-click listener on the VM. When the listener reports a
        // non-null index, the bar selects it with false, unlike handleRewardsGuide, which passes
        // true.
        mViewModel.setTabClickListener { tabIndex, _, _ ->
            tabIndex?.let { mViewBinding.bottomBar.setSelect(it, false) }
        }
    }

    private fun onTabChecked(position: Int) {
        val item = mViewModel.getTabItem(position) ?: return
        // The page id uses the tab fragment's own getPageId when the fragment is a PageUI, and
        // otherwise the tab type. A plain fragment on the "rewards" tab therefore gives
        // getPageId() the value "main/rewards".
        currentTabPage = (item.tab_fragment as? PageUI)?.getPageId() ?: item.tabType
        mViewModel.selectTab(position)
        // Passing false makes the pager jump straight to the page without smooth scrolling.
        mViewBinding.viewPager.setCurrentItem(position, false)
        if (item.tabType == "rewards") {
            AppPrefs.bottomGuideEnteredRewardsToday = true
        }
        // The selection is posted only after the VM, the pager and the rewards flag have been
        // updated.
        MainME.proxy.onTabSelected().post(item)
        scheduleGuideTip(position)
    }

    /**
     * 底部引导气泡：配置可用时，在当前 tab 停留到时间后排进弹窗队列
     */
    private fun scheduleGuideTip(position: Int) {
        // Any pending tip is cancelled before anything else is decided, so a hidden bottom bar
        // leaves no task queued and repeated selections never stack timers.
        guideTask?.let { mViewBinding.bottomBar.removeCallbacks(it) }
        guideTask = null
        if (!mViewModel.isBottomBarVisible()) return
        val task = Runnable {
            // When createTabView returns null, nothing is queued and the task simply ends.
            mViewModel.createTabView(position, true)?.let {
                // The tip is added to the priority queue and the queue is asked to run, rather
                // than being shown directly.
                PriorityTaskManager.addTask(it)
                PriorityTaskManager.executeTask()
            }
        }
        guideTask = task
        // The delay is in milliseconds. If getTabTimestamp returns 5000, the tip is queued five
        // seconds after the tab was chosen, unless another selection cancels it first.
        mViewBinding.bottomBar.postDelayed(task, mViewModel.getTabTimestamp())
    }

    /**
     * 气泡指向的福利 tab，没有福利 tab 时为 null
     */
    fun getGuideAnchorView(): View? {
        // Uses the first tab whose type is "rewards"; indexOfFirst gives -1 when there is none.
        val index = mViewModel.getTabItemsList().indexOfFirst { it.tabType == "rewards" }
        return if (index < 0) null else mViewBinding.bottomBar.getTabView(index)
    }

    /**
     * 点击底部引导气泡：把引导参数交给福利页，切到福利 tab
     */
    fun handleRewardsGuide(param: String) {
        val index = mViewModel.getTabItemsList().indexOfFirst { it.tabType == "rewards" }
        if (index < 0) return
        // If ServiceLocator has no RecommendView, the param is dropped, but the rewards tab is
        // still selected.
        ServiceLocator.get(RecommendView::class.java)?.setTitle(param)
        mViewBinding.bottomBar.setSelect(index, true)
    }

    override fun onPause() {
        // 离开首页时，拉书弹窗若还在等待，再尝试一次
        PullUpBookContract.service?.onActivityDetached(this)
        super.onPause()
    }

    override fun exitOnBackPressed() {
        // The exit event is posted before the base class handles the back press.
        MainME.proxy.appExit().post(0)
        super.exitOnBackPressed()
    }

    override fun onDestroy() {
        // Removes a pending tip so its runnable does not run after the activity is destroyed.
        guideTask?.let { mViewBinding.bottomBar.removeCallbacks(it) }
        super.onDestroy()
    }
}
