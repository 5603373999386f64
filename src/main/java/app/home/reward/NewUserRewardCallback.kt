/*
 * Declares a request type whose response model carries a NewUserRewardInfo payload.
 */
package app.home.reward

import app.network.BaseRequest
import com.dz.business.base.home.data.NewUserRewardInfo
import com.dz.business.base.network.HttpResponseModel

class NewUserRewardCallback : BaseRequest<HttpResponseModel<NewUserRewardInfo>>()
