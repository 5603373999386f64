/*
 * Recommend-search request that adds nothing to BaseRequest beyond its response type.
 */
package app.search.network

import app.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.search.data.SearchRecommendBean

class SearchRecommendRequest : BaseRequest<HttpResponseModel<SearchRecommendBean>>() {

}
