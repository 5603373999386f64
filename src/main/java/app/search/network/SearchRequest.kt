/*
 * Binds BaseRequest to a SearchBean response, with no parameters of its own.
 */
package app.search.network

import app.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchBean

class SearchRequest : BaseRequest<HttpResponseModel<SearchBean>>() {
}
