/*
 * Maps a CollectOrLikeRequestBean onto the request parameters, from which BaseRequest then builds
 * the JSON body and the signed headers.
 */
package app.network

import app.network.param.setBooleanParam
import app.network.param.setStringParam
import com.dz.business.base.data.bean.CollectOrLikeBean
import com.dz.business.base.data.bean.CollectOrLikeRequestBean
import com.dz.business.base.network.HttpResponseModel

/**
 * Request for adding or removing a collection/like on a book or chapter.
 */
class CollectOrLikeRequest : BaseRequest<HttpResponseModel<CollectOrLikeBean>>() {
    fun setParams(params: CollectOrLikeRequestBean?): CollectOrLikeRequest {
        // A null bean sets no parameters, and the request is still returned for chaining.
        params?.let {
            setStringParam("bookId", it.bookId)
            it.chapterId?.let { id -> setStringParam("chapterId", id) }
            it.isLiked?.let { liked -> setBooleanParam("isLiked", liked) }
            // The collected flag is sent under the key "isCollect", not under the bean's field
            // name.
            it.isCollected?.let { collected -> setBooleanParam("isCollect", collected) }
        }
        return this
    }
}
