/*
 * Hosts the theater home screen: a top channel tab bar over a ViewPager2 of per-channel tab pages,
 * plus a search box, a welfare image, a floating reward pendant and a bottom keep-watching tip.
 * When the view model's home data arrives, the observer set up in onLifecycleDetached builds one
 * HomeTabFragment per channel, then setupChannelTabs wires the navigator and pager to that list.
 * Event-bus observers drive channel switching, the banner gradient color and column drama-list
 * jumps, with colors read from ImageIdCache per channel id. Visibility and resume callbacks
 * re-report tracking, refresh the pendant and run the review check, and the top bar slides by
 * animating the root's top margin.
 */
package com.dz.business.home.ui.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.SpeedUtil
import com.dz.business.base.home.HomeME
import com.dz.business.base.home.HomeMR
import com.dz.business.base.home.data.ChannelInfo
import com.dz.business.base.main.MainMR
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.profile.ProfileME
import com.dz.business.base.profile.ProfileMR
import com.dz.business.base.rewards.RewardsMR
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.BaseLazyFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.web.WebMR
import com.dz.business.home.databinding.HomeFragmentBinding
import com.dz.business.home.ui.component.HomePendantComp
import com.dz.business.home.vm.HomeEventListener
import com.dz.business.home.vm.HomeVM
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerNoAnimTitleView
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.evaluate.ShowPositionScene
import com.dz.platform.evaluate.TriggerType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import review.ReviewTrigger
import org.json.JSONObject
import app.contract2.SplashService
import app.resources3.ColorResources
import app.resources3.StringResources
import app.resources3.HomePendantState
import app.network.ApiUrls
import app.track2.TrackManager
import app.track2.ColdStartTimeManager
import app.imagecache.ImageIdCache
import app.util.TextFormatter
import app.util.ChapterCache
import app.prefs.AppPrefs
import app.pendant.StorePendantHost
import config2.ReaderConfig
import viewpager.compat.PagerRecyclerUtils
import ui.pager.FragmentListAdapter
import follow.FollowUpdateTarget
import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import indicator.IndicatorHelper

/**
 * DESC：剧场Fragment
 */
@SensorsDataIgnoreTrackAppViewScreen
class HomeFragment : BaseLazyFragment<HomeFragmentBinding, HomeVM>() {
    
    /**
     * Pages fed to the pager adapter, one per channel in channel-list order; setupChannelTabs
     * reads it, so it must be reassigned before that call.
     */
    private var fragments: List<Fragment> = mutableListOf()
    /**
     * Index of the selected channel; set from the start intent or default, from switchToChannel,
     * or restored from saved state under the "currentIndex" key.
     */
    private var currentIndex = 0
    /**
     * Makes the start-intent column jump happen at most once per fragment instance, even though
     * home data may be delivered several times.
     */
    private var columnJumpHandled = false
    /**
     * Height of the top bar captured by hideTopBar; showTopBar animates back from its negative,
     * and stays at 0 until the first hide.
     */
    private var topHeight = 0f
    /**
     * True while a top-bar animation runs; showTopBar and hideTopBar return early while it is set.
     */
    var animating = false
    var animationFinished = false
    private var homeVm: HomeEventListener? = null
    /**
     * Set once the bottom tip is bound in onFirstVisible and cleared in onPause, so onResume
     * rebinds it and visibility tracking reports it only while it is active.
     */
    private var playTipShown = false
    private var pagerAdapter: FragmentListAdapter? = null
    private var currentFragment: Fragment? = null

    // 悬浮icon点击事件
    private val pendantListener = object : HomePendantComp.PendantActionListener {
        // The close count and close time written here are read by refreshPendant, which keeps the
        // pendant hidden until showIntervals minutes have passed since this close.
        override fun onClose() {
            AppPrefs.localHomePendantTimes += 1
            AppPrefs.localHomePendantCloseTime = System.currentTimeMillis()
            LogUtils.d("HomeFragment", "HomeFragment Pendant onClose")
        }

        override fun onPendantClick() {
            // An empty token means the user is logged out, so login comes first and the rewards
            // tab is not opened.
            if (AppPrefs.token.isEmpty()) {
                showLogin()
                return
            }
            MainMR.get().main().apply {
                setSelectedTab("rewards")
            }.start()
        }
    }

