/*
 * Builds a request carrying a bind type and open id, answered with login data.
 */
package app.request

import app.network.BaseRequest
import app.param.putIntParam
import app.param.putStringParam
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.profile.data.LoginBean

class BindOpenIdRequest : BaseRequest<HttpResponseModel<LoginBean>>() {
    fun setParams(
        bindType: Int,
        openId: String,
        avatar: String?,
        nickName: String?,
        email: String?,
    ) = apply {
        putIntParam("bindType", bindType)
        putStringParam("openId", openId)
        // Optional profile fields are added only when non-null, so a null value omits the key
        // rather than sending anything for it.
        avatar?.let { putStringParam("avatar", it) }
        nickName?.let { putStringParam("nickName", it) }
        email?.let { putStringParam("email", it) }
    }
}
