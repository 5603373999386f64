/*
 * Drives the main screen's bottom tab bar. resetTabs builds the tab configuration, with a rewards
 * tab only when AppPrefs.hasWelfare is set, and picks the starting tab from the route intent or
 * the earlier selection. It then starts page tracking and builds the tab item list, whose
 * fragments come from ServiceLocator. It also fetches the bottom guide bubble config and publishes
 * it through guideTipLiveData, and createTabView decides whether a guide dialog may be built,
 * checking daily limits kept in AppPrefs. tabConfig, tabItemList and selectedTabName are shared
 * state, so resetTabs has to run before getTabItemsList, getTabItem or selectTab return anything,
 * and onDestroy empties tabItemList.
 */
package com.dz.business.main.vm

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import app.bottombar.BottomBarHost
import com.dz.business.base.data.bean.NavigationConf
import com.dz.business.base.data.bean.TabBean
import com.dz.business.base.home.data.BottomGuideTipVo
import com.dz.business.base.main.MainMR
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.vm.PageVM
import com.dz.business.main.network.MainNetwork
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import com.dz.platform.common.base.ui.PageUI
import com.dz.platform.common.base.ui.dialog.PDialogComponent

import config2.ReaderConfig
import dialog.TaskHomeBottomTabGuideDialog
import contract.ForYouFragmentApi
import app.ui.fragment.FragmentProvider
import app.host.HostFragmentProvider
import livedata.LiveDataHolder
import locator.ServiceLocator
import app.pendant.StorePendantHost
import app.prefs.AppPrefs
import priority.PriorityTaskManager
import app.resource2.ColorResources
import app.resource2.DrawableIds
import app.resource2.MainTabIconProvider
import app.resource2.StringRes
import app.route.PopupDialogs
import app.track2.TrackManager
import view.RecommendView