    /**
     * Decides whether the floating pendant may appear. It needs stored pendant data, a new-user
     * task whose taskStatus is not 3, and shouldShowPendant() returning false. A pendant already
     * on screen only refreshes its reward. A hidden one reappears only after the interval has
     * elapsed: with showIntervals 10 (the default when absent), 600,000 ms must pass since the
     * last close, so a close 5 minutes ago keeps it hidden.
     */
    fun refreshPendant() {
        // 判断是否需要恢复悬浮icon
        val canRestore = if (HomePendantState.getStorePendant() != null) {
            val storePendant = HomePendantState.getStorePendant()
            val newUserHugeRewardTask = storePendant?.newUserHugeRewardTask
            if (storePendant != null && newUserHugeRewardTask != null &&
                newUserHugeRewardTask.taskStatus == 3) {
                false
            }else if (HomePendantState.shouldShowPendant()){
                false
            }else{
                true
            }
        }else{
            false
        }
        // When restoring is not allowed, the pendant is hidden even if it is currently shown.
        if (!canRestore) {
            LogUtils.d("HomeFragment", "refreshPendant close")
            mViewBinding.compPendant.hide()
            return
        }
        if (mViewBinding.compPendant.isShowing) {
            mViewBinding.compPendant.refreshReward()
        } else {
            val localCloseTime = AppPrefs.localHomePendantCloseTime
            val closeTime = (System.currentTimeMillis() - localCloseTime)
            val showIntervals = HomePendantState.getStorePendant()?.showIntervals ?: 10
            // The interval is in minutes; multiplying by 60 * 1000L converts it to milliseconds in
            // Long arithmetic.
            if (closeTime > showIntervals * 60 * 1000L) {
                mViewBinding.compPendant.show(pendantListener)
            }
        }
    }

    private var reviewHelper: ReviewTrigger? = null

    override fun pageName(): String {
        return "首页"
    }

    override fun getPageLazyTag(): PageLazyTag {
        return PageLazyTag.FRAGMENT_HOME
    }

    override fun loadExtras() {
        // Keeps the view model through its listener interface; all later calls go through homeVm
        // and are skipped while it is null.
        homeVm = mViewModel
    }

    override fun setupObservers() {
    }

    /**
     * Both observers are bound to the given owner, so they stop with it: a ready red-package
     * config asks the view model to try the popup, and each sign-award event is handed to the view
     * model.
     */
    override fun onLifecycleAttached(owner: LifecycleOwner, tag: String) {
        super.onLifecycleAttached(owner, tag)
        
        // 监听红包配置就绪回调
        HomeME.get().redPackageConfigReady()
            .observeEvent(owner) { 
                homeVm?.tryShowRedPackagePopup()
            }
        
        // 监听签到配置回调
        HomeME.get().signAwardConfig()
            .observeEvent(owner) { awardInfo ->
                homeVm?.onSignAwardReceived(awardInfo)
            }
    }

    /**
     * Loads the top-guide image on every call, but reports the exposure only when the view goes
     * from GONE to VISIBLE, so repeated refreshes do not double-count. Without a guide the view
     * keeps its current state.
     */
    fun refreshWelfareIcon() {
        // 刷新福利图标显示状态和数据
        val topGuide = mViewModel.getTheaterTopGuide()
        if (topGuide != null) {
            mViewBinding.ivWelfare.loadImage(topGuide.img)
            if (mViewBinding.ivWelfare.visibility == View.GONE) {
                mViewBinding.ivWelfare.visibility = View.VISIBLE
                trackShowWelfare()
            }
        }
    }

