/*
 * Renders one home-screen channel tab as a RecyclerView of cards and routes every card click and
 * exposure to the tab view model. The home LiveData replaces all cells, and a leading style-6
 * column switches the tab to the rank component. The column-list LiveData appends the cells for
 * each further page. After every render, the shared ExposureTracker is restarted and the
 * AutoPlayExposureCollector is rescheduled. The collector reports exposed book items to
 * AutoPlayerViewModel, which is also paused and resumed by dialog-visibility events. tabViewModel
 * is assigned in loadExtras, and every use is a safe call, so anything running before that
 * assignment does nothing.
 */
package com.dz.business.home.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import home.autoplay.AutoPlayExposureCollector
import event.callback.RequestEventHandler
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.home.HomeME
import com.dz.business.base.home.HomeMR
import com.dz.business.base.home.data.ColumnInfo
import com.dz.business.base.home.data.HomeBean
import com.dz.business.base.home.data.ImageInfo
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.home.databinding.HomeTabFragmentBinding
import com.dz.business.home.ui.component.autoPlay.AbsUICardBookItemComp
import com.dz.business.home.ui.component.card.list.DramaListComp
import com.dz.business.home.ui.component.card.rank.RankCardComp
import com.dz.business.home.ui.component.card.three.ThreeCardComp
import com.dz.business.home.ui.component.card.two.TwoCardComp
import com.dz.business.home.ui.component.operation.banner.OperationBannerCardComp
import com.dz.business.home.ui.component.operation.banner.vertical.OperationVerticalBannerCardComp
import com.dz.business.home.vm.AutoPlayerViewModel
import com.dz.business.home.vm.HomeColumnVM
import com.dz.business.home.vm.HomeTabVM
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.RequestException
import exposure.ExposureTracker
import exposure.RecyclerCell
import ui.fragment.BaseBindingFragment
import priority.PriorityTaskManager
import app.resources3.ColorResources
import app.resources3.StringResources
import toast.Toaster
import app.track2.TrackManager
import unnamed.BBaseME

class HomeTabFragment : BaseBindingFragment<HomeTabFragmentBinding, HomeTabVM>() {

    companion object {
        private const val TAG_TAB_FRAGMENT = "HomeTabFragment"
    }

