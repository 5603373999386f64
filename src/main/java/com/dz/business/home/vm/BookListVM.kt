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
     * Name and cover URL are observable, while getTitle returns a plain String that does not
     * update.
     */
    fun getName(): MutableLiveData<String>

    fun coverLeftUrl(): MutableLiveData<String>

    fun getTitle(): String
    
    /**
     * 获取书籍列表 LiveData
     * @return MutableLiveData<List<BookInfo>>
     */
    fun getBookListLiveData(): MutableLiveData<List<BookInfo>>

    /**
     * A second list LiveData of the same type, kept separate from getBookListLiveData.
     */
    fun getBookListLiveDataAlt(): MutableLiveData<List<BookInfo>>
    
    /**
     * 添加书籍
     * @param bookInfo 书籍信息
     */
    fun addBook(bookInfo: BookInfo)
    
    /**
     * 加载书籍，实现该方法来获取或加载书籍
     */
    fun loadBooks()
    
    /**
     * 刷新书籍
     * */
    fun refreshBooks()

    fun hasMore(): Boolean

    fun retry()

    /**
     * Unlike HomeColumnVM, a click carries only the BookInfo, with no block name or position.
     */
    fun onBookClick(bookInfo: BookInfo)
}
