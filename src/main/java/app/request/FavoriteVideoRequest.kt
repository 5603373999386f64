/*
 * Paged request for favorite videos: pageIndex is always sent, while pageSize is added only when
 * given and its key is otherwise omitted.
 */
package app.request

import app.network.BaseRequest
import app.param.putIntParam
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.profile.data.FavoriteVideoInfo

class FavoriteVideoRequest : BaseRequest<HttpResponseModel<FavoriteVideoInfo>>() {
    fun setPage(pageIndex: Int, pageSize: Int? = null) = apply {
        putIntParam("pageIndex", pageIndex)
        pageSize?.let { putIntParam("pageSize", it) }

    }
}