    /**
     * Created in initAutoPlayer inside runCatching, so it stays null if that setup throws, and
     * every caller uses a safe call.
     */
    private var autoPlayViewModel: AutoPlayerViewModel? = null
    /**
     * Watches rv for book items entering view and feeds them to the auto-play view model through
     * the callback built in initAutoPlayer.
     */
    private var autoPlayManager: AutoPlayExposureCollector? = null
    /**
     * One tracker shared by the card list and the rank component; postStartExposure is called on
     * it after each time cells are replaced or appended.
     */
    private var exposeUtil = ExposureTracker()
    /**
     * Same object as mViewModel, copied in loadExtras; until then every refresh, load-more and
     * card callback is a silent no-op.
     */
    private var tabViewModel: HomeColumnVM? = null
    /**
     * Lets onScrolled react to only one callback at a time; onScrolled clears it after deciding,
     * and the IDLE and SETTLING states set it again.
     */
    private var scrollEnabled: Boolean = true
    /**
     * Set just before a load-more request so that the next onScrolled callback is swallowed
     * without moving the top bar.
     */
    private var loadingMore = false
    /**
     * Maps each column to at most one RecyclerCell by style: 5 is a banner, 4 a drama list, 2 a
     * two-book card and 3 a three-book card. Any other style, including the style-6 rank column,
     * adds nothing. A null list gives an empty result, so five columns of styles 5, 6, 2, 9 and 3
     * yield three cells.
     */
    private fun createCardList(list: List<ColumnInfo>?): List<RecyclerCell<*>> {
        val cardList = mutableListOf<RecyclerCell<*>>()
        list?.forEachIndexed { index, cardModel ->
            when {
                // 处理大图Banner样式
                cardModel.style == 5 -> {
                    // Returning at the forEachIndexed label works like continue: only this banner
                    // without images is dropped, and the remaining columns are still processed.
                    if (cardModel.imageVos.isNullOrEmpty()) return@forEachIndexed
                    // Only carouselStyle 2 gets the vertical banner; every other value, null
                    // included, falls through to the horizontal banner.
                    when (cardModel.carouselStyle) {
                        2 -> {
                            // Writes the channel id onto the column model itself before it is
                            // bound, so the vertical banner can read it from its view data.
                            cardModel.channelId = tabViewModel?.getChannelInfo()?.id
                            RecyclerCell<ColumnInfo>().apply {
                                setViewClass(OperationVerticalBannerCardComp::class.java)
                                // 绑定对应的数据
                                viewData = cardModel
                                // 设置卡片内部的actionListener
                                setActionListener(object : OperationVerticalBannerCardComp.CardActionListener {
                                    override fun onBannerClicked(
                                        item: ImageInfo?,
                                        pos: Int
                                    ) {
                                        // Both banner variants forward clicks to onBannerClick and
                                        // exposures to trackBannerExpose, passing the image and
                                        // its position.
                                        tabViewModel?.onBannerClick(item, pos)
                                    }

                                    override fun onBannerTracked(
                                        item: ImageInfo?,
                                        pos: Int?
                                    ) {
                                        LogUtil.d(
                                            TAG_TAB_FRAGMENT, "onExpose " +
                                                    "" + item
                                        )
                                        tabViewModel?.trackBannerExpose(item, pos)
                                    }

                                })
                                // add
                                cardList.add(this)
                            }
                        }

                        else -> {
                            RecyclerCell<ColumnInfo>().apply {
                                setViewClass(OperationBannerCardComp::class.java)
                                // 绑定对应的数据
                                viewData = cardModel
                                // 设置卡片内部的actionListener
                                setActionListener(object : OperationBannerCardComp.CardActionListener {
                                    override fun onImageSelected(item: ImageInfo?, pos: Int?) {
                                        LogUtil.d(TAG_TAB_FRAGMENT, "onExpose " + item)
                                        tabViewModel?.trackBannerExpose(item, pos)
                                    }

                                    override fun onImageClick(item: ImageInfo?, pos: Int) {
                                        tabViewModel?.onBannerClick(item, pos)
                                    }
                                })
                                // add
                                cardList.add(this)
                            }
                        }
                    }
                }
                // A drama-list column carries a "more" entry that opens a second-level playlist
                // page in addition to the per-book click and exposure callbacks.
                cardModel.style == 4 -> {
                    if (cardModel.bookVos.isNullOrEmpty()) return@forEachIndexed
                    RecyclerCell<ColumnInfo>().apply {
                        setViewClass(DramaListComp::class.java)
                        // 绑定对应的数据
                        viewData = cardModel
                        // 设置卡片内部的actionListener
                        setActionListener(object : DramaListComp.DramaListActionListener {
                            // Records the page switch before navigating, so the tracking source is
                            // built from this channel's name and the column title.
                            override fun onMore(columnInfo: ColumnInfo?) {
                                val name = tabViewModel?.getChannelInfo()?.name
                                val title = cardModel.title
                                val sourcePageInfo = PageMapInfo("首页", name, title, "首页")
                                TrackManager.startPage(
                                    PageTrackInfo(
                                        "二级播单",
                                        PageMapInfo(null, null, null, "二级播单"),
                                        sourcePageInfo,
                                        sourcePageInfo
                                    )
                                )
                                // Opens the playlist route with the title and books of the column
                                // handed to the callback, not of cardModel.
                                HomeMR.get().dramaList().apply {
                                    this.title = columnInfo?.title
                                    this.data = columnInfo?.bookVos
                                }.start()
                            }

                            override fun onItemShow(item: BookInfo?, orderColumnName:String?,orderColumnId: String?) {
                                tabViewModel?.trackBookExpose(item,orderColumnName ,
                                    orderColumnId)
                            }

                            override fun onItemClick(
                                item: BookInfo?,
                                orderColumnName: String?,
                                orderColumnId: String?
                            ) {
                                LogUtil.d("sensorLog"," contract?.channelInfo?.name ${tabViewModel?.getChannelInfo()?.name}  columnDataItem $cardModel  columnDataItem.title ${cardModel.title}")
                                tabViewModel?.onBookCardClick(item, orderColumnName, orderColumnId)

                            }

                        })
                        // add
                        cardList.add(this)
                    }
                }
                // For type-2 columns in lovely mode, the card hides its title and is given a
                // starting book position from the view model before it is bound.
                cardModel.style == 2 -> {
                    if (cardModel.bookVos.isNullOrEmpty()) return@forEachIndexed
                    when (cardModel.type) {
                        2 -> {
                            // Comparing to true treats a null view model or null result as not
                            // lovely, leaving showTitle and bookStartPosition untouched.
                            if(tabViewModel?.isLovely() == true){
                                cardModel.showTitle=false
                                cardModel.bookStartPosition = tabViewModel?.getLovelyStartPosition()
                            }
                        }
                    }

                    RecyclerCell<ColumnInfo>().apply {
                        setViewClass(TwoCardComp::class.java)
                        // 绑定对应的数据
                        viewData = cardModel
                        // 设置卡片内部的actionListener
                        setActionListener(object : TwoCardComp.TwoCardCompActionListener {
                            override fun onBookExpose(item: BookInfo?, orderColumnName:String?,orderColumnId: String?) {
                                tabViewModel?.trackBookExpose(item, orderColumnName ,
                                    orderColumnId)
                            }

                            override fun onBookClick(item: BookInfo?, orderColumnName:String?,orderColumnId: String?) {
                                LogUtil.d("sensorLog"," clickCard CARED_TYPE_THREE bookInfoVo?.chapterId ${item?.chapterId}" +"  bookInfoVo?.chapterName ${item?.chapterName}")
                                LogUtil.d("sensorLog"," columnTitle ${orderColumnName}")

                                tabViewModel?.onBookCardClick(item, orderColumnName ,
                                    orderColumnId)
                            }
                        })
                        // add
                        cardList.add(this)
                    }
                    // Runs after the cell is added and for every type-2 column, whether or not
                    // lovely mode is on, so the view model is handed this column each time it is
                    // rendered.
                    when (cardModel.type) {
                        2 -> {
                            tabViewModel?.updateLovelyMore(true, cardModel)
                        }
                    }
                }

                // Follows the same lovely-mode and updateLovelyMore rules as style 2, but renders
                // with ThreeCardComp.
                cardModel.style == 3 -> {
                    if (cardModel.bookVos.isNullOrEmpty()) return@forEachIndexed

                    when (cardModel.type) {
                        2 -> {
                            if(tabViewModel?.isLovely() == true){
                                cardModel.showTitle=false
                                cardModel.bookStartPosition = tabViewModel?.getLovelyStartPosition()
                            }
                        }
                    }
                    RecyclerCell<ColumnInfo>().apply {
                        setViewClass(ThreeCardComp::class.java)
                        // 绑定对应的数据
                        viewData = cardModel
                        LogUtil.d("sensorLog", " HomeMC.CARED_TYPE_THREE   columnDataItem.title ${cardModel.title}")
                        // 设置卡片内部的actionListener
                        setActionListener(object : ThreeCardComp.ThreeCardListener {
                            override fun onItemExposure(item: BookInfo?, orderColumnName:String?,orderColumnId: String) {
                                tabViewModel?.trackBookExpose(item,orderColumnName ,
                                    orderColumnId)
                            }

                            override fun onItemClick(item: BookInfo?, orderColumnName:String?,orderColumnId: String) {
                                LogUtil.d("sensorLog"," clickCard CARED_TYPE_THREE bookInfoVo?.chapterId ${item?.chapterId}" +"  bookInfoVo?.chapterName ${item?.chapterName}")
                                LogUtil.d("sensorLog"," contract?.channelInfo?.name ${tabViewModel?.getChannelInfo()?.name}" +"  columnDataItem.title ${cardModel.title}")
                                tabViewModel?.onBookCardClick(item, orderColumnName ,
                                    orderColumnId)
                            }
                        })
                        // add
                        cardList.add(this)
                    }
                    when (cardModel.type) {
                        2 -> {
                            tabViewModel?.updateLovelyMore(true, cardModel)
                        }
                    }
                }
            }
        }
        return cardList
    }

