package com.dz.business.home.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.track2.TrackManager
import app.resources3.StringResources
import app.util.BadgeHelper
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.home.data.ChannelInfo
import com.dz.business.base.home.data.ColumnInfo
import com.dz.business.base.home.data.HomeBean
import com.dz.business.base.home.data.ImageInfo
import com.dz.business.base.vm.PageVM
import com.dz.business.home.network.HomeNetwork
import com.dz.business.track.data.PageMapInfo
import com.dz.business.track.data.PageTrackInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.SchemeRouter
import event.callback.RequestEventHandler

/**
 * 首页 tab
 */
class HomeTabVM : PageVM<RouteIntent>(), HomeColumnVM {
    /**
     * Set from the page arguments in onPageInit. Its id goes with every store request, and its
     * name feeds the tracking page info and the expose keys.
     */
    private var channel: ChannelInfo? = null

    /**
     * Together with lovelyStartPosition, this is written only through updateLovelyMore and the
     * first-page success path, which resets it to false before applying new data.
     */
    private var lovely = false
    private var lovelyStartPosition = 0
    /**
     * Paging cursor for the store API. The three fields columnIndex, builtInBookIndex and
     * pageIndex are copied from each response and sent back on the next loadMore. requestHomeData
     * nulls them, so the server returns the first page.
     */
    private var columnIndex: Int? = null
    private var builtInBookIndex: Int? = null
    private var pageIndex: Int? = null
    private var storeId: Int? = null
    /**
     * Only the first-page request is kept here, so a non-success response can be wrapped in a
     * RequestException that refers to it. loadMore requests are not stored.
     */
    private var request: DataRequest<*>? = null

    private val tag = "home_tab_vm_tag"
    /**
     * Remembers which expose events were already reported, so scrolling an item back into view
     * does not report it twice. It is emptied after a successful first-page load, in onCleared,
     * and once it grows past 5000 entries.
     */
    private val exposedKeys = mutableSetOf<String>()

    private fun pageTitle(): String {
        return "首页"
    }


    /**
     * The full first page, whether it came from cache or network, is published here. loadMore
     * publishes only its new page to columnsLiveData.
     */
    private val homeLiveData = MutableLiveData<HomeBean?>()
    private val columnsLiveData = MutableLiveData<List<ColumnInfo>?>()
    private var hasMore = true
    /**
     * Grows only in applyHomeBean. Its emptiness decides between the full-page loading, empty and
     * error views and the list's own indicators.
     */
    private val columns = mutableListOf<ColumnInfo>()

    override fun getHomeLiveData(): MutableLiveData<HomeBean?> {
        return homeLiveData
    }

    override fun getColumnListLiveData(): MutableLiveData<List<ColumnInfo>?> {
        return columnsLiveData
    }

