/*
 * Builds the request for a paged list and attaches each of its two optional parameters only when
 * it is non-null, returning itself so calls can chain.
 */
package app.foryou

import com.dz.business.base.foryou.data.ForYouListBean
import com.dz.business.base.network.HttpResponseModel
import app.network.BaseRequest
import app.network.params.RequestParamSetter

class ForYouListRequest : BaseRequest<HttpResponseModel<ForYouListBean?>>() {

    fun setParams(builtInBookIndex: Int?, pageIndex: Int?): ForYouListRequest {
        builtInBookIndex?.let { RequestParamSetter.addParam(this, "builtInBookIndex", it) }
        pageIndex?.let { RequestParamSetter.addParam(this, "pageIndex", it) }
        return this
    }
}