    /**
     * The layout argument is ignored; a pull-to-refresh reloads the whole tab through
     * requestRefresh, whose result arrives via the home LiveData.
     */
    private fun refreshData(layout: DzSmartRefreshLayout) {
        requestRefresh()
    }

    /**
     * The flag is set before the request, because the footer and the appended rows can scroll the
     * list before onColumnListChanged runs.
     */
    private fun loadMore(layout: DzSmartRefreshLayout) {
        loadingMore = true
        tabViewModel?.loadMore()
    }

    /**
     * Only the visible, resumed tab reacts, so hidden tabs sharing the same event never touch
     * playback. When a dialog closes, playback resumes only if PriorityTaskManager holds no
     * pending tasks, so another queued dialog keeps the player paused.
     */
    private fun onDialogStateChanged(show: Boolean) {
        LogUtil.d("AutoPlay", "收到弹框状态变化回调: $show, isVisible:$isVisible, isResumed:${isResumed}")
        if (isVisible && isResumed) {
            LogUtil.d("AutoPlay", "可见fragment:${hashCode()} \n")
            if (show) {
                autoPlayViewModel?.pauseIfPrepared()
            } else {
                if (PriorityTaskManager.isTaskMapEmpty()) {
                    LogUtil.d("AutoPlay", "没有优先级任务了，恢复播放")
                    autoPlayViewModel?.resumeAfterDialog()
                }
            }
        }
    }