class MainActVM : PageVM<MainIntent>(),
    BottomBarHost {
    private val tag: String = "main_vm_tag"
    /**
     * Set only by resetTabs and null until then; while it is null, initTabList returns an empty
     * list and selectTab changes nothing.
     */
    private var tabConfig: TabBean? = null

    /**
     * 记录当前选中的tab名称
     */
    private var selectedTabName: String = ""

    /**
     * 底部引导气泡配置
     */
    private var guideTip: BottomGuideTipVo? = null

    // 使用接口类型的属性
    override var selectedTabIndexState: Int = when (AppPrefs.landingPageLocalLazy) {
        // Maps landingPageLocalLazy 1, 2 and 3 to positions 0, 1 and 2, and any other value to 0.
        // Position 2 is rewards when the welfare tab exists and search otherwise. resetTabs
        // overwrites this when the resolved tab matches an entry.
        1 -> 0
        2 -> 1
        3 -> 2
        else -> 0
    }

    // 底部引导气泡
    override val guideTipLiveData: LiveDataHolder<BottomGuideTipVo>
        get() = guideTipState

    /**
     * Cache of built tab items. createTabFragment looks fragments up here by tabType, so
     * rebuilding the list keeps the same fragment instances.
     */
    private var tabItemList: ArrayList<BottomBarLayout.TabItemBean> = arrayListOf()

    /**
     * Backing holder for guideTipLiveData; it is fed by requestBottomGuide and onGuideTipResponse.
     */
    private val guideTipState = LiveDataHolder<BottomGuideTipVo>()

    /**
     * Builds the list lazily on first use. While tabConfig is still null the result is empty, so
     * the next call tries again.
     */
    override fun getTabItemsList(): ArrayList<BottomBarLayout.TabItemBean> {
        if (tabItemList.size > 0) {
            return tabItemList
        }
        tabItemList = initTabList()
        return tabItemList

    }

    /**
     * Resolves the target tab and passes its position in tabItemList, plus the route channel and
     * column, to block. If no item has that tabType, for example when the resolved name is "",
     * block still runs with a null index.
     */
    override fun setTabClickListener(block: (tabIndex: Int?, channel: Int?, column: String?) -> Unit) {

        var selectedTab = resolveSelectedTab()
        LogUtil.logd(tag,
            "onNewIntent resolveSelectedTab $selectedTab routeIntent?.routeSource ${getRouteIntent()?.routeSource}")
        if (selectedTab != null) {
            // The index is null when no item has the resolved tabType.
            val index = tabItemList.find { it.tabType == selectedTab }?.let { tabItemList.indexOf(it) }
            block(index, getRouteIntent()?.channel, getRouteIntent()?.column)
        }

        getRouteIntent()?.subParam?.let {
            ServiceLocator.get(RecommendView::class.java)?.setTitle(it)
            // Cleared after use so the title is set only once; resetTabs reads the same field.
            getRouteIntent()?.subParam = null
        }
    }

    override fun getCurrentTabTag(): String {
        return selectedTabName
    }

    override fun getTabTimestamp(): Long {
        // homeShowDelay is in seconds, clamped to 1..60, then turned into milliseconds: 90 gives
        // 60000, while 0 or null gives 1000.
        return (guideTip?.homeShowDelay?.coerceIn(1, 60) ?: 1).toLong() * 1000

    }

    override fun isBottomBarVisible(): Boolean {
        // The result comes only from canScheduleGuide: config validity, whether the user entered
        // rewards today, and the daily count.
        return canScheduleGuide(guideTip)
    }

    override fun resetTabs() {
        LogUtil.logd(tag, "init")
        var tabBean: TabBean?

        tabBean = if (AppPrefs.hasWelfare) {
            // The welfare variant has five tabs with rewards at position 2; the other has four,
            // with search at position 2.
            TabBean(
                listOf(
                    NavigationConf(getResString(StringRes.app_resource_tab_home),
                        "home"),
                    NavigationConf(getResString(StringRes.app_resource_tab_for_you),
                        "forYou"),
                    NavigationConf(getResString(StringRes.app_resource_tab_rewards),
                        "rewards"),
                    NavigationConf(getResString(StringRes.app_resource_tab_search),
                        "search"),
                    NavigationConf(getResString(StringRes.app_resource_tab_profile),
                        "profile")
                ), 0)
        } else {
            TabBean(
                listOf(
                    NavigationConf(getResString(StringRes.app_resource_tab_home),
                        "home"),
                    NavigationConf(getResString(StringRes.app_resource_tab_for_you),
                        "forYou"),
                    NavigationConf(getResString(StringRes.app_resource_tab_search),
                        "search"),
                    NavigationConf(getResString(StringRes.app_resource_tab_profile),
                        "profile")
                ), 0)
        }


        // Must be assigned before the selection loop and initTabList below, which both read
        // tabConfig.
        tabConfig = tabBean
        // A tab selected earlier wins, so calling resetTabs again keeps the user's current tab.
        val selectedTab = resolveInitialTab()


        LogUtil.logd(tag, "init selectedTab $selectedTab routeIntent?.routeSource ${getRouteIntent()?.routeSource}")
        tabConfig?.tabList?.let {
            if (selectedTab != null) {
                // If nothing matches, for example "rewards" without the welfare tab, or a null
                // selectedTab, selectedTabIndexState keeps its earlier value.
                for ((index, tabInfo) in it.withIndex()) {
                    if (TextUtils.equals(tabInfo.tabType, selectedTab)) {
                        selectedTabIndexState = index
                    }
                }

            }
        }
        var fromPageMapInfo: PageMapInfo? = null
    val sourceField = getRouteIntent()?.routeSource
        // The source page is recorded only when routeSource is non-empty; the same object fills
        // both from-fields of PageTrackInfo.
        if (!TextUtils.isEmpty(sourceField)) {
            fromPageMapInfo = PageMapInfo(page_name = sourceField)
        }
        // A null or unknown selectedTab is tracked as 首页, even when selectedTabIndexState points
        // at another tab from the landing-page default.
        val pageId = when (selectedTab) {
            "home" -> "首页"
            "forYou" -> "推荐"
            "search" -> "搜索"
            "profile" -> "我的"
            "rewards" -> "福利"
            else -> "首页"
        }
        val pCurrentMapInfo = PageMapInfo(tab = pageId, page_name = pageId)
        val pageTrackInfo = PageTrackInfo(pageId, pCurrentMapInfo, fromPageMapInfo, fromPageMapInfo)
        TrackManager.startPage(pageTrackInfo)

        // initTabList runs before the assignment, so createTabFragment can still reuse fragments
        // from the old list.
        tabItemList = initTabList()

        getRouteIntent()?.subParam?.let {
            ServiceLocator.get(RecommendView::class.java)?.setTitle(it)
            getRouteIntent()?.subParam = null
        }
        // The request is asynchronous; its result arrives later through guideTipLiveData.
        requestBottomGuide()
        trackPrivacyPopup()
    }

    /**
     * 获取资源字符串
     */
    private fun getResString(resId: Int): String {
        return AppModule.getApplication().getString(resId)
    }

    /**
     * 获取Tab的id
     */
    private fun getTabDuration(tabType: String): Long {
        // Returns a fixed number per tab type, which initTabList stores as tabId; unknown types
        // share 10000 with home.
        return when (tabType) {
            "home" -> 10000L
            "rewards" -> 30000L
            "forYou" -> 20000L
            "search" -> 40000L
            "profile" -> 50000L
            else -> 10000L
        }
    }

    /**
     * 初始化Tab列表
     */
    private fun initTabList(): ArrayList<BottomBarLayout.TabItemBean> {
        LogUtil.logd(tag, "initTabList:")
        val tempList: ArrayList<BottomBarLayout.TabItemBean> = ArrayList()
        if (tempList.size > 0) {
            return ArrayList()
        }
        tabConfig?.tabList?.let {
            for (index in it.indices) {
                val tabType = it[index].tabType
                // A tab whose fragment can't be created is skipped, so positions in tabItemList
                // shift relative to tabConfig.tabList.
                val tabFragment = createTabFragment(tabType) ?: continue
                val item = BottomBarLayout.TabItemBean()
                item.tabText = it[index].tabName
                item.tabType = tabType
                item.bigIcon = false
                item.tabId = getTabDuration(tabType)
                item.tab_fragment = tabFragment
                // Falls back to the home icons when the ReaderConfig service is absent or has no
                // icon for this type.
                item.icon_res_selected = ReaderConfig.getService()?.getSelectedIconRes(tabType)
                    ?: DrawableIds.main_ic_home_selected
                item.icon_res_unselected = ReaderConfig.getService()?.getNormalIconRes(tabType)
                    ?: DrawableIds.main_ic_home_normal
                item.text_color_selected = ColorResources.common_FFFFFFFF
                item.text_color_unselected = ColorResources.common_838487
                item.tab_bg_color = ColorResources.common_000000
                tempList.add(item)
            }
            LogUtil.logd(tag, "initTabList after:$tempList")
            return tempList
        }
        return ArrayList()
    }

    private fun createTabFragment(tabType: String): Fragment? {
        // Reusing the existing fragment keeps its state across rebuilds of the list.
        if (tabItemList.size > 0) {
            for (bean in tabItemList) {
                if (bean.tabType == tabType) {
                    return bean.tab_fragment
                }
            }
        }
        // Each tab type has its own provider; if that provider is not registered, the result is
        // null and the tab is dropped.
        return when (tabType) {
            "home" -> ServiceLocator.get(StorePendantHost::class.java)?.getFragment()
            "rewards" -> ServiceLocator.get(RecommendView::class.java)?.fragment
            "forYou" -> ServiceLocator.get(ForYouFragmentApi::class.java)?.createFragment()
            "search" -> ServiceLocator.get(HostFragmentProvider::class.java)?.getFragment()
            "profile" -> ServiceLocator.get(FragmentProvider::class.java)?.getFragment()
            else -> null
        }
    }

    /**
     * 是否是导航的底部引导Tab
     */
    private fun isGuideTabType(tabIndex: Int): Boolean {
        // Only home, search and profile qualify. An out-of-range index yields "" and so false.
        val tabType = getTabItem(tabIndex)?.tabType ?: ""
        val check = tabType == "home" || tabType == "search" || tabType == "profile";
        return check
    }

    /**
     * Returns a dialog only when the delay has been reached, the tab qualifies, and
     * canScheduleGuide passes; otherwise it logs the reason and returns null.
     */
    override fun createTabView(tabIndex: Int, isReach: Boolean): TaskHomeBottomTabGuideDialog? {
        if (isReach && isGuideTabType(tabIndex)) {
            val tip = guideTip ?: return null
            if (!canScheduleGuide(tip)) {
                TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE,
                    "无法调度底部引导，位置=${tabIndex}，配置=${tip}")
                return null
            }
            val guideIntent = MainMR.get().bottomTabGuideDialog().apply {
                setBubbleType(tip.homeShowType)
                setBubbleText(tip.homeShowText)
                // homeShowDur is in seconds, clamped to 1..10: 15 gives 10000 ms, and null gives
                // 1000 ms.
                setShowDurationMs((tip.homeShowDur?.coerceIn(1, 10) ?: 1) * 1000L)
                setRewardsGuideParam(tip.homeShowType)
            }
            // The bound callback raises the daily counter that canScheduleGuide compares against
            // maxTimesPer.
            val dialogIntent = PopupDialogs.bindDialogCallback(guideIntent) { dialog ->
                incrementGuideShowCount(dialog)
            }
            val dialog = TaskHomeBottomTabGuideDialog(dialogIntent)
            // Checked when the dialog is about to show, against whichever activity is on top at
            // that moment.
            dialog.routeIntent?.setBeforeShowCallbackBlock { this@MainActVM.shouldShowOnCurrentPage(dialog) }
            return dialog
        } else {
            TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE,
                "不允许显示，延时是否到达=${isReach}，位置=${tabIndex}")
            return null
        }

    }

    override fun onCleared() {
        LogUtil.logd(tag, "onCleared")
        super.onCleared()
        // Re-enables MainTabIconProvider when this view model is cleared.
        MainTabIconProvider.setEnabled(true)
    }

    override fun getTabItem(tabIndex: Int): BottomBarLayout.TabItemBean? {
        if (tabItemList.size > 0) {
            // Returns null when the list is empty or tabIndex is at or past its size.
            if (tabIndex < tabItemList.size)
                return tabItemList[tabIndex]
        }
        return null
    }

    override fun showGuideTip(guideTip: BottomGuideTipVo?) {

        // An invalid tip is still stored, so later canScheduleGuide calls reject it; any queued
        // guide task is removed.
        this@MainActVM.guideTip = guideTip
        if (!isGuideTipValid(guideTip)) {
            TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE, "底部引导配置无效，如有任务则移除")
            // 移除气泡任务
            PriorityTaskManager.removeTask("task_home_bottom_tab_guide")
        }
    }

    private fun canScheduleGuide(tip: BottomGuideTipVo?): Boolean {
        if (!isGuideTipValid(tip)) {
            TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE,
                "底部引导配置无效，无法调度：${tip}")
            return false
        }

        if (AppPrefs.bottomGuideEnteredRewardsToday) {
            TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE,
                "用户今天已进入过奖励页，不再展示底部引导")
            return false
        }

        // Checks run in order: validity, the rewards-entered-today flag, then the daily count.
        // With maxTimesPer 3 and a count of 3, scheduling is refused.
        val maxTimesPerDay = tip?.maxTimesPer?.coerceAtLeast(0) ?: 0
        if (maxTimesPerDay > 0 && AppPrefs.bottomGuideTipTodayCount >= maxTimesPerDay) {
            TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE,
                "用户今天已展示过 ${maxTimesPerDay} 次底部引导，不再展示")
            return false
        }

        TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE,
            "允许调度底部引导：最大次数=${maxTimesPerDay}，今日展示次数=${AppPrefs.bottomGuideTipTodayCount}")
        return true
    }

    private fun isGuideTipValid(tip: BottomGuideTipVo?): Boolean {
        // hasBtGuideTipVo must be exactly true; null is rejected like false.
        if (tip == null || tip.hasBtGuideTipVo != true) {
            return false
        }

        // 校验显示文案
        if (tip.homeShowText.isNullOrBlank()) {
            return false
        }

        // 校验每日最大显示次数
        if (tip.maxTimesPer?.coerceAtLeast(0) ?: 0 <= 0) {
            return false
        }

        return true
    }

    /**
     * 增加底部气泡展示次数
     */
    private fun incrementGuideShowCount(dialog: PDialogComponent<*>) {
        // Only adds one to the stored count.
        AppPrefs.bottomGuideTipTodayCount = AppPrefs.bottomGuideTipTodayCount + 1
    }

    /**
     * 检查当前页面是否允许显示底部气泡
     */
    private fun shouldShowOnCurrentPage(dialog: TaskHomeBottomTabGuideDialog): Boolean {
        val topPage = LocalActivityMgr.getTopActivity()
        // pageId is null when the top activity isn't a PageUI; canShowPopup decides what null
        // means.
        val pageId = if (topPage is PageUI) topPage.getPageId() else null
        return dialog.canShowPopup(pageId)
    }

    override fun selectTab(index: Int) {
        try {
            // An index outside tabList throws, and the catch leaves both fields unchanged. A null
            // tabList or tabType stores the text "null".
            selectedTabName = tabConfig?.tabList?.get(index)?.tabType.toString()
            // Reached only after the name was read, so both fields change together.
            selectedTabIndexState = index
        } catch (e: Throwable) {
            LogUtil.loge(tag, e.message ?: "")
        }

    }

    private fun onGuideTipResponse(response: HttpResponseModel<BottomGuideTipVo>) {
        // A failed response publishes null, the same as a network error.
        val value = if (response.isSuccess()) {
            response.data
        } else null
        guideTipLiveData.setData(value)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtil.logd(tag, "onDestroy")
        // Once cleared, the next getTabItemsList builds new fragments, because createTabFragment
        // has nothing left to reuse.
        tabItemList.clear()
        super.onDestroy(owner)
    }

    /**
     * 隐私弹窗展示和点击埋点
     */
    private fun trackPrivacyPopup() {
        // Each pending flag is reported once and then cleared, so later resetTabs calls don't
        // report it again.
        if (AppPrefs.koreaPrivacyPopupShowPending) {
            val event = DzTrackEvents.get().popupShow()
                .setPopupName("隐私弹窗")
                .setPopupType("韩国信息保护")
            event.report()
            AppPrefs.koreaPrivacyPopupShowPending = false
        }
        if (AppPrefs.koreaPrivacyPopupClickPending) {
            val event = DzTrackEvents.get().popupClk()
                .setPopupName("隐私弹窗")
                .setPopupType("韩国信息保护")
                .setClkResult("confirm")
                .setBtnName("关闭")
            event.report()
            AppPrefs.koreaPrivacyPopupClickPending = false
        }
    }

    fun requestBottomGuide() {
        TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE, "开始请求底部引导气泡配置")
        // Success goes through onGuideTipResponse; an error publishes null so observers drop any
        // earlier tip.
        MainNetwork.request().bottomGuideTipRequest().onSuccess {
            onGuideTipResponse(it)
        }.onError {
            guideTipLiveData.setData(null)
            TraceLogger.logAppTrace(DzBizLogTag.BOTTOM_TAB_GUIDE,
                "请求底部引导气泡配置失败: ${it.message}")
        }.doRequest()
    }

    /**
     * Priority: the route's explicit selectedTab, then "home" when a channel or non-empty column
     * is given, then the current selectedTabName, which may be "".
     */
    private fun resolveSelectedTab(): String? {
        if (getRouteIntent()?.selectedTab != null) {
            return getRouteIntent()?.selectedTab
        }
        if (getRouteIntent()?.channel != null || getRouteIntent()?.column.isNullOrEmpty().not()) {
            return "home"
        }
        return selectedTabName
    }

    /**
     * Uses the reverse priority of resolveSelectedTab: an existing selection first, then "home"
     * for a channel or column, then the route's selectedTab, which may be null.
     */
    private fun resolveInitialTab(): String? {
        if (selectedTabName.isNotEmpty()) {
            return selectedTabName
        }
        if (getRouteIntent()?.channel != null || getRouteIntent()?.column.isNullOrEmpty().not()) {
            return "home"
        }
        return getRouteIntent()?.selectedTab
    }



}
