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
    fun getHomeLiveData(): MutableLiveData<HomeBean>

    /**
     * Returns a non-null channel for this column list.
     */
    fun getChannelInfo(): ChannelInfo
    // 栏目列表
    fun getColumnListLiveData(): MutableLiveData<List<ColumnInfo>>

    fun hasMore(): Boolean

    fun isLoadingMore(): Boolean

    fun getChannelPosition(): Int

    fun onImageClick(imageInfo: ImageInfo, position: Int)

    fun retry()

    /**
     * channelId may be null, so exposures can be reported without a channel.
     */
    fun onImageExposure(imageInfo: ImageInfo, channelId: Int?)

    /**
     * Block name and position are passed as strings, not as numeric indexes.
     */
    fun onBookExposure(bookInfo: BookInfo, blockName: String, blockPosition: String)

    /**
     * columnInfo defaults to null, so the flag can be updated without naming a column.
     */
    fun updateLovelyMore(isMore: Boolean, columnInfo: ColumnInfo? = null)

    fun loadMore()

    /**
     * Takes the same block name and position arguments as onBookExposure.
     */
    fun onBookClick(bookInfo: BookInfo, blockName: String, blockPosition: String)

    fun openWebPage()

}
