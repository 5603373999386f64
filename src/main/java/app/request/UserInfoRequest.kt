/*
 * Request with no parameters whose response carries the user info.
 */
package app.request

import app.network.BaseRequest
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.HttpResponseModel

class UserInfoRequest : BaseRequest<HttpResponseModel<UserInfo>>()