    /**
     * Enables swiping and adjusts the pager's touch slop, then bails out if the fragment is not
     * resumed, which skips both the tip and the welfare icon.
     */
    override fun onFirstVisible() {
        mViewBinding.vp.isUserInputEnabled = true
        PagerRecyclerUtils.doubleTouchSlop(mViewBinding.vp)
        if (!this.isResumed) {
            LogUtils.d("HomeFragment", "!isResumed return")
            return
        }
        // With no reader-config service, showing the tip is allowed by default.
        val allowShow = ReaderConfig.getService()?.isEnabled ?: true
        LogUtils.d("HomeFragment", "initView allowShow $allowShow")
        // The tip needs the switch on, a current chapter, and not already shown since the last
        // onPause; otherwise it is hidden.
        if (allowShow && AppPrefs.keepWatchTipSwitch && !playTipShown && ChapterCache.currentChapter != null) {
            playTipShown = true
            LogUtils.d("HomeFragment", "initView  hasShowTip:${true}")
            mViewBinding.compPlayTip.bindData(ChapterCache.currentChapter)
            DzTrackEvents.get().showOperation()
                .opName("剧场底部追剧提示")
                .opPos("剧场底部追剧提示")
                .opType("功能")
                .cColumn("追剧提示")
                .from("首页")
                .report()
        } else {
            mViewBinding.compPlayTip.visibility = View.GONE
        }
        // 初始化福利图标显示
        refreshWelfareIcon()
    }

