/*
 * Search result request that adds keyword and page index independently of each other and returns
 * itself for chaining.
 */
package app.search.network

import app.network.BaseRequest
import app.network.params.RequestParamSetter
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.search.data.SearchResultBean

class SearchResultRequest : BaseRequest<HttpResponseModel<SearchResultBean>>() {

    fun withKeywordAndPage(
        keyword: String?,
        page: Int? = 1,
        size: Int? = 15
    ): SearchResultRequest {
        val request = this
        keyword?.let {
            RequestParamSetter.addStringParam(request, "keyword", it)
        }

        // Unlike SearchResultPageRequest, pageIndex goes out as an int parameter whenever page is
        // non-null, whatever keyword is.
        page?.let {
            RequestParamSetter.addIntParam(request, "pageIndex", it)
        }
        return request
    }
}
