/*
 * View model for a secondary drama list page that fills one list from a source chosen by the route
 * intent's type: the list carried in the intent, a column request, or a paged category search.
 * Results reach the view through LiveData: the first page goes to the book list, later pages go to
 * a separate more-list, and the title goes to the name field. pageNum and hasMore are shared by
 * loadSearch and loadMore, so loadSearch must run first to reset paging, and loadMore sends a
 * request only while hasMore is true. Status overlays go through statusPoster, request progress
 * goes to the bound RequestEventHandler, and card clicks and deduplicated exposures go to
 * tracking.
 */
package com.dz.business.home.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.resources3.StringResources
import app.track2.TrackManager
import app.util.BadgeHelper
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.home.intent.DramaListIntent
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.search.data.CategoryBookBean
import com.dz.business.base.vm.PageVM
import com.dz.business.home.network.HomeNetwork
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import event.callback.EventHandler
import event.callback.RequestEventHandler

/**
 * BookListVM's versions of getEventHandler and bindCallback are chosen explicitly with
 * super<BookListVM>.
 */
class DramaListVM : PageVM<DramaListIntent>() , BookListVM {

    /** 是否有更多数据（默认 false） */
    private var hasMore: Boolean = false

    /** 当前页码（默认 1） */
    private var pageNum: Int = 1

    /** 每页数据条数 */
    private val pageSize: Int = 20

    /** 专栏标题 */
    private val nameLive = MutableLiveData<String>()

    /** 专栏内容列表 */
    private val bookListLive = MutableLiveData<List<BookInfo>>()

    /** 加载更多得到的列表 */
    private val moreBookListLive = MutableLiveData<List<BookInfo>>()

    /** 缓存已曝光的卡片键，避免重复上报 */
    private val exposedKeys = mutableSetOf<String>()

    private val exitMessageLive = MutableLiveData<String>()

    /**
     * loadMore and the request callbacks reach this handler through getViewRef.
     */
    override fun getEventHandler(): RequestEventHandler? {
        return super<BookListVM>.getEventHandler()
    }

    override fun showLoadError() {
        // The top offset is 182 dp minus the status bar height converted to dp. For example, a 72
        // px bar at density 3 is 24 dp, which gives 158 dp. Retry runs refreshBooks, so the same
        // type branch runs again.
        statusPoster().showError(null)
            .withTopHeight(
                182 - ScreenUtils.pxToDp(
                    AppModule.getApplication(), ScreenUtils.getStatusBarHeightByReflection(
                        AppModule.getApplication()
                    )
                )
            )
            .withButtonText(
                AppModule.getApplication().getString(
                    StringResources.app_resource_retry
                )
            )
            .withActionListener {
                refreshBooks()
            }
            .post()
    }

    override fun getName(): MutableLiveData<String> {
        return nameLive
    }

    override fun getTitle(): String? {
        return getRouteIntent()?.title
    }

    override fun getExitMessageLiveData(): MutableLiveData<String> = exitMessageLive

    override fun getMoreBookListLiveData(): MutableLiveData<List<BookInfo>> = moreBookListLive

