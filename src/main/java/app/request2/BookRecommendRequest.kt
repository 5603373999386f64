/*
 * Builds the book recommendation request, whose response is parsed as a book detail bean; each
 * non-null argument is added under its own key, and the request returns itself for chaining.
 */
package app.request2

import app.network.BaseRequest
import app.network.params.setBoolean
import app.network.params.setList
import app.network.params.setString
import com.dz.business.base.detail.data.BookDetailBean
import com.dz.business.base.network.HttpResponseModel

class BookRecommendRequest : BaseRequest<HttpResponseModel<BookDetailBean>>() {

    /**
     * @param bookId 书籍Id
     * @param chapterId 章节Id
     * @param chapterIdList 章节列表
     * @param needEndRecommend 是否需要章节推荐
     * @param subParam 附加参数
     */
    fun setParams(
        bookId: String?,
        chapterId: String?,
        chapterIdList: List<String>?,
        needEndRecommend: Boolean? = null,
        subParam: String? = null,
    ): BookRecommendRequest {
        bookId?.let {
            setString("bookId", it)
        }

        chapterId?.let {
            setString("chapterId", it)
        }

        // An empty chapter list is still sent; only null skips it.
        chapterIdList?.let {
            setList("chapterIdList", it)
        }

        // Both trailing arguments default to null, so they are omitted unless given.
        if (needEndRecommend != null) {
            setBoolean("needEndRecommend", needEndRecommend)
        }

        subParam?.let {
            setString("subParam", it)
        }
        return this
    }
}
