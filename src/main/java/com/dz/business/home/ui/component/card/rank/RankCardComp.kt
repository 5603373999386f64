/*
 * Shows a ranking card: a tab bar of rank titles taken from ColumnInfo.rankVos above a recycler
 * list of books for the selected rank, with loading driven by RankCardVM. bindData and setupColumn
 * build the tab navigator and ask the view model for the books of the starting tab, and tab clicks
 * call selectRank. Lists arriving through rankListLiveData become RankItemComp cells, each book
 * numbered by its position. currentTabIndex is shared by tab clicks, exposure reporting and
 * re-attachment to the window, where the navigator is rebuilt at initialTabIndex. Observers are
 * registered in onLifecycleAttached, and the list observer is removed again on detach.
 */
package com.dz.business.home.ui.component.card.rank

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.RankTitle
import com.dz.business.base.home.data.ColumnInfo
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.home.databinding.HomeCompRankCardBinding
import com.dz.business.home.ui.component.card.vm.RankCardContract
import com.dz.business.home.ui.component.card.vm.RankCardVM
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.action.ActionListener
import app.action.ActionListenerOwner
import event.callback.RequestEventHandler
import exposure.ExposureTracker
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import navigator.CommonNavigatorAdapter
import navigator.IPagerIndicator
import navigator.IPagerTitleView
import app.resources3.ColorResources
import app.resources3.DrawableIds
import app.resources3.StringResources
import toast.Toaster
import app.component.vm.obtainVM

/**
 * 排行榜组件, 对应的业务bean 是 [ColumnInfo.rankVos] 为非空, 可用
 *
 * @param context Context 上下文
 * @param attrs AttributeSet? 可选参数,XML 属性
 * defStyleAttr Int? 可选布局属性
 * @constructor
 * 组件, 和vm 强绑定 [RankCardVM]
 */
class RankCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0
) : UIConstraintComponent<HomeCompRankCardBinding, ColumnInfo>(context, attrs, defStyleAttr!!),
  ActionListenerOwner<RankCardComp.RankCardActionListener> {

    /**
     * 排行榜组件的事件回调，用来统计点击进入书籍的来源埋点
     */
    interface RankCardActionListener : ActionListener {
        /**
         * columnId comes from mData?.id.toString(), so when the card has no data it is the string
         * "null".
         */
        fun onItemClick(bookInfo: BookInfo?, columnId: String)
        
        /**
         * 透出
         *
         *
         * @param bookInfo
         */
        fun onItemExpose(bookInfo: BookInfo?, brdTitle: String, columnId: String)
        
        /**
         * 列表数据渲染完成
         */
        fun onDataRendered()
    }
    
    /**
     * Bridges events from every RankItemComp row to the card's listener, adding the column id and,
     * for exposure, a label of column title and current rank title joined by "_" (column "Hot"
     * with tab "Weekly" gives "Hot_Weekly").
     */
    class RankItemEventHandler(private val comp: RankCardComp) :
        RankItemComp.RankItemListener {
        override fun onItemClick(bookInfo: BookInfo?) {
            comp.mActionListener?.onItemClick(bookInfo, comp.mData?.id.toString())
        }
        
        override fun onItemShow(info: BookInfo?) {
            // Any exception while building the label or reporting, such as an out-of-range
            // currentTabIndex in rankVos.get, is logged instead of thrown out of the row callback.
            try {
                comp.mActionListener?.onItemExpose(
                    info, comp.mData?.title + "_" + comp.mData?.rankVos?.get(comp.currentTabIndex)?.rankTitle, comp.mData?.id.toString()
                )
            } catch (e: Exception) {
                LogUtil.logError("RankCardComp", "onExpose exception:" + e)
            }
        }
    }
    
    /**
     * view model
     */
    var mViewModel: RankCardContract? = null
    
    /**
     * 曝光帮助类，在列表视图中使用
     */
    var dzExposeRvItemUtil: ExposureTracker? = null
    /**
     * Set by the owner of the card; while null, item clicks, exposures and render notices are
     * dropped.
     */
    override var mActionListener: RankCardActionListener? = null
    
    // 初始标签索引
    private var initialTabIndex = 0
    /**
     * Compared in onTabClick to ignore a click on the already selected tab, and read by
     * RankItemEventHandler to name the rank in exposure reports.
     */
    private var currentTabIndex = 0 //因为这个组件，默认会一个选中全局 index = 0
    /**
     * Lazy, so the StatusComponent is built on the first status change, when mViewBinding.frame
     * already exists.
     */
    private val statusComponent: StatusComponent by lazy {
        lazyStatusComponent()
    }
    
    private fun lazyStatusComponent(): StatusComponent {
        LogUtil.logDebug("StatusComponent", "$uiTag lazy  statusComponent")
        return createStatusComponent()
    }
    
    private fun onRefresh(layout: DzSmartRefreshLayout) {
        mViewModel?.refreshRankList()
    }
    
    private fun onStatusChanged(statusData: StatusData) {
        statusComponent.bindData(statusData)
    }
    
    /**
     * A click on the current tab returns early but is still reported to analytics. Otherwise the
     * index is stored first, then the tab bar and the view model follow; a null rankId is sent as
     * 0.
     */
    private fun onTabClick(index: Int, list: List<RankTitle>, click: View) {
        if (currentTabIndex == index) {
            LogUtil.logDebug("RankCardComp", " 位置一样 return ")
            SensorsDataAutoTrackHelper.trackViewOnClick(click);
            return
        }
        currentTabIndex = index
        mViewBinding.tabBar.onPageSelected(index)
        mViewModel?.selectRank(list[index].rankId ?: 0)
        LogUtil.logDebug("RankCardComp", " generateTabBarItem click index=${index} ")
        SensorsDataAutoTrackHelper.trackViewOnClick(click);
    }
    
    
    /**
     * Returns when the state is unchanged; a selected title gets selectedColor and fake bold, a
     * deselected one normalColor and regular weight.
     */
    private fun applySelectStatus(
        clipPagerTitleView: TextSizeTransitionPagerTitleView, it: Boolean
    ) {
        LogUtil.logDebug("RankCardComp", " setSelectStatusChanged it=${it} ")
        if (clipPagerTitleView.isSelected == it) {
            return
        }
        clipPagerTitleView.isSelected = it
        if (clipPagerTitleView.isSelected) {
            clipPagerTitleView.setTextColor(clipPagerTitleView.selectedColor)
        } else {
            clipPagerTitleView.setTextColor(clipPagerTitleView.normalColor)
        }
        clipPagerTitleView.paint.isFakeBoldText = clipPagerTitleView.isSelected
    }
    
    
    /**
     * The view model is obtained here, before onLifecycleAttached and the data setup methods use
     * it.
     */
    override fun onInitAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mViewModel = obtainVM(RankCardVM::class.java)
    }
    
    override fun onLifecycleDetached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleDetached(lifecycleOwner)
        // Each attach observes the list anew, so the observer of the last attach is dropped here.
        mViewModel?.rankListLiveData?.removeObservers(lifecycleOwner)
    }
    
    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
        
        mViewBinding.refreshLayout.setDzRefreshListener {
            onRefresh(it)
        }
        mViewModel?.statusComponent?.observe(
            lifecycleOwner
        ) { statusData ->
            onStatusChanged(statusData)
        }
        // The request callback is bound only when a UI lifecycle owner exists; without it, request
        // errors neither toast nor end the refresh.
        uILifecycleOwner?.also { uiLifecycleOwner ->
            mViewModel?.bindCallback(uiLifecycleOwner, object : RequestEventHandler {
                override fun onLoadingChanged(isLoading: Boolean) {
                }
                
                /**请求错误执行*/
                override fun onRequestError(e: RequestException, isTriggerByUser: Boolean) {
                    Toaster.showLongText(StringUtils.getString(StringResources.app_resource_not_network))
                    // Ends the pull-to-refresh as failed so the header does not stay spinning
                    // after a network error.
                    mViewBinding.refreshLayout.finishRefresh(false)
                }
                
                /**请求完成执行*/
                override fun onComplete() {
                }
            })
        }
        // Every list the view model emits replaces the rows through onRankListLoaded.
        mViewModel?.rankListLiveData?.observe(lifecycleOwner) { list ->
            onRankListLoaded(list!!)
        }
    }
    
    /**
     * Rebuilds all rows from the list: playerIndex is 1-based, so the third book gets 3. The old
     * cells are cleared before the new ones are added, then the listener is told rendering
     * finished, an active refresh ends as successful, and exposure tracking is restarted on the
     * recycler if a tracker was set.
     */
    private fun onRankListLoaded(
        list: List<BookInfo>
    ) {
        val newList = arrayListOf<RecyclerCell<*>>()
        list.forEachIndexed { index, info ->
            val recyclerCell = RecyclerCell<BookInfo>()
            recyclerCell.viewClass = RankItemComp::class.java
            info.playerIndex = index + 1
            recyclerCell.viewData = info
            recyclerCell.actionListener = RankItemEventHandler(this@RankCardComp)
            newList.add(recyclerCell)
        }
        mViewBinding.rv.clearCells()
        mViewBinding.rv.addCells(newList)
        mActionListener?.onDataRendered()
        if(mViewBinding.refreshLayout.isRefreshing){
            mViewBinding.refreshLayout.finishRefresh(true)
        }
        dzExposeRvItemUtil?.postStartExposure(mViewBinding.rv)
    }
    
    override fun setupData() {
    
    }
    
    /**
     * The three recycler overrides delegate to RecyclerCellHelper to find this card's own cell,
     * list and position when it is itself shown as a cell.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }
    
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }
    
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }
    
    override fun bindData(info: ColumnInfo?) {
        super.bindData(info)
        // Rebuilding the navigator with the default index 0 also asks the view model to show the
        // first rank's books.
        setupNavigator(info)
    }
    
    /**
     * 设置栏目信息和初始选中索引
     */
    fun setupColumn(info: ColumnInfo?, initialIndex: Int) {
        // bindData builds the navigator at index 0 first, and the navigator is then built again at
        // initialIndex. With initialIndex 2, showRankBooks runs for rank 0 and then rank 2,
        // followed by selectRank for rank 2.
        bindData(info)
        initialTabIndex = initialIndex
        currentTabIndex = initialIndex
        setupNavigator(info, initialTabIndex)
        //初始化选中一个加载一个
        info?.rankVos?.get(initialIndex)?.let {
            mViewModel?.selectRank(it.rankId ?: 0)
        }
        
    }
    
    /**
     * Builds one tab title. It starts in the normal 80%-white color, and selected and deselected
     * text sizes are both 13dp, so only color and bold mark the selection. A null title falls back
     * to a reserve string.
     */
    private fun createTabItemView(
        list: List<RankTitle>,
        index: Int
    ): TextSizeTransitionPagerTitleView {
        val clipPagerTitleView = TextSizeTransitionPagerTitleView(context)
        clipPagerTitleView.normalColor =
            ContextCompat.getColor(clipPagerTitleView.context, ColorResources.common_80FFFFFF)
        clipPagerTitleView.selectedColor =
            ContextCompat.getColor(clipPagerTitleView.context, ColorResources.common_FFFFFFFF)
        clipPagerTitleView.setTextColor(
            ContextCompat.getColor(
                clipPagerTitleView.context,
                ColorResources.common_80FFFFFF
            )
        )
        clipPagerTitleView.text = list[index].rankTitle ?: StringUtils.getString(StringResources.app_reserve_channel)
        clipPagerTitleView.setBackgroundResource(DrawableIds.home_selector_rank_title)
        clipPagerTitleView.setPadding(
            DimenUtil.dpToPxInt(12),
            DimenUtil.dpToPxInt(0),
            DimenUtil.dpToPxInt(12),
            0
        )
        clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        clipPagerTitleView.lineHeight = DimenUtil.dpToPxInt(19)
        clipPagerTitleView.selectTextSize = DimenUtil.dpToPx(13f)
        clipPagerTitleView.deselectTextSize = DimenUtil.dpToPx(13f)
        
        clipPagerTitleView.setOnClickListener {
            onTabClick(index, list, it)
        }
        clipPagerTitleView.setSelectStatusChanged {
            applySelectStatus(clipPagerTitleView, it)
        }
        
        return clipPagerTitleView
    }
    
    private fun createStatusComponent(): StatusComponent {
        return StatusComponent(mViewBinding.frame)
    }
    
    /**
     * Each call installs a new CommonNavigator with one 8dp-spaced title per rank and no
     * indicator. getTitleView is only asked for indexes below the count, so rankVos is non-null
     * there.
     */
    fun setupNavigator(columnInfo: ColumnInfo?, initialIndex: Int = 0) {
        val commonNavigator = CommonNavigator(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.marginEnd = DimenUtil.dpToPxInt(8)
        // Keeps the navigator from reselecting a tab on layout; the selection is set explicitly
        // below.
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.setTabLayoutParams(layoutParams)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return columnInfo?.rankVos?.size ?: 0
            }
            
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return createTabItemView(columnInfo?.rankVos!!, index)
            }
            
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        
        // 绑定到 tabBar
        mViewBinding.tabBar.navigator = commonNavigator

        // 设置初始选中索引
        mViewBinding.tabBar.onPageSelected(initialIndex)
        // When there are ranks, the books of the tab at initialIndex are shown together with the
        // column's bookVos, or an empty list if those are null. A null rankId skips the call, and
        // initialIndex must be in range.
        columnInfo?.rankVos?.takeIf {it.isNotEmpty()} ?.let  {
            val rankId    =  it[initialIndex].rankId
            if (rankId != null){
                mViewModel?.showRankBooks(rankId, columnInfo?.bookVos ?: arrayListOf())
            }
        }
        
        
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 窗口 Attach 时重新设置 Navigator
        if (mViewBinding.tabBar.navigator is CommonNavigator && mData != null) {
            val commonNavigator = mViewBinding.tabBar.navigator as CommonNavigator
            // The navigator goes back to the initial rank, so the selected index follows it.
            currentTabIndex = initialTabIndex
            setupNavigator(mData, initialTabIndex)
        }
    }
    
    override fun onViewReady() {
    
    }
    
    override fun onViewCreated() {
    
    }
    
}