    /**
     * Type 0 uses the list carried in the intent and sends no request. Type 2 loads a column. Any
     * other value, including a null intent, runs the category search.
     */
    override fun refreshBooks() {
        when (getRouteIntent()?.type) {
            0 -> {
                // hasMore is not changed here, so it keeps its current value (false by default)
                // and loadMore returns at once.
                getBookListLiveData().value = getRouteIntent()?.data
            }
            2 -> {
                loadColumn()
            }
            else -> {
                loadSearch()
            }
        }
        // A page view is reported on every call, including retries started from showLoadError.
        TrackManager.reportPageView("二级播单")
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * Callers cast the result back to RequestEventHandler? to reach onComplete, onRequestError and
     * onLoadingChanged.
     */
    fun getViewRef(): EventHandler? {
        return getEventHandler()
    }

    override fun isHasMore(): Boolean {
        return hasMore
    }

    override fun getBookListLiveData(): MutableLiveData<List<BookInfo>> = bookListLive

    /**
     * A null bookInfo is still reported and opened, with every field null. chapterId fills both
     * the chapter number and the chapter id.
     */
    override fun onBookClick(bookInfo: BookInfo?) {
        DzTrackEvents.get().clickCard()
            .setCornerTag(BadgeHelper.getBadgeText(bookInfo?.badgeType))
            .setItemPos(bookInfo?.bookPosition)
            .setBookId(bookInfo?.bookId)
            .setChapterNumber(bookInfo?.chapterId)
            .setBookName(bookInfo?.bookName)
            .setItemType("短剧")
            .setChapterId(bookInfo?.chapterId)
            .setSubItemName(bookInfo?.chapterName)
            .setClkType("手动")
            .setFrom4("二级播单")
            .report()

        // The trace for the detail page is registered before the navigation below starts it, with
        // this list named as its source.
        TrackManager.startPage(PageTrackInfo(
            "二级播放页",
            PageMapInfo(page_name = "二级播放页"),
            PageMapInfo(page_name = "二级播单"),
            PageMapInfo(page_name = "二级播单")
        ))

        // bid and cid are set on the route inside apply, and start is then called on that same
        // route.
        DetailMR.get().playDetail().apply {
            bid = bookInfo?.bookId
            cid = bookInfo?.chapterId
        }.start()
    }

    override fun bindCallback(
        lifecycleOwner: LifecycleOwner,
        viewHandler: RequestEventHandler
    ) {
        super<BookListVM>.bindCallback(lifecycleOwner, viewHandler)
    }


    /**
     * 加载更多剧集数据
     */
    override fun loadMore() {
        // With no more pages, the handler is told the load completed, and no request is sent.
        if (!isHasMore()) {
            (getViewRef() as RequestEventHandler?)?.onComplete()
            return
        }
        // The page number goes up before the request, and onLoadMoreFailure steps it back.
        pageNum++
        HomeNetwork.get()
            .searchCategory()
            .setSearchParams(
                getRouteIntent()?.searchId ?: 0,
                pageNum,
                pageSize
            )
            .onStart {
                // refreshLoadState passes true whenever the first page already holds items.
                refreshLoadState()
            }
            .onSuccess { onLoadMoreSuccess(it) }
            .onError { onLoadMoreFailure(it) }
            .onFinish {
            }
            .execute()
    }

    /**
     * A non-empty page sets hasMore from the response (null counts as false) and publishes to the
     * more-list, kept apart from the first page. An empty page ends paging but leaves pageNum
     * advanced. onComplete is called in both cases.
     */
    private fun onLoadMoreSuccess(it: HttpResponseModel<CategoryBookBean?>) {
        if (!it.data?.bookList.isNullOrEmpty()) {
            setHasMore(it.data?.hasMore ?: false)

            // The emptiness check above guarantees bookList is non-null here, and toMutableList
            // publishes a copy.
            getMoreBookListLiveData().value = it.data?.bookList!!.toMutableList()

        } else {
            // 空数据情况
            setHasMore(false)
        }
        (getViewRef() as RequestEventHandler?)?.onComplete()
    }

    private fun onLoadMoreFailure(it: RequestException) {
        // Stepping back means the next loadMore asks for the same page again. For example, if page
        // 3 fails, pageNum returns to 2 and the next call requests 3. The flag passed on tells the
        // handler whether items are already shown.
        pageNum--
        (getViewRef() as RequestEventHandler?)?.onRequestError(it, !getBookListLiveData().value.isNullOrEmpty())
    }

    private fun refreshLoadState() {
        (getViewRef() as RequestEventHandler?)?.onLoadingChanged(!getBookListLiveData().value.isNullOrEmpty())
    }

    /**
     * 加载专栏数据
     */
    fun loadColumn() {
        // A null or blank column id shows the empty state and ends paging without sending any
        // request.
        val columnId = getRouteIntent()?.columnId
        if (!columnId.isNullOrBlank()) {
            HomeNetwork.get().requestColumn()
                .setColumnId(columnId)
                .onStart {
                    checkAndUpdateLoadingState()
                }
                .onSuccess {
                    onColumnSuccess(it)
                }
                .onError {
                    onColumnFailure(it)
                }
                .onFinish {
                }
                .execute()
        } else {
            setHasMore(false)
            statusPoster().showEmpty().post()
        }
    }

    /**
     * The overlay is hidden first, then either the list is published or the empty state is shown.
     */
    private fun onColumnSuccess(it: HttpResponseModel<CategoryBookBean?>) {
        statusPoster().hide().post()
        if (!it.data?.bookList.isNullOrEmpty()) {
            setHasMore(it.data?.hasMore ?: false)
            getBookListLiveData().value = it.data?.bookList!!.toMutableList()
        } else {
            setHasMore(false)
            // 有空页面
            statusPoster().showEmpty().post()
        }
        // The route title is used when the response carries no name.
        getName().value = it.data?.name ?: getRouteIntent()?.title
    }

    /**
     * false is passed to the handler, and an error overlay follows whose retry calls loadColumn
     * again.
     */
    private fun onColumnFailure(it: RequestException) {
        statusPoster().hide().post()
        (getViewRef() as RequestEventHandler?)?.onRequestError(
            it,
            false
        )
        statusPoster().showError(it)
            .withButtonText(
                AppModule.getApplication().getString(
                    StringResources.app_resource_retry
                )
            )
            .withActionListener {
                retryColumn()
            }
            .post()
    }

    private fun retryColumn() {
        loadColumn()
    }

    /**
     * 加载搜索数据
     */
    fun loadSearch() {
        // Resets pageNum to the first page, so a refresh or retry starts paging again from page 1.
        pageNum = 1
        // A missing intent or searchId sends 0 as the search id.
        HomeNetwork.get()
            .searchCategory()
            .setSearchParams(
                getRouteIntent()?.searchId ?: 0,
                pageNum,
                pageSize
            )
            .onStart {
                checkAndUpdateLoadingState()
            }
            .onSuccess {
                onSearchSuccess(it)
            }
            .onError {
                onSearchFailure(it)
            }
            .onFinish {
            }
            .execute()
    }

    /**
     * The steps match onColumnSuccess, except that the name is taken from the response with no
     * fallback, so a missing name publishes null.
     */
    private fun onSearchSuccess(it: HttpResponseModel<CategoryBookBean?>) {
        statusPoster().hide().post()
        if (!it.data?.bookList.isNullOrEmpty()) {
            setHasMore(it.data?.hasMore ?: false)

            getBookListLiveData().value = it.data?.bookList!!.toMutableList()
        } else {
            // 空数据情况
            setHasMore(false)
            statusPoster().showEmpty().post()
        }
        getName().value = it.data?.name
    }

    /**
     * Retry goes through loadSearch, so it starts again from page 1.
     */
    private fun onSearchFailure(it: RequestException) {
        statusPoster().hide().post()
        (getViewRef() as RequestEventHandler?)?.onRequestError(
            it,
            false
        )
        statusPoster().showError(it)
            .withButtonText(
                AppModule.getApplication().getString(
                    StringResources.app_resource_retry
                )
            )
            .withActionListener {
                retrySearch()
            }
            .post()
    }

    private fun retrySearch() {
        loadSearch()
    }

    /**
     * The full-screen loading overlay appears only while the list is empty. On a refresh over
     * existing items, no overlay is shown and the handler receives true.
     */
    private fun checkAndUpdateLoadingState() {
        if (getBookListLiveData().value.isNullOrEmpty()) {
            statusPoster()
                .showLoading()
                .post()
        }
        (getViewRef() as RequestEventHandler?)?.onLoadingChanged(!getBookListLiveData().value.isNullOrEmpty())
    }

    /**
     * Exposures are reported at most once per key until the cache is cleared. For example, bookId
     * b1, name X, position 0, chapter c1 and chapter name E1 give the key b1_X_0_c1_E1. Null
     * fields appear in the key as the text null.
     */
    override fun trackExpose(bookInfo: BookInfo?) {
        if (bookInfo == null) {
            LogUtil.e("DramaListVM", "trackExposeData: bookInfo and imageInfo are both null")
            return
        }
        // 创建唯一键，用于去重
        val key = "${bookInfo.bookId}_${bookInfo.bookName}_${bookInfo.bookPosition}_${bookInfo.chapterId}_${bookInfo.chapterName}"

        // 检查是否已经上报过
        if (!exposedKeys.contains(key)) {
            // 标记为已上报
            exposedKeys.add(key)

            LogUtil.d("DramaListVM", "trackExposeData: $key  ")

            DzTrackEvents.get().cardShow()
                .setCornerTag(BadgeHelper.getBadgeText(bookInfo.badgeType))
                .setItemType("短剧")
                .setBookId(bookInfo.bookId)
                .setChapterNumber(bookInfo.chapterId)
                .setBookName(bookInfo.bookName)
                .setItemPos(bookInfo.bookPosition)
                .setChapterId(bookInfo.chapterId)
                .setSubItemName(bookInfo.chapterName)
                .setFromPage("二级播单")
                .report()
        }

        // 防止内存过多，超过上限时清理
        if (exposedKeys.size > 5000) {
            // The check runs after the add, so the 5001st distinct key empties the whole set, and
            // cards seen before can be reported again.
            clearExposeCache()
        }
    }

    /**
     * 清空曝光缓存
     */
    private fun clearExposeCache() {
        exposedKeys.clear()
    }

}
