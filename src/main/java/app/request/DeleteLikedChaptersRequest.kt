/*
 * Request that removes liked chapters, sending the DeletedLikedBean list under bookChapterIds; its
 * response reuses the collect-deletion result type.
 */
package app.request

import app.network.BaseRequest
import app.param.putParam
import com.dz.business.base.data.bean.DeleteCollectBean
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.profile.data.DeletedLikedBean

class DeleteLikedChaptersRequest :
    BaseRequest<HttpResponseModel<DeleteCollectBean>>() {
    fun setParams(bookChapterIds: List<DeletedLikedBean>) = apply {
        putParam("bookChapterIds", bookChapterIds)
    }
}