    override fun bindEvents() {
        // On each page change this updates the current fragment, reports the channel name for
        // tracking, and resets the banner to black before applying any cached color. Channels
        // without a cached color therefore keep the black background.
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateCurrentFragment()
                LogUtils.d("HomeFragment", "onPageSelected, position:${position}")
                val name = homeVm?.getHomeLiveData()?.value?.channelList?.get(position)?.name
                if (name != null) {
                    LogUtils.d("HomeFragment", "onPageSelected, name:${position}")
                    TrackManager.refreshHomeColumn(name)
                }
                // 滑动后先设置默认黑色
                mViewBinding.bgBanner.setBackgroundResource(ColorResources.common_black)
                // 如果有现有颜色，应用它
                val channelId = homeVm?.getHomeLiveData()?.value?.channelList?.get(position)?.id
                if (channelId != null) {
                    ImageIdCache.containsIntKey(channelId)
                    ImageIdCache.getIntValue(channelId)?.let { color ->
                        updateBannerBackground(color)
                    }
                }
            }
        }
        )
        // The search page's source map is a fixed home entry when the current page is the home
        // page; otherwise it reuses the current page's cmap, which may be null.
        bindClick(mViewBinding.layoutSearch) {
            val pageName = TrackManager.getCurrentPageInfo()?.pageName
            val sourceMap = if (TextUtils.equals(pageName, "首页")) {
                PageMapInfo(
                    tab = "首页",
                    page_name = "首页",
                )
            } else {
                TrackManager.getCurrentPageInfo()?.cmap
            }
            TrackManager.startPage(
                PageTrackInfo(
                    "搜索联想页",
                    PageMapInfo(
                        page_name = "搜索联想页",
                    ), sourceMap, sourceMap
                )
            )
            SearchMR.get().search().start()
        }
        // Clicks with an empty or missing jump URL do nothing and report nothing; otherwise the
        // URL is rewritten for rewards deep links, routed, and then the click is reported.
        bindClick(mViewBinding.ivWelfare) {
            val topGuide = mViewModel.getTheaterTopGuide()
            val targetJumpUrl = topGuide?.jumpUrl
            if (!targetJumpUrl.isNullOrEmpty()) {
                val finalUrl = buildRewardsUrl(targetJumpUrl)
                LogUtils.d("HomeFragment", "targetJumpUrl $finalUrl")
                SchemeRouter.routeUrl(finalUrl)
                DzTrackEvents.get().clickOperation()
                    .setOpName(mViewModel.getTheaterTopGuide()?.name)
                    .setOpPos("剧场顶部导流")
                    .setOpType("功能")
                    .setFrom5("首页")
                    .report()
            }
        }

        // 监听挂件数据变化
        HomeME.get().storePendant().observeEvent(this) {
            LogUtils.d("HomeFragment", "storePendant observe in HomeFragment")
            refreshPendant()
        }

        // 监听登录变化
        ProfileME.get().onLoginChanged()
            .observe(this, Observer { isLogin ->
                LogUtils.d("HomeFragment", "onLoginChanged observe in HomeFragment isLogin:$isLogin")
                refreshPendant()
            })

    }

    /**
     * Registers this screen's data observers on the detached owner. Each home-data delivery with a
     * non-empty channel list rebuilds the tab pages, sets up the tabs, reports the column, handles
     * the start-intent column jump and reports the page view. An empty list logs and returns
     * before refreshWelfareIcon, while null data or a null list still refreshes it.
     */
    override fun onLifecycleDetached(owner: LifecycleOwner) {
        super.onLifecycleDetached(owner)
        homeVm?.getHomeLiveData()
            ?.observe(owner, Observer {
                if (it != null) {
                    val channelList = it.channelList
                    if (channelList != null) {
                        if (channelList.isEmpty()) {
                            LogUtils.e("HomeFragment", "频道列表为空")
                            return@Observer
                        }
                        // Each page receives its ChannelInfo and the store id, with -1 when
                        // storeId is null; the index from mapIndexed is unused.
                        fragments =
                            channelList.mapIndexed { _, channelInfo ->
                                HomeTabFragment().apply {
                                    arguments = Bundle().apply {
                                        putSerializable("channelInfo", channelInfo)
                                        putInt("storeId", it.storeId ?: -1)
                                    }
                                }
                            }
                        setupChannelTabs(channelList)
                        // Reports the initially selected channel name only when currentIndex is
                        // within the list, which avoids an out-of-range get.
                        if ((homeVm?.getHomeLiveData()?.value?.channelList?.size ?: 0) > currentIndex) {
                            homeVm?.getHomeLiveData()?.value?.channelList?.get(currentIndex)?.name?.let {
                                LogUtils.d("HomeFragment", "init, name:${currentIndex}")
                                TrackManager.refreshHomeColumn(it)
                            }
                        }
                        handleInitColumnJump()
                        TrackManager.reportPageView("首页")
                        ColdStartTimeManager.onHomePageRender()
                    }
                }
                refreshWelfareIcon()
            })
        // 监听背景颜色变化
        HomeME.get().bannerColorChannelId().observe(owner, Observer { channelId ->
            // 只处理当前显示频道的颜色更新
            if ((homeVm?.getHomeLiveData()?.value?.channelList?.size ?: 0) > mViewBinding.vp.currentItem) {
                val currentChannelId =
                    homeVm?.getHomeLiveData()?.value?.channelList?.get(mViewBinding.vp.currentItem)?.id ?: -1
                if (channelId != null && currentChannelId == channelId) {
                    ImageIdCache.getIntValue(channelId)?.let { color ->
                        updateBannerBackground(color)
                    }
                }
            }
        })

        // true re-applies the cached color of the visible channel (id -1 when missing, which finds
        // no cached color); false resets the banner to black.
        HomeME.get().bannerColorResume().observe(owner, Observer { resume ->
            if (resume) {
                val newChannelId =
                    homeVm?.getHomeLiveData()?.value?.channelList?.getOrNull(mViewBinding.vp.currentItem)?.id ?: -1
                ImageIdCache.getIntValue(newChannelId)?.let { color ->
                    updateBannerBackground(color)
                }
            } else {
                mViewBinding.bgBanner.setBackgroundResource(ColorResources.common_black)
            }
        })
        HomeME.get().switchChannel().observe(owner, Observer { channelId ->
            switchToChannel(channelId)
        })
        HomeME.get().openColumnDramaList().observe(owner, Observer { colId ->
            LogUtils.d("HomeFragment", "openColumnDramaList observe columnId:$colId")
            openColumnDramaList(colId)
        })
    }

    /**
     * Returns non-matching URLs unchanged. For a matching deep link, the param query value is
     * parsed as JSON; if it is missing, empty or unparsable (the error is logged), an empty object
     * is used. entranceSource is then added or overwritten, so param {"a":1} becomes
     * {"a":1,"entranceSource":"home_top_badge"}.
     */
    fun buildRewardsUrl(targetJumpUrl: String): String {
        val targetUri = Uri.parse(targetJumpUrl)
        val isRewardsDeeplink = targetUri.scheme == "reelife" &&
            targetUri.host == "app.client" &&
            targetUri.getQueryParameter("action") == "rewards"
        if (!isRewardsDeeplink) return targetJumpUrl

        val paramJson = targetUri.getQueryParameter("param")
            ?.takeIf { it.isNotEmpty() }
            ?.let { originalParam ->
                runCatching { JSONObject(originalParam) }
                    .onFailure {
                        LogUtils.e("HomeFragment", "parse rewards param error:$originalParam ${it.message}")
                    }
                    .getOrNull()
            } ?: JSONObject()
        paramJson.put("entranceSource", "home_top_badge")

        // Other query keys, including repeated values, are copied in their order and param is
        // appended last. For example "?action=rewards&x=1&param={}" becomes
        // "?action=rewards&x=1&param=" followed by the encoded
        // {"entranceSource":"home_top_badge"}.
        val targetBuilder = targetUri.buildUpon().clearQuery()
        // queryParameterNames yields each key once and getQueryParameters returns all its values,
        // so repeated keys keep every value.
        targetUri.queryParameterNames.forEach { key ->
            if (key == "param") return@forEach
            targetUri.getQueryParameters(key).forEach { value ->
                targetBuilder.appendQueryParameter(key, value)
            }
        }
        targetBuilder.appendQueryParameter("param", paramJson.toString())
        return targetBuilder.build().toString()
    }

    /**
     * Picks the start tab by priority: the channel id from the route intent, then the first
     * defaultSelected channel, then 0. For ids [5, 8, 9], an intent channel 9 gives index 2; with
     * no intent channel and only the second channel defaultSelected, it gives index 1. It then
     * builds the navigator, binds it to the pager and jumps there without animation.
     */
    fun setupChannelTabs(channelList: List<ChannelInfo>) {
        val startIntent = (activity as? BaseActivity<*, *>)?.routeIntent as? MainIntent
        val channelId = startIntent?.channel
        // 优先使用 channelId，若不存在则使用 channelList 中 defaultSelected = true 的项
        val targetIndex = channelList.indexOfFirst { it.id == channelId }
            .takeIf { it != -1 }
            ?: channelList.indexOfFirst { it.defaultSelected == true }.takeIf { it != -1 }
            ?: 0
        currentIndex = targetIndex
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = channelList.size

            // The indicator color starts at -1 (all bits set, opaque white as an ARGB int) and is
            // replaced by the resource color when a context is available.
            override fun getIndicator(context: Context?): IPagerIndicator = LinePagerIndicator(context).apply {
                lineWidth = DimenUtil.dpToPx(50f)
                lineHeight = DimenUtil.dpToPx(2f)
                mode = 2
                setColors(-1)
                if (context != null) {
                    setColors(ContextCompat.getColor(context, ColorResources.common_FFFFFFFF))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                createChannelTitleView(channelList, index)
        }
        mViewBinding.tabbar.setNavigator(commonNavigator)
        // The adapter wraps the current fragments list, so the caller must have rebuilt that list
        // first.
        pagerAdapter = FragmentListAdapter(this@HomeFragment, fragments)
        IndicatorHelper.bind(mViewBinding.tabbar, mViewBinding.vp)
        // Keeps every channel page alive off screen; the empty check matters because ViewPager2
        // rejects an offscreen limit of 0.
        if (channelList.isNotEmpty()) {
            mViewBinding.vp.offscreenPageLimit = channelList.size
        }
        mViewBinding.vp.adapter = pagerAdapter
        mViewBinding.vp.setCurrentItem(currentIndex, false)
        updateCurrentFragment()
    }

    fun expandPlayTip() {
        mViewBinding.compPlayTip.show()
    }

    fun shrinkPlayTip() {
        mViewBinding.compPlayTip.dismiss()
    }

    /**
     * Builds one tab title: 16 dp text that grows to 18 dp and turns fake-bold when selected, and
     * falls back to a reserve string when the name is null. The last tab gets 12 dp right padding
     * instead of 10, so the row ends with equal edge spacing.
     */
    private fun createChannelTitleView(c: List<ChannelInfo>, index: Int) =
        TextSizeTransitionPagerNoAnimTitleView(context).apply {
            normalColor =
                ContextCompat.getColor(context, ColorResources.common_80FFFFFF)
            selectedColor =
                ContextCompat.getColor(context, ColorResources.common_FFFFFFFF)
            text = c[index].name ?: getString(StringResources.app_reserve_channel)
            val padding = if (index == c.size - 1) {
                Triple(
                    DimenUtil.dpToPxInt(12),
                    DimenUtil.dpToPxInt(3),
                    DimenUtil.dpToPxInt(12)
                )
            } else {
                Triple(
                    DimenUtil.dpToPxInt(12),
                    DimenUtil.dpToPxInt(3),
                    DimenUtil.dpToPxInt(10)
                )
            }
            setPadding(
                padding.first,
                padding.second,
                padding.third,
                DimenUtil.dpToPxInt(8)
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(16f))
            setLineHeight(DimenUtil.dpToPxInt(19))
            setSelectTextSize(DimenUtil.dpToPx(18f))
            setDeselectTextSize(DimenUtil.dpToPx(16f))
            // Clicking a title selects its page with the default smooth scroll and updates the
            // current fragment right away instead of waiting for the page callback.
            setOnClickListener {
                mViewBinding.vp.currentItem = index
                updateCurrentFragment()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            setSelectStatusChanged { selected ->
                paint.isFakeBoldText = selected
            }
        }

    override fun getPageId(): String {
        return "home"
    }

    override fun onResume() {
        super.onResume()
        // Resumes the existing speed record when one exists; otherwise starts a new theater
        // measurement.
        if (SpeedUtil.currentRecord() != null) {
            SpeedUtil.onResume(true)
        }else{
            SpeedUtil.startSpeed(SpeedUtil.PageType.THEATER_NATIVE)
        }
        if (playTipShown) {
            mViewBinding.compPlayTip.rebindData(ChapterCache.currentChapter)
        }
        LogUtils.d("HomeFragment", "onResume refreshPendant")

        refreshPendant()
    }

    /**
     * On becoming visible it re-reports the visible channel and the page view, then re-reports the
     * exposure of the tip, pendant and welfare icon that are currently showing. On becoming hidden
     * it cancels and hides a showing pendant. Each visible pass also runs the review check,
     * creating the helper on first use.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        LogUtils.d("HomeFragment", "onVisibilityChanged visible:$visible")
        if (visible) {
            if ((homeVm?.getHomeLiveData()?.value?.channelList?.size
                    ?: 0) > mViewBinding.vp.getCurrentItem()
            ) {
                homeVm?.getHomeLiveData()?.value?.channelList?.get(mViewBinding.vp.currentItem)?.name?.let {
                    LogUtils.d("HomeFragment", "onVisibilityChanged refreshHomeColumn name:$it")
                    TrackManager.refreshHomeColumn(it)
                }
            }
            TrackManager.reportPageView("首页")
        }

        if (visible) {
            // isWorking gates the report, so a tip that has been bound but is not running is not
            // counted.
            if (playTipShown && mViewBinding.compPlayTip.isWorking) {
                DzTrackEvents.get()
                    .showOperation()
                    .opName("剧场底部追剧提示")
                    .opPos("剧场底部追剧提示")
                    .cColumn("追剧提示")
                    .opType("功能")
                    .from("首页")
                    .report()
            }

            if (mViewBinding.compPendant.isShowing) {
                mViewBinding.compPendant.trackShowEvent()
            }

            if (mViewBinding.ivWelfare.isVisible) {
                trackShowWelfare()
            }
        }

        if (!visible && mViewBinding.compPendant.isShowing) {
            mViewBinding.compPendant.cancelAndHide()
        }

        if (visible) {
            if (reviewHelper == null) {
                reviewHelper = ReviewTrigger()
            }
            LogUtils.d("Review", "onVisibilityChanged")
            reviewHelper?.check(TriggerType.All.value, ShowPositionScene.THEATER.value)
        }
    }

    override fun onPause() {
        super.onPause()
        playTipShown = false
    }

    /**
     * Opens the login dialog from the home source. A success result waits for runOnAgreed before
     * the withdraw dialog; a non-success result shows it directly.
     */
    fun showLogin() {
        LogUtils.d("HomeFragment", "showLogin")
        ProfileMR.get().loginDialog()
            .apply {
                setFrom("home")
            }.onLoginSuccess {
                if (it) {
                    SplashService.get()?.runOnAgreed {
                        showWithdrawDialog()
                    }
                } else {
                    showWithdrawDialog()
                }
            }
            .start()
    }

    fun showWithdrawDialog() {
        // Without stored pendant data nothing is shown. The money text comes from the task amount
        // formatted with its currency and front currency.
        val data = StorePendantHost.instance?.pendant ?: return
        RewardsMR.get().withdrawDialog()
            .apply {
                setCoins(data.newUserHugeRewardTask?.coins)
                setMoney(
                    TextFormatter.formatAmount(
                        data.newUserHugeRewardTask?.amount,
                        data.newUserHugeRewardTask?.currency,
                        data.newUserHugeRewardTask?.frontCurrency,
                    )
                )
                setTaskId(data.newUserHugeRewardTask?.taskId)
                setCurrentPage("首页")
            }
            .onDetail {
                MainMR.get().main().apply {
                    setSelectedTab("rewards")
                }.start()
            }
            .onWithdraw {
                WebMR.get().webViewPage()
                    .apply {
                        setUrl(ApiUrls.getWithdrawUrl())
                        setStyle("1")
                    }
                    .start()
            }
            .start()
    }

    fun trackShowWelfare() {
        DzTrackEvents.get().showOperation()
            .opName(mViewModel.getTheaterTopGuide()?.name)
            .opPos("剧场顶部导流")
            .opType("功能")
            .from("首页")
            .report()
    }

    /**
     * Reads the column from the route intent and opens its drama list once. The column is cleared
     * on the intent and the flag is set, so later home-data deliveries and recreated tabs do not
     * open it again; blank or null columns leave the flag unset.
     */
    fun handleInitColumnJump() {
        if (columnJumpHandled) return
        val startIntent = (activity as? BaseActivity<*, *>)?.routeIntent as? MainIntent
        val colId = startIntent?.column
        LogUtils.d("HomeFragment", "handleInitColumnJump  columnId:$colId")
        if (colId != null && !colId.isBlank()) {
            columnJumpHandled = true
            startIntent?.column = null
            openColumnDramaList(colId)
        }
    }

    /**
     * Null or blank column ids are ignored.
     */
    fun openColumnDramaList(colId: String?) {
        LogUtils.d("HomeFragment", "openColumnDramaList  columnId:$colId")
        if (colId != null && !colId.isBlank()) {
            HomeMR.get().dramaList()
                .apply {
                    setType(2)
                    setColumnId(colId)
                }
                .start()
        }
    }

    /**
     * 根据分频道ID查找目标频道索引并滚动
     */
    fun switchToChannel(targetChannelId: Int?) {
        val channelList = homeVm?.getHomeLiveData()?.value
        if (homeVm == null || channelList == null || targetChannelId == null) return
        val channels = channelList.channelList
        if (channels == null || channels.isEmpty()) return
        val targetIndex = channels.indexOfFirst { it.id == targetChannelId }

        if (targetIndex < 0) return  // 未找到目标频道
        if (currentIndex == targetIndex && mViewBinding.vp.currentItem == targetIndex) {
            return
        }
        currentIndex = targetIndex
        mViewBinding.vp.setCurrentItem(targetIndex, true)
        updateCurrentFragment()
    }

    /**
     * 更新当前Fragment
     */
    private fun updateCurrentFragment() {
        if (fragments.size > mViewBinding.vp.currentItem && fragments.isNotEmpty()) {
            currentFragment = fragments[mViewBinding.vp.currentItem]
            if (currentFragment !is FollowUpdateTarget) {
                LogUtils.e(
                    "Tracker",
                    "追剧更新Fragment失败！currentItem:${mViewBinding.vp.currentItem} currentFragment:$currentFragment"
                )
            }
        }
    }

    /**
     * Builds a bottom-to-top gradient from transparent to a version of baseColor whose saturation
     * is pulled halfway toward 0.5. For example, saturation 0.2 becomes 0.35, 1.0 becomes 0.75 and
     * 0 becomes 0.25. The last two stops share that color, so the lower half fades in and the
     * upper half is solid.
     */
    fun updateBannerBackground(baseColor: Int) {
        val gradientColors = IntArray(3)
        gradientColors[0] = 0x00000000
        val hslColors = FloatArray(3)
        ColorUtils.colorToHSL(baseColor, hslColors)
        hslColors[1] = (hslColors[1] + 0.5f) / 2
        gradientColors[1] = ColorUtils.HSLToColor(hslColors)
        gradientColors[2] = gradientColors[1]
        val mainBackgroundLinearGradient = GradientDrawable().apply {
            colors = gradientColors
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
            shape = GradientDrawable.RECTANGLE
        }
        mViewBinding.bgBanner.background = mainBackgroundLinearGradient
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentIndex", currentIndex)
    }

    /**
     * Restores the saved index and selects that page without waiting for home data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { state ->
            currentIndex = state.getInt("currentIndex")
            mViewBinding.vp.setCurrentItem(currentIndex)
            updateCurrentFragment()
        }
    }

    /**
     * Makes the bar visible, then animates the root's top margin from -topHeight to 0 over 300 ms.
     * For a 120 px bar, the margin goes -120 to 0.
     */
    fun showTopBar() {
        if (animating) return
        if (mViewBinding.clTop.isVisible) return
        mViewBinding.clTop.visibility = View.VISIBLE
        val params = mViewBinding.clRoot.layoutParams as ViewGroup.MarginLayoutParams
        val animator = ValueAnimator.ofInt(-topHeight.toInt(), 0).apply {
            addUpdateListener {
                params.topMargin = it.animatedValue as Int
                mViewBinding.clRoot.layoutParams = params
            }
        }
        playAnimatorSet(arrayOf<Animator>(animator)) { }
    }

    /**
     * Captures the bar height before animating, so a later show returns from the right offset. It
     * slides the root's top margin from 0 to -height, then sets the bar INVISIBLE, which keeps its
     * layout space and lets showTopBar pass its visibility check.
     */
    fun hideTopBar() {
        if (animating) return
        if (!mViewBinding.clTop.isVisible) return
        topHeight = mViewBinding.clTop.height.toFloat()
        val params = mViewBinding.clRoot.layoutParams as ViewGroup.MarginLayoutParams
        val animator = ValueAnimator.ofInt(0, -topHeight.toInt()).apply {
            addUpdateListener {
                params.topMargin = it.animatedValue as Int
                mViewBinding.clRoot.layoutParams = params
            }
        }
        playAnimatorSet(arrayOf<Animator>(animator)) {
            mViewBinding.clTop.isInvisible = true
        }
    }

    /**
     * Runs all animators together for 300 ms. animating is set when the set starts and cleared
     * after the end callback has run, so that callback sees animating still true.
     * animationFinished becomes true after the first completed set and is not reset by this
     * method.
     */
    fun playAnimatorSet(animators: Array<Animator>, function: () -> Unit) {
        AnimatorSet().apply {
            playTogether(animators.toList())
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    function()
                    animating = false
                    animationFinished = true
                }
            })
            start()
        }
    }

    /**
     * Attaches status views to the tab bar area with a transparent content background.
     */
    override fun newStatusComponent(): StatusComponent {
        return super.newStatusComponent()
            .bindToView(mViewBinding.tabbar)
            .setContentBackground(ColorResources.common_transparent)
    }

    companion object

}
