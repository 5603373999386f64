/*
 * Request for the most-searched list that writes its own keyword and page parameters, then returns
 * itself for chaining.
 */
package app.search.network

import app.network.BaseRequest
import app.network.params.RequestParamSetter
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.search.data.MostSearchBean

class MostSearchRequest : BaseRequest<HttpResponseModel<MostSearchBean>>() {

    /**
     * keyword is added only when it is non-null, while pageIndex is always sent, defaulting to
     * "1".
     */
    fun withKeywordAndPage(keyword: String? = null, page: Int = 1): MostSearchRequest {
        val request = this
        keyword?.let {
            RequestParamSetter.addStringParam(request, "keyword", it)
        }
        RequestParamSetter.addStringParam(
            request,
            "pageIndex",
            page.toString()
        )
        return request
    }
}
