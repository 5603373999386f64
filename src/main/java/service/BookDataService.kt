package service

import locator.ServiceLocator

/**
 * 剧集写入本地历史时的通知服务
 */
interface BookDataService : ServiceBase {

    /**
     * @param bookId 刚写入历史的剧集id
     */
    fun onSaveBook(bookId: String)

    companion object {
        fun instance(): BookDataService? = ServiceLocator.get(BookDataService::class.java)
    }
}