    /**
     * Handles a full reload of the tab, either from the first request or from pull-to-refresh.
     */
    private fun onHomeDataChanged(homeData: HomeBean?) {
        // The !! is reached only after isNotEmpty() returned true, so index 0 exists.
        if (homeData?.columnList?.isNotEmpty() == true && homeData?.columnList!![0].style == 6) {
            // A leading style-6 column hides the refreshable list and shows rankCamp, bound to
            // that first column. The remaining cells are still rebuilt below.
            mViewBinding.refreshLayout.visibility = View.GONE
            homeData?.let { // 刷新成功后切换到榜单样式
                val columnInfo = homeData.columnList!![0]
                mViewBinding.rankCamp.bindData(columnInfo)
                // Sharing exposeUtil lets rank items report exposure through the same tracker as
                // the list cards.
                mViewBinding.rankCamp.dzExposeRvItemUtil = exposeUtil
                mViewBinding.rankCamp.visibility = View.VISIBLE
                mViewBinding.rankCamp.setActionListener(object : RankCardComp.RankCardActionListener {
                    override fun onDataRendered() {
                    }

                    // The rank list passes its position string, which is forwarded as the
                    // order-column id alongside the column title.
                    override fun onItemClick(bookInfo: BookInfo?, position: String) {
                        tabViewModel?.onBookCardClick(bookInfo,columnInfo.title, position)

                    }

                    override fun onItemExpose(
                        bookInfo: BookInfo?,
                        orderColumnName: String,
                        orderColumnId: String
                    ) {
                        tabViewModel?.trackBookExpose(bookInfo, orderColumnName,
                            orderColumnId)
                    }

                })
            }
        }
        // Runs for every reload, including an empty or null column list, and before the cells are
        // rebuilt.
        autoPlayViewModel?.updateAutoPlay(homeData?.columnList, true)
        // If rv already shows cards and the reload returns no columns, the old cards stay on
        // screen. For example, with five cards shown and an empty result, only the refresh is
        // finished and the list returns to the top.
        if (mViewBinding.rv.childCount != 0 && homeData?.columnList.isNullOrEmpty()) {
            mViewBinding.refreshLayout.finishRefreshWithMore(tabViewModel?.isHasMore())
            mViewBinding.rv.scrollToPosition(0)
        } else {
            // 执行样式组装
            val list = createCardList(homeData?.columnList)
            mViewBinding.rv.clearCells()
            mViewBinding.rv.addCells(list)
            // Columns present means the two-argument finish is used, the same form as in
            // onComplete; an empty or null result uses the one-argument form.
            if (homeData?.columnList.isNullOrEmpty()) {
                mViewBinding.refreshLayout.finishRefreshWithMore(tabViewModel?.isHasMore())
            } else {
                mViewBinding.refreshLayout.finishRefreshWithMore(tabViewModel?.isHasMore(), false)
            }
            // Exposure and auto-play collection restart only after the new cells are in rv, so
            // they measure the fresh items.
            exposeUtil.postStartExposure(mViewBinding.rv)
            autoPlayManager?.scheduleCollect()
            mViewBinding.rv.scrollToPosition(0)
        }
    }

