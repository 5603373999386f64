/*
 * Shows a dialog with a book's header (cover, title, play count, tags, record number, grade icons,
 * introduction) above a row of chapter tabs and a six-column chapter grid. setupData takes the
 * view model and calls its initData, and onLifecycleAttached observes its chapter list data. Each
 * emission runs onChapterListChanged, which binds the header, picks the tab containing the
 * selected position, marks it default, rebuilds the tab cells and fills the grid with that tab's
 * chapters. Tab clicks reuse the stored bean to switch the grid, and a chapter click passes the
 * chapter to the view model and closes the dialog. The tab layout manager and grid layout manager
 * are created in onViewReady, and tab scrolling reads the tab layout manager.
 */
package com.dz.business.detail.ui.component.dialog.chapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.anim.AnimRes
import app.res.anim.ColorResources
import com.dz.business.base.DrawableResources
import com.dz.business.base.data.bean.BookGradeInfo
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.detail.data.ChapterListBean
import com.dz.business.base.detail.data.ChapterListInfo
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.detail.DrawableIds
import com.dz.business.detail.databinding.DetailCompChapterListDialogBinding
import com.dz.business.detail.vm.ChapterListDialogVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TagTextUtils
import com.dz.foundation.imageloader.loadRoundImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

/**
 * 章节选集弹窗
 */