    override fun isHasMore(): Boolean {
        return hasMore
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun isLovely(): Boolean {
        return lovely
    }

    fun setLovely(lovely: Boolean) {
        this.lovely = lovely
    }

    override fun getLovelyStartPosition(): Int {
        return lovelyStartPosition
    }

    fun setLovelyStartPosition(lovelyStartPosition: Int) {
        this.lovelyStartPosition = lovelyStartPosition
    }

    override fun getChannelInfo(): ChannelInfo? {
        return channel
    }

    fun setChannelInfo(channelInfo: ChannelInfo?) {
        this.channel = channelInfo
    }

    /**
     * Reads the channel and store id from the arguments and clears columns. A default-selected
     * channel then applies the cached home bean at once, so content can show before any network
     * reply.
     */
    override fun onPageInit() {
        super.onPageInit()
        setChannelInfo(getArguments()?.getSerializable("channelInfo") as ChannelInfo?)
        storeId = getArguments()?.getInt("storeId")
        columns.clear()
        if (channel?.defaultSelected == true) {
            applyHomeBean(HomeBeanCache.getCachedHomeBean())
        }
    }

    override fun requestHomeData() {
        columnIndex = null
        builtInBookIndex = null
        // Nulling all three cursor fields makes the request ask for the first page again, even
        // after several loadMore calls.
        pageIndex = null
        // 重置尾页状态
        setHasMore(true)
        request = HomeNetwork.get().storeRequest().getStoreData(
            storeId = storeId,
            channelId = channel?.id,
            leftClassId = null,
            columnIndex = columnIndex,
            builtInBookIndex = builtInBookIndex,
            pageIndex = pageIndex
        )
            .onStart {
                // The full-page loading view is shown only when nothing is on screen yet. The
                // handler is told whether content already exists, so it can show a lighter refresh
                // state instead.
                columns
                    .isNullOrEmpty()
                    .let {
                        if (it) {
                            statusPoster().showLoading().post()
                        }
                    }
                getEventHandler()?.onLoadingChanged(columns.isNotEmpty())
            }
            .onSuccess {
                statusPoster().hide().post()
                if (it.isSuccess(true)) {
                    // Clearing the expose keys makes items on the refreshed page report exposure
                    // again. Resetting lovely drops the old start position before the new bean is
                    // applied.
                    clearExposedKeys()
                    setLovely(false)
                    getEventHandler()?.onComplete()
                    applyHomeBean(it.data)
                } else {
                    // A non-success reply with content already shown is passed to the handler as
                    // an error and leaves the list alone. With nothing shown, an empty view is
                    // posted whose button retries requestHomeData.
                    if (!columns.isNullOrEmpty()) {
                        request?.apply {
                            getEventHandler()?.onRequestError(
                                RequestException(
                                    null,
                                    this
                                ), columns.isNotEmpty()
                            )

                        }
                    } else {
                        statusPoster()
                            .showEmpty()
                            .withButtonText(
                                AppModule.getApplication().getString(
                                    StringResources.app_resource_retry,
                                )
                            )
                            .withActionListener {
                                requestHomeData()
                            }
                            .post()
                        // Called with only the flag, so the start position falls back to 0.
                        updateLovelyMore(false)
                    }
                }
            }
            .onError {
                statusPoster().hide().post()
                getEventHandler()?.onRequestError(
                    it,
                    columns.isNotEmpty()
                )
                // When columns is non-empty, only the handler learns of the failure. When it is
                // empty, a full-page state is posted instead.
                if (columns.isNullOrEmpty()) {
                    // With a network available, the failure is shown as an empty state. Without
                    // one, the error view is built from the exception. Both offer the same retry.
                    val state = if (NetworkUtils.isNetworkAvailable(AppModule.getApplication())) {
                        statusPoster()
                            .showEmpty()
                            .withButtonText(
                                AppModule.getApplication().getString(
                                    StringResources.app_resource_retry,
                                )
                            )
                            .withActionListener {
                                requestHomeData()
                            }
                    } else {
                        statusPoster()
                            .showError(it)
                            .withButtonText(
                                AppModule.getApplication().getString(
                                    StringResources.app_resource_retry,
                                )
                            )
                            .withActionListener {
                                requestHomeData()
                            }
                    }
                    state.post()
                    updateLovelyMore(false)
                }
            }
        // The callbacks are only registered above, and nothing is sent until this call.
        request?.doRequest()
    }

    /**
     * Any link that parses is routed. Only links whose action is the play detail activity with a
     * native goTo also report a banner click and start tracking the play page before routing.
     */
    override fun onBannerClick(data: ImageInfo?, index: Int) {
        val pageMapInfo = SchemeRouter.parseLink(data?.deeplink)
        if (pageMapInfo != null) {
            if ("play_detail_activity" == pageMapInfo.action && "native" == pageMapInfo.goTo) {
                val bookId =
                    pageMapInfo.extras.getString("bookId")
                DzTrackEvents.get().clickCard()
                    .setCornerTag(BadgeHelper.getBadgeText(data?.badgeType))
                    .setItemPos(index)
                    .setBookId(bookId)
                    .setChapterNumber("1")
                    .setItemType("短剧")
                    .setExposureId("轮播图")
                    .setClkType("手动")
                    .setFrom4("首页").report()
                val currentPage = PageMapInfo(
                    "首页", getChannelInfo()?.name,
                    "轮播图", "首页"
                )
                val targetPage = PageTrackInfo(
                    "二级播放页", PageMapInfo(
                        page_name = "二级播放页"
                    ), currentPage, currentPage
                )
                TrackManager.startPage(targetPage)
            }
            // Runs after the tracking above, so the target page is registered before navigation
            // starts.
            pageMapInfo.let { SchemeRouter.route(it) }
        }
    }

    /**
     * Copies each column's autoPlay onto its books and sets each book's playTime to the column
     * value times 1000. A null or negative value becomes 0, so playTime 5 gives 5000 and -3 gives
     * 0. Columns without bookVos are skipped.
     */
    fun applyAutoPlayConfig(columnList: List<ColumnInfo>?) {
        columnList?.let {
            it.forEach { column ->
                val autoPlay = column.autoPlay
                val playTimeMs = ((column.playTime ?: 0).takeIf { time -> time >= 0 } ?: 0) * 1000
                column.bookVos?.forEach { book ->
                    book.autoPlay = autoPlay
                    book.playTime = playTimeMs
                }
            }
        }
    }

    /**
     * Shared by the cached load and the first-page success. Columns are appended, the bean is
     * published, and the cursor is taken from the bean. A null bean publishes null, sets hasMore
     * to false and nulls the cursor.
     */
    fun applyHomeBean(homeBean: HomeBean?) {
        applyAutoPlayConfig(homeBean?.columnList)
        homeBean?.columnList?.let { columns.addAll(it) }
        getHomeLiveData().value = homeBean
        // More pages exist only when the list is non-empty and the bean says hasMore. A bean with
        // hasMore true but an empty columnList still stops paging.
        setHasMore(
            !(homeBean?.columnList
                .isNullOrEmpty()) && homeBean?.hasMore == true
        )
        columnIndex = homeBean?.columnIndex
        builtInBookIndex = homeBean?.builtInBookIndex
        pageIndex = homeBean?.pageIndex
    }

    /**
     * With no more pages, the handler is only told the load completed, so its load-more state ends
     * without a request.
     */
    override fun loadMore() {
        if (!isHasMore()) {
            getEventHandler()?.onComplete()
            return
        }
        // Continues from the stored cursor. This request is not kept in the request field.
        HomeNetwork.get().storeRequest().getStoreData(
            storeId = storeId,
            channelId = channel?.id,
            leftClassId = null,
            columnIndex = columnIndex,
            builtInBookIndex = builtInBookIndex,
            pageIndex = pageIndex
        )
            .onFinish {
                // Runs after both success and error, so the loading state is always updated.
                getEventHandler()?.onLoadingChanged(columns.isNotEmpty())
            }
            .onSuccess {
                applyAutoPlayConfig(it.data?.columnList)
                builtInBookIndex = it.data?.builtInBookIndex
                pageIndex = it.data?.pageIndex
                columnIndex = it.data?.columnIndex
                // Only the new page's columns are published. These columns are not added to
                // columns, so they do not count toward the emptiness checks.
                getColumnListLiveData().value = it.data?.columnList
                // Uses the same rule as applyHomeBean. An empty page ends paging even when the
                // server reports hasMore.
                setHasMore(
                    !(it.data?.columnList.isNullOrEmpty()) && it.data?.hasMore ?: false
                )
                getEventHandler()?.onComplete()
            }
            .onError {
                getEventHandler()?.onRequestError(
                    it,
                    columns.isNotEmpty()
                )
            }.doRequest()
    }

    override fun bindCallback(owner: LifecycleOwner, callback: RequestEventHandler) {
        super.bindCallback(owner, callback)
    }

    private fun clearExposedKeys() {
        exposedKeys.clear()
    }

    /**
     * Only empties the expose set. No request is cancelled here.
     */
    override fun onCleared() {
        clearExposedKeys()
    }

    /**
     * The start position is the column's bookStartPosition plus its book count. For example, 10 +
     * 6 gives 16, and a null column gives 0. It is stored only when lovely is true, otherwise 0.
     * The log still prints the computed value beside the stored one.
     */
    override fun updateLovelyMore(lovely: Boolean, columnInfo: ColumnInfo?) {
        setLovely(lovely)
        val lovelyBookStartPosition =
            (columnInfo?.bookStartPosition ?: 0) + (columnInfo?.bookVos?.size ?: 0)
        setLovelyStartPosition(if (lovely) lovelyBookStartPosition else 0)
        LogUtils.debug(
            tag,
            "updateLovelyMore: isLovely = $lovely, columnInfo = " +
                    "${columnInfo?.title}, startPosition = $lovelyBookStartPosition\n" +
                    " columnInfo?.bookStartPosition = ${columnInfo?.bookStartPosition},\n " +
                    "columnInfo?.bookVos?.size = ${columnInfo?.bookVos?.size}\n" +
                    " lovelyBookStartPosition = ${getLovelyStartPosition()}",
        )
    }

    /**
     * A null banner is logged and skipped. Otherwise the key is built from the url, deeplink, page
     * title, channel name and index. A channel with no name appears in the key as the text null.
     */
    override fun trackBannerExpose(data: ImageInfo?, index: Int?) {
        if (data == null) {
            LogUtils.error(tag, "trackImageInfo: bookInfo and imageInfo are both null")
            return
        }
        val exposeKey = "${data.url}_${data.deeplink}_${pageTitle()}_${getChannelName()}_$index"
        // The key is recorded even when the link does not lead to a native play detail. So such
        // banners are parsed only once until the set is cleared.
        if (!exposedKeys.contains(exposeKey)) {
            exposedKeys.add(exposeKey)
            LogUtils.debug(tag, "trackImageInfo: $exposeKey")
            val pageMapInfo = SchemeRouter.parseLink(data.deeplink)
            if (pageMapInfo != null) {
                if ("play_detail_activity" == pageMapInfo.action && "native" == pageMapInfo.goTo) {
                    val bookId =
                        pageMapInfo.extras.getString("bookId")
                    DzTrackEvents.get().cardShow()
                        .setCornerTag(BadgeHelper.getBadgeText(data.badgeType))
                        .setItemType("短剧")
                        .setBookId(bookId).setChapterNumber("1").setItemPos(index)
                        .setExposureId("轮播图")
                        .setFromPage("首页")
                        .report()
                }
            }
        }
        // The check runs after every call. Once the set passes 5000 keys it is emptied completely,
        // and every item can then report exposure once more.
        if (exposedKeys.size > 5000) {
            clearExposedKeys()
        }

    }

    /**
     * Deduplicates with the same key set as banners. The key joins the book id, name, position,
     * chapter id and name with the page title, channel name and exposeId. So the same book under a
     * different exposeId is reported separately.
     */
    override fun trackBookExpose(
        bookInfo: BookInfo?,
        columntite: String?,
        exposeId: String?
    ) {
        if (bookInfo == null) {
            LogUtils.error(tag, "trackExposeData: bookInfo and imageInfo are both null")
            return
        }
        val bookId = bookInfo.bookId
        val bookName = bookInfo.bookName
        val bookPosition = bookInfo.bookPosition
        val chapterId = bookInfo.chapterId
        val chapterName = bookInfo.chapterName

        val exposeKey =
            "${bookId}_${bookName}_${bookPosition}_${chapterId}_${chapterName}_${pageTitle()}_${getChannelName()}_$exposeId"
        if (!exposedKeys.contains(exposeKey)) {
            exposedKeys.add(exposeKey)
            LogUtils.debug(tag, "trackExposeData: $exposeKey  columntite $columntite  ")
            DzTrackEvents.get()
                .cardShow()
                .setCornerTag(BadgeHelper.getBadgeText(bookInfo.badgeType))
                .setItemType("短剧")
                .setBookId(bookInfo.bookId)
                .setChapterNumber(bookInfo.chapterId)
                .setBookName(bookInfo.bookName)
                .setItemPos(bookInfo.bookPosition)
                .setChapterId(bookInfo.chapterId)
                .setExposureId(columntite)
                .setExposureKey(exposeId)
                .setSubItemName(bookInfo.chapterName)
                .setLogId(bookInfo.recParam?.logId)
                .setSceneId(bookInfo.recParam?.sceneId)
                .setExtendMap(bookInfo.recParam?.extendMap)
                .setFromPage("首页").report()
        }
        // Same bound as for banners: past 5000 keys the whole set is cleared.
        if (exposedKeys.size > 5000) {
            clearExposedKeys()
        }
    }

    /**
     * Clicks are reported every time, with no dedupe. The current page records the column title
     * and exposureId as the source. Tracking starts before the play detail route is launched with
     * the book, chapter and recommendation fields. A null bookInfo still reports and starts the
     * route, with null ids.
     */
    override fun onBookCardClick(bookInfo: BookInfo?, columnInfoTitle: String?, exposureId: String?) {

        DzTrackEvents
            .get()
            .clickCard()
            .setCornerTag(BadgeHelper.getBadgeText(bookInfo?.badgeType))
            .setItemPos(bookInfo?.bookPosition)
            .setBookId(bookInfo?.bookId)
            .setChapterNumber(bookInfo?.chapterId)
            .setBookName(bookInfo?.bookName)
            .setItemType("短剧")
            .setChapterId(bookInfo?.chapterId)
            .setSubItemName(bookInfo?.chapterName)
            .setClkType("手动")
            .setExposureId(columnInfoTitle)
            .setExposureKey(exposureId)
            .setLogId(bookInfo?.recParam?.logId)
            .setSceneId(bookInfo?.recParam?.sceneId)
            .setExtendMap(bookInfo?.recParam?.extendMap)
            .setFrom4("首页")
            .report()


        val currentPage = PageMapInfo(
            "首页", getChannelInfo()?.name,
            columnInfoTitle, "首页", exposureId
        )
        val targetPage = PageTrackInfo(
            "二级播放页", PageMapInfo(
                page_name = "二级播放页"
            ), currentPage, currentPage
        )
        TrackManager.startPage(targetPage)
        val playDetail =
            DetailMR
                .get()
                .playDetail()
        playDetail.bid = bookInfo?.bookId
        playDetail.cid = bookInfo?.chapterId
        playDetail.trackLogId = bookInfo?.recParam?.logId
        playDetail.trackSceneId = bookInfo?.recParam?.sceneId
        playDetail.trackExtendMap = bookInfo?.recParam?.extendMap
        playDetail.start()

    }


    /**
     * Used in both expose keys, so renaming the channel changes which items count as already
     * exposed.
     */
    fun getChannelName(): String? {
        return getChannelInfo()?.name
    }


}