    /**
     * Appends the cells for a further page without clearing, and tells auto-play with false
     * instead of the true used for a full reload.
     */
    private fun onColumnListChanged(list: List<ColumnInfo>?) {
        mViewBinding.rv.addCells(createCardList(list))
        autoPlayViewModel?.updateAutoPlay(list, false)
        if (list.isNullOrEmpty()) {
            mViewBinding.refreshLayout.finishRefreshWithMore(tabViewModel?.isHasMore())
        } else {
            mViewBinding.refreshLayout.finishRefreshWithMore(tabViewModel?.isHasMore(), false)
        }
        exposeUtil.postStartExposure(mViewBinding.rv)
        autoPlayManager?.scheduleCollect()
    }

    override fun onLifecycleAttached(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String
    ) {
        // Dialog visibility is observed for the lifetime of the given owner; the visible and
        // resumed check happens inside onDialogStateChanged.
        BBaseME.get().onDialogVisibilityChanged().observe(lifecycleOwner) {
            onDialogStateChanged(it)
        }
    }

    /**
     * The home and column-list LiveData observers are registered here with the owner passed in, so
     * tab rendering only starts after this callback runs.
     */
    override fun onLifecycleDetached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleDetached(lifecycleOwner)
        tabViewModel?.getHomeLiveData()?.observe(lifecycleOwner) {
            onHomeDataChanged(it)
        }
        tabViewModel?.getColumnListLiveData()?.observe(lifecycleOwner) {
            onColumnListChanged(it)
        }
    }

    //刷新自己当前的Tab的数据
    fun requestRefresh() {
        // Public entry point that the refresh listener and onFirstVisible also use; it does
        // nothing while tabViewModel is null.
        tabViewModel?.requestHomeData()
    }


    /**
     * When the tab becomes visible again, the collector reschedules so auto-play picks up
     * whichever cells are on screen now.
     */
    override fun onVisible() {
        autoPlayManager?.scheduleCollect()
    }

    override fun setupObservers() {

    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The channel marked defaultSelected does not request here. A null view model or null
        // channel info counts as not default, so such a tab still calls requestRefresh.
        if((tabViewModel?.getChannelInfo()?.defaultSelected == true)) return
        //请求首页数据,除去默认Tab
        requestRefresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.d(TAG_TAB_FRAGMENT, "onHiddenChanged hidden $hidden")
    }

    override fun newStatusComponent(): StatusComponent {
        // The status overlay (loading, error, empty) is drawn over a transparent background
        // instead of the base default.
        return super.newStatusComponent().setContentBackground(ColorResources.common_transparent);
    }

    /**
     * Runs the setup that the rest of the class depends on: tabViewModel must be assigned here
     * before any refresh, load-more or card callback can have effect.
     */
    override fun loadExtras() {
        tabViewModel = mViewModel
        // With no item animator, clearCells/addCells swaps and appended pages are drawn without
        // change animations.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.refreshLayout.whenDataNotFullShowFooter = true
        initAutoPlayer()
    }

    override fun bindEvents() {
        tabViewModel?.bindCallback(
            this,
            object : RequestEventHandler {
                // Only a failure while the list is empty is handled: a long toast is shown, the
                // end-of-data footer is reset and the refresh finishes with more set to true, so
                // loading more can be retried. Errors with content already shown are ignored here.
                override fun onRequestError(e: RequestException, requestIsEmpty: Boolean) {
                    if (requestIsEmpty) {
                        Toaster.showLongText(getString(StringResources.app_resource_not_network))
                        mViewBinding.refreshLayout.resetLoadEndFooter()
                        mViewBinding.refreshLayout.finishRefreshWithMore(true)
                    }
                }

                override fun onLoadingChanged(show: Boolean) {
                }

                // Finishes any pending refresh or load-more using the view model's current
                // has-more flag.
                override fun onComplete() {
                    mViewBinding.refreshLayout.finishRefreshWithMore(tabViewModel?.isHasMore(), false)
                }
            })
        // Method references pass the layout argument, which both handlers ignore.
        mViewBinding.refreshLayout.setDzRefreshListener(this::refreshData)
        mViewBinding.refreshLayout.setDzLoadMoreListener(this::loadMore)

        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only IDLE and SETTLING are handled; DRAGGING leaves the gate and the play tip as
                // they are.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Announces that the list has stopped scrolling, delayed by 300 ms,
                        // through the shared rvScroll event.
                        HomeME.get().rvScroll().postDelayed(false, 300)
                        // An offset of 0 means the list is at its very top, so the top bar is
                        // shown again even if the last direction change had hidden it.
                        if (mViewBinding.rv.computeVerticalScrollOffset() == 0 && scrollEnabled) {
                            (parentFragment as? HomeFragment)?.showTopBar()
                        }
                        scrollEnabled = true
                        (parentFragment as? HomeFragment)?.expandPlayTip()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        scrollEnabled = true
                        (parentFragment as? HomeFragment)?.shrinkPlayTip()
                    }
                }
            }

            // Only the first callback after the gate is re-armed decides the top bar. For example,
            // a finger moving the content up gives dy = 12: the gate closes, the bar hides, and
            // later callbacks do nothing until SETTLING or IDLE. Any dy of 0 or below shows the
            // bar.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrollEnabled) {
                    // Consumes the load-more marker and returns with the gate still open, so the
                    // next real scroll callback makes the decision.
                    if (loadingMore) {
                        loadingMore = false
                        return
                    }
                    scrollEnabled = false
                    if (dy > 0) {
                        (parentFragment as? HomeFragment)?.hideTopBar()
                    } else {
                        (parentFragment as? HomeFragment)?.showTopBar()
                    }
                }
            }
        })
    }

    /**
     * Everything runs inside runCatching, so any exception is swallowed and leaves one or both
     * auto-play fields null. The view model is scoped to this fragment, and the collector watches
     * rv.
     */
    fun initAutoPlayer() {
        runCatching {
            // 获取 ViewModel
            autoPlayViewModel = ViewModelProvider(this)[AutoPlayerViewModel::class.java]
            val callBack = object : AutoPlayExposureCollector.CallBack {
                // Exposed book items become the play list; onScrolled2 asks the view model to stop
                // playback that is no longer visible.
                override fun onExposed(exposureComps: MutableSet<AbsUICardBookItemComp<*, *>>) {
                    autoPlayViewModel?.updatePlayList(exposureComps)
                }

                override fun onScrolled2() {
                    autoPlayViewModel?.checkVisibilityAndStop()
                }

            }
            // 创建 RecyclerView 自动播放管理器
            autoPlayManager = AutoPlayExposureCollector(mViewBinding.rv, callBack)

            // Registering the view model on this fragment's lifecycle lets it follow pause and
            // resume. It is then connected to the collector and given an initial update with no
            // columns and true.
            autoPlayViewModel?.let { viewModel ->
                lifecycle.addObserver(viewModel)

                viewModel.attachListener(autoPlayManager)
                viewModel.updateAutoPlay(null, true)
            }
        }
    }
}
