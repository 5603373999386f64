/*
 * Request for search associations that writes its keyword parameter onto itself and returns the
 * same instance for chaining.
 */
package app.search.network

import app.network.BaseRequest
import app.network.params.RequestParamSetter
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.search.data.SearchAssociateBean

class SearchAssociateRequest : BaseRequest<HttpResponseModel<SearchAssociateBean>>() {
    /**
     * Only a non-null keyword is added to the request.
     */
    fun withKeyword(keyword: String?, page: Int? = 1, size: Int? = 15): SearchAssociateRequest {
        val searchAssociateRequest = this
        keyword?.let {
            RequestParamSetter.addStringParam(searchAssociateRequest, "keyword", it)
        }
        return searchAssociateRequest
    }
}
