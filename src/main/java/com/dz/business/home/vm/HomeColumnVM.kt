package com.dz.business.home.vm

import androidx.lifecycle.MutableLiveData
import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.home.data.ChannelInfo
import com.dz.business.base.home.data.ColumnInfo
import com.dz.business.base.home.data.HomeBean
import com.dz.business.base.home.data.ImageInfo
import event.callback.EventCallbackOwner
import event.callback.RequestEventHandler

/**
 * 首页栏目 ViewModel 接口
 */
interface HomeColumnVM : EventCallbackOwner<RequestEventHandler> {

    // 首页
    fun getHomeLiveData(): MutableLiveData<HomeBean?>

    /**
     * The channel of this column list; null until the tab's arguments are read.
     */
    fun getChannelInfo(): ChannelInfo?
    // 栏目列表
    fun getColumnListLiveData(): MutableLiveData<List<ColumnInfo>?>

    fun isHasMore(): Boolean

    fun isLovely(): Boolean

    fun getLovelyStartPosition(): Int

    fun onBannerClick(data: ImageInfo?, index: Int)

    fun requestHomeData()

    /**
     * index is the banner position, part of the exposure key.
     */
    fun trackBannerExpose(data: ImageInfo?, index: Int?)

    /**
     * Column title and exposure id are passed as strings, not as numeric indexes.
     */
    fun trackBookExpose(bookInfo: BookInfo?, columntite: String?, exposeId: String?)

    /**
     * columnInfo defaults to null, so the flag can be updated without naming a column.
     */
    fun updateLovelyMore(lovely: Boolean, columnInfo: ColumnInfo? = null)

    fun loadMore()

    /**
     * Takes the same column title and exposure id arguments as trackBookExpose.
     */
    fun onBookCardClick(bookInfo: BookInfo?, columnInfoTitle: String?, exposureId: String?)

}
