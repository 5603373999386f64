/*
 * Search result request whose builder writes the keyword and page index onto itself and returns
 * itself for chaining.
 */
package app.search.network

import app.network.BaseRequest
import app.network.params.RequestParamSetter
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.search.data.SearchResultBean

class SearchResultPageRequest : BaseRequest<HttpResponseModel<SearchResultBean>>() {
    fun withKeywordAndPage(keyword: String?, page: Int?): SearchResultPageRequest {
        val request = this
        // pageIndex is added only inside this block, so a null keyword sends neither parameter.
        keyword?.let {
            RequestParamSetter.addStringParam(request, "keyword", it)
            RequestParamSetter.addStringParam(
                request,
                "pageIndex",
                page.toString()
            )
        }
        return request
    }

}
