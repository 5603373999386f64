/*
 * Request that removes collected books by id, sending the whole list under one key and returning a
 * deletion result.
 */
package app.request

import app.network.BaseRequest
import app.param.putParam
import com.dz.business.base.data.bean.DeleteCollectBean
import com.dz.business.base.network.HttpResponseModel

class DeleteCollectRequest : BaseRequest<HttpResponseModel<DeleteCollectBean>>() {
    fun setBookIds(bookIds: List<String>) = apply {
        putParam("bookIds", bookIds)
    }
}
