/*
 * Builds the chapter list request; a null book id sends no bookId parameter, and the request
 * returns itself for chaining.
 */
package app.request2

import app.network.BaseRequest
import app.network.params.setString
import com.dz.business.base.detail.data.DialogChapterListBean
import com.dz.business.base.network.HttpResponseModel

/**
 * 章节列表
 */
class ChapterListRequest: BaseRequest<HttpResponseModel<DialogChapterListBean>>() {

    fun setParams(bookId: String?): ChapterListRequest {
        bookId?.let {
            setString("bookId", it)
        }
        return this
    }
}
