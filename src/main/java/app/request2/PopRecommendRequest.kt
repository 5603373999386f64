/*
 * Builds the pop-up recommendation request, sending withBookId under the key bookId when it is not
 * null and returning itself.
 */
package app.request2

import app.network.BaseRequest
import app.network.params.setString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.detail.data.PopRecommendData

class PopRecommendRequest : BaseRequest<HttpResponseModel<PopRecommendData>>() {

    /**
     * @param withBookId 书籍Id
     */
    fun setParams(
        withBookId: String?,
    ): PopRecommendRequest {
        withBookId?.let {
            setString("bookId", it)
        }
        return this
    }
}