class ChapterListDialogComp(context: Context) :
    BaseDialogComp<DetailCompChapterListDialogBinding, ChapterListDialogVM>(context) {

    /**
     * itemSize is the chapters-per-tab divisor used to turn a chapter position into a tab index,
     * and itemCount is the column count of the chapter grid.
     */
    companion object {
        private const val itemSize = 30
        private const val itemCount = 6
    }

    private val tag = "ChapterListDialogComp"

    /**
     * Set in initTopTabLayoutManager from onViewReady and read by smoothScrollTabTo, so scrolling
     * a tab before onViewReady would throw for an uninitialized lateinit property.
     */
    private lateinit var centerLayoutManager: CenterLayoutManager

    /**
     * Assigned in setupData; while it is null, the data observer, status text, title fallback and
     * chapter selection do nothing.
     */
    private var chapterListVM: ChapterListDialogVM? = null

    /**
     * Index into chapterListInfo of the tab whose chapters fill the grid, updated on each emission
     * and tab click and clamped to the list's range before use.
     */
    private var selectedTab = 0

    /**
     * Latest emitted bean, kept so a tab click can rebuild the grid without waiting for a new
     * emission.
     */
    private var chapterListBean: ChapterListBean? = null

    private var fromTabClick = false
    private var scrollPosition = 0

    /**
     * Grid height used when there is more than one tab; the root scroll view gets 450dp when the
     * book has over 30 chapters and 280dp otherwise.
     */
    private val gridHeight = DimenUtil.dpToPxInt(350)
    private val compactHeight = DimenUtil.dpToPxInt(280)
    private val expandedHeight = DimenUtil.dpToPxInt(450)

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
        // The observer is only registered if chapterListVM is already set, so setupData has to run
        // before the lifecycle is attached.
        chapterListVM?.chapterListData?.observe(lifecycleOwner) {
            onChapterListChanged(it)
        }
    }

    /**
     * Order matters: setDefaultChapter marks the tab before bindTopTabs hands the items to the tab
     * cells, and bindTopTabs creates the tab cells that refreshTabCells, inside updateChapterList,
     * walks by index.
     */
    private fun onChapterListChanged(it: ChapterListBean) {
        bindStatus()
        try {
            //更新书籍信息
            bindBookInfo(bookVo = it.bookVo)
            chapterListBean = it
            // For example, position 65 selects tab 2 (65 / 30), and with only two tabs the result
            // is clamped to 1.
            selectedTab = getTabIndexForPosition(it.selectedPosition, it.chapterListInfo)
            scrollPosition = selectedTab * gridHeight
            setDefaultChapter(it.chapterListInfo, selectedTab)
            bindTopTabs(it.chapterListInfo)
            updateChapterList(it)
        } catch (ex: Exception) {
            // On failure the dialog may be left partly updated; the steps already applied remain.
            LogUtil.d(tag, "subscribeObserver: ${ex.message}")
        }
    }

    private fun bindBookInfo(bookVo: BookInfo?) {
        // A null book returns here and leaves the previously bound header views unchanged.
        val bookInfo = bookVo ?: return
        // Falls back to the view model's book name, then to an empty title.
        val title = bookInfo.bookName ?: (chapterListVM?.bookName ?: "")
        val playText = bookInfo.coverPlays ?: ""
        val tags = bookInfo.bookTags?.filter { it.isNotBlank() } ?: listOf()
        val hasPlay = playText.isNotBlank()
        val hasTag = tags.isNotEmpty()
        val subtitleVisible = hasPlay || hasTag
        val gradeInfo = bookInfo.bookGradeInfo
        val beianhao = gradeInfo?.beianhao ?: ""
        val introduction = bookInfo.introduction ?: ""
        val hasIntro = introduction.isNotBlank()

        mViewBinding.tvName.text = title
        mViewBinding.tvSubtitle.isVisible = subtitleVisible
        // Until the posted tag fit runs, the subtitle shows only the play count, or nothing when
        // there is none.
        mViewBinding.tvSubtitle.text = if (hasPlay) playText else ""
        if (hasTag) {
            //标签拼接放在post中执行
            mViewBinding.tvSubtitle.post {
                updateSubtitle(tags, playText)
            }
        }
        // 处理左侧播放图标：有播放量显示图标，无播放量隐藏图标
        mViewBinding.tvSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (hasPlay) DrawableResources.bbase_ic_cove_play else 0, 0, 0, 0
        )
        //添加图标与文字的间距
        mViewBinding.tvSubtitle.compoundDrawablePadding =
            if (hasPlay) DimenUtil.dpToPxInt(2) else 0

        // The record number is hidden when beianhao is null or blank.
        mViewBinding.tvRecordNumber.isVisible = beianhao.isNotBlank()
        mViewBinding.tvRecordNumber.text = beianhao
        bindGradeTags(gradeInfo)

        mViewBinding.tvDescTitle.isVisible = hasIntro
        mViewBinding.tvDesc.isVisible = hasIntro
        mViewBinding.tvDesc.text = introduction

        val radius = DimenUtil.dpToPxInt(6)
        mViewBinding.ivCover.loadRoundImage(
            url = bookInfo.coverWap,
            radius = radius,
            placeHolder = DrawableIds.bbase_ic_cover_default,
            errorHolder = DrawableIds.bbase_ic_cover_default
        )

        // Reported on every bind that has grade info, so each new emission reports again; opOther
        // is empty when bookGrade is null.
        gradeInfo?.let {
            DzTrackEvents.get().showOperation()
                .opName("韩国内容标签")
                .opType("内容分级标识")
                .opPos("剧集详情页")
                .opOther(it.bookGrade.orEmpty())
                .report()
        }
    }

    private fun bindGradeTags(gradeInfo: BookGradeInfo?) {
        // Uppercasing lets "all" match "ALL"; a null grade or any other value gives no grade icon.
        val gradeIcon = when (gradeInfo?.bookGrade?.uppercase()) {
            "12", "12+" -> DrawableIds.detail_korrea_12_icon
            "15", "15+" -> DrawableIds.detail_korrea_15_icon
            "19", "19+" -> DrawableIds.detail_korrea_19_icon
            "ALL" -> DrawableIds.detail_korrea_all_icon
            else -> null
        }
        val labelIds = gradeInfo?.bookGradeLabel.orEmpty()
        // Unknown label ids are dropped and duplicates kept, so the labels [3, 9, 1] give the
        // violence and theme icons in that order.
        val labelIcons = labelIds.mapNotNull { labelId ->
            when (labelId) {
                1 -> DrawableIds.detail_korrea_tag_theme_icon
                2 -> DrawableIds.detail_korrea_tag_sex_icon
                3 -> DrawableIds.detail_korrea_tag_violence_icon
                4 -> DrawableIds.detail_korrea_tag_language_icon
                5 -> DrawableIds.detail_korrea_tag_horror_icon
                6 -> DrawableIds.detail_korrea_tag_drag_icon
                7 -> DrawableIds.detail_korrea_tag_rask_icon
                else -> null
            }
        }
        val hasGrade = gradeIcon != null
        val hasLabels = labelIcons.isNotEmpty()
        // The whole grade row is hidden only when there is neither a grade icon nor a single label
        // icon.
        if (!hasGrade && !hasLabels) {
            mViewBinding.llGradeTags.isVisible = false
            return
        }
        mViewBinding.llGradeTags.isVisible = true

        mViewBinding.ivGradeIcon.isVisible = hasGrade
        if (gradeIcon != null) {
            mViewBinding.ivGradeIcon.setImageResource(gradeIcon)
        }

        val labelImageViews = listOf(
            mViewBinding.ivTagIcon1,
            mViewBinding.ivTagIcon2,
            mViewBinding.ivTagIcon3,
            mViewBinding.ivTagIcon4,
            mViewBinding.ivTagIcon5,
            mViewBinding.ivTagIcon6,
            mViewBinding.ivTagIcon7,
        )
        // Icons fill the seven slots in order, and unused slots are hidden; icons past the seventh
        // are not shown.
        labelImageViews.forEachIndexed { index, imageView ->
            val icon = labelIcons.getOrNull(index)
            if (icon == null) {
                imageView.isVisible = false
            } else {
                imageView.isVisible = true
                imageView.setImageResource(icon)
            }
        }
    }

    private fun updateSubtitle(tags: List<String>, playText: String) {
        // 先确定标签显示情况，再将播放量与标签合并（播放量优先展示）
        TagTextUtils.fitTagsToWidth(
            mViewBinding.tvSubtitle,
            tags
        )
        val tagText = mViewBinding.tvSubtitle.text?.toString().orEmpty()
        // With play text "1.2M" and fitted tags "Romance", the result is "1.2M·Romance"; if either
        // part is blank, the dot is left out.
        mViewBinding.tvSubtitle.text = buildString {
            if (playText.isNotBlank()) {
                append(playText)
            }
            if (tagText.isNotBlank()) {
                if (isNotEmpty()) {
                    append("·")
                }
                append(tagText)
            }
        }
    }

    //创建章节CellList
    private fun createTabChapterCells(
        item: ChapterListInfo,
        chapterList: List<ChapterInfo>,
    ): List<RecyclerCell<ChapterInfo>> {
        val startIndex = item.chapterBegin
        val endIndex = item.chapterEnd
        // subList is end-exclusive and throws if chapterBegin or chapterEnd falls outside
        // chapterList or begin exceeds end; the range 30 to 60 gives 30 cells, five rows of six.
        val sublist = chapterList.subList(startIndex, endIndex)
        return createChapterCells(sublist)
    }

    private fun createChapterCells(subList: List<ChapterInfo>): List<RecyclerCell<ChapterInfo>> {
        return subList.map { item ->
            RecyclerCell<ChapterInfo>().apply {
                // Each cell is drawn by ChapterListItemComp, and a chapter click goes to
                // onChapterSelected; a null chapter is ignored.
                setViewClass(ChapterListItemComp::class.java)
                setViewData(item)
                setActionListener(object : ChapterListItemComp.ItemActionListener {
                    override fun onChapterClick(item: ChapterInfo?) {
                        item?.let { onChapterSelected(it) }
                    }

                })
            }
        }
    }

    private fun getTabIndexForPosition(
        position: Int,
        chapterListInfo: List<ChapterListInfo>,
    ): Int {
        // An empty tab list yields 0; updateChapterList then clears the grid instead of indexing
        // into the list.
        if (chapterListInfo.isEmpty()) return 0
        var selectedIndex = position / itemSize
        return selectedIndex.coerceIn(0, chapterListInfo.lastIndex)
    }

    private fun initChapterGrid() {
        // The grid has six columns, and its own vertical scrolling is turned off so the enclosing
        // scroll view moves the grid together with the header.
        mViewBinding.drv.layoutManager = object : GridLayoutManager(context, itemCount) {
            override fun canScrollVertically(): Boolean {
                return false //章节内不允许滑动，使用上层的滑动
            }
        }
        mViewBinding.drv.isNestedScrollingEnabled = false
        mViewBinding.drv.overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun updateChapterList(chapterListBean: ChapterListBean) {
        // With no tabs, the grid is emptied and the heights and tab cells are left as they were.
        if (chapterListBean.chapterListInfo.isEmpty()) {
            mViewBinding.drv.clearCells()
            return
        }
        val layoutParams = mViewBinding.nsvRoot.layoutParams
        // The 30 here is compared with the total chapter count, not with a tab's range.
        layoutParams.height =
            if (chapterListBean.chapterList.size > 30) expandedHeight else compactHeight
        mViewBinding.nsvRoot.layoutParams = layoutParams

        // Clamped again because a tab click or emission may pass an index beyond the current list.
        selectedTab = selectedTab.coerceIn(0, chapterListBean.chapterListInfo.lastIndex)
        val selectedItem = chapterListBean.chapterListInfo[selectedTab]
        val chapterCells = createTabChapterCells(
            item = selectedItem,
            chapterList = chapterListBean.chapterList
        )
        // With several tabs the grid gets the fixed 350dp height; a single tab lets it wrap its
        // content.
        mViewBinding.drv.layoutParams.height = if (chapterListBean.chapterListInfo.size > 1)
            gridHeight else ViewGroup.LayoutParams.WRAP_CONTENT
        mViewBinding.drv.layoutParams = mViewBinding.drv.layoutParams //重新设置，使高度修改生效
        mViewBinding.drv.clearCells()
        mViewBinding.drv.addCells(chapterCells)
        refreshTabCells(chapterListBean.chapterListInfo)
    }

    private fun bindTopTabs(chapterListInfo: List<ChapterListInfo>) {
        // The index written into position is what onTabClick later uses to pick the tab, so the
        // shared items are changed in place.
        val tabCells = chapterListInfo.mapIndexed { index, item ->
            item.position = index
            RecyclerCell<ChapterListInfo>().apply {
                setViewClass(ChapterListTabComp::class.java)
                setViewData(item)
                setActionListener(object : ChapterListTabComp.TabActionListener {
                    override fun onTabClick(item: ChapterListInfo) {
                        // A click scrolls the tab row to the tab, then uses the stored bean to
                        // mark the clicked tab default and rebuild the grid; before any emission
                        // it only scrolls.
                        smoothScrollTabTo(item.position)
                        fromTabClick = true
                        val bean = chapterListBean ?: return
                        selectedTab = item.position.coerceIn(0, bean.chapterListInfo.lastIndex)
                        scrollPosition = selectedTab * gridHeight
                        setDefaultChapter(bean.chapterListInfo, selectedTab)
                        updateChapterList(bean)
                    }
                })
            }
        }
        // A single tab, or none, hides the tab row.
        if (tabCells.size <= 1) {
            mViewBinding.rvTopTab.isVisible=false
        } else {
            mViewBinding.rvTopTab.isVisible=true
        }
        mViewBinding.rvTopTab.clearCells()
        mViewBinding.rvTopTab.addCells(tabCells)
    }

    private fun bindStatus() {
        // A null totalText keeps the previous status text.
        chapterListVM?.totalText?.let { status ->
            mViewBinding.tvStatus.text = status
        }
    }

    private fun initTopTabLayoutManager() {
        centerLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mViewBinding.rvTopTab.setLayoutManager(centerLayoutManager)
    }

    private fun onChapterSelected(item: ChapterInfo) {
        // The view model receives the chapter before the dialog closes.
        chapterListVM?.selectChapter(item)
        dismiss()
    }

    override fun setupData() {
        // Must run before onLifecycleAttached registers the observer, which reads chapterListVM.
        chapterListVM = mViewModel
        chapterListVM?.initData()
    }

    private fun smoothScrollTabTo(position: Int) {
        // A fresh RecyclerView.State is passed on each call, and the scroll itself is carried out
        // by CenterLayoutManager.
        centerLayoutManager.smoothScrollToPosition(
            mViewBinding.rvTopTab,
            RecyclerView.State(),
            position
        )
    }

    //更新上层TopTab的数据
    private fun refreshTabCells(chapterListInfo: List<ChapterListInfo>) {
        // Cells are matched to chapterListInfo by index, so the list must be the one bindTopTabs
        // built them from; a shorter list would throw. Only the tab marked default is scrolled to.
        mViewBinding.rvTopTab.getAllCells().forEachIndexed { index, cell ->
            cell as RecyclerCell<ChapterListInfo>
            cell.setViewData(chapterListInfo[index])
            if (chapterListInfo[index].isDefault == 1) {
                smoothScrollTabTo(index)
            }
        }
        mViewBinding.rvTopTab.notifyDataChanged()
    }

    private fun setDefaultChapter(chapterListInfo: List<ChapterListInfo>, selectedTab: Int) {
        // When selectedTab is in range, only the item at that index ends up with isDefault 1, and
        // all others get 0.
        chapterListInfo.forEachIndexed { index, item ->
            item.isDefault = if (index == selectedTab) 1 else 0
        }
    }

    override fun getEnterAnim(): Int = AnimRes.common_bottom_in

    override fun getExitAnim(): Int = AnimRes.common_bottom_out

    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView = RecyclerCellHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerCellHelper.getRecyclerViewItemPosition(this)

    override fun onViewReady() {
        dialogSetting.setBackgroundColor(getColorValue(ColorResources.common_transparent))
        // Shows the view model's book name before any data arrives; bindBookInfo later overwrites
        // it.
        chapterListVM?.bookName?.let { bookName ->
            mViewBinding.tvName.text = bookName
        }
        // Sets up the tab and grid layout managers that later binding and tab scrolling rely on.
        initTopTabLayoutManager()
        initChapterGrid()
    }

    override fun onViewCreated() {
        // The close button only dismisses the dialog; no chapter is passed to the view model.
        bindClick(mViewBinding.ivClose) {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
