package com.dz.business.home.vm

import androidx.lifecycle.MutableLiveData
import com.dz.business.base.data.bean.BookInfo
import event.callback.EventCallbackOwner
import event.callback.RequestEventHandler

/**
 * 书籍列表 ViewModel 接口
 */
interface BookListVM : EventCallbackOwner<RequestEventHandler> {

    /**
     * Name is observable, while getTitle returns the route title, which does not update.
     */
    fun getName(): MutableLiveData<String>

    fun getTitle(): String?

    /**
     * A message here ends the page.
     */
    fun getExitMessageLiveData(): MutableLiveData<String>
    
    /**
     * 获取书籍列表 LiveData
     * @return MutableLiveData<List<BookInfo>>
     */
    fun getBookListLiveData(): MutableLiveData<List<BookInfo>>

    /**
     * A second list LiveData of the same type, kept separate from getBookListLiveData.
     */
    fun getMoreBookListLiveData(): MutableLiveData<List<BookInfo>>
    
    /**
     * 点击书籍
     * @param bookInfo 书籍信息
     */
    fun onBookClick(bookInfo: BookInfo?)
    
    /**
     * 首屏无数据时调用
     */
    fun showLoadError()
    
    /**
     * 刷新书籍
     * */
    fun refreshBooks()

    fun isHasMore(): Boolean

    fun loadMore()

    /**
     * Unlike HomeColumnVM, an exposure carries only the BookInfo, with no block name or position.
     */
    fun trackExpose(bookInfo: BookInfo?)
}
