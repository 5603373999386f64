/*
 * Builds a token upload request whose response is read as HttpResponseModel<UploadTokenResult>.
 */
package push

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.fcm.network.UploadTokenResult
import app.network.BaseRequest
import app.network.params.RequestParamSetter

class PushTokenUploadRequest
    : BaseRequest<HttpResponseModel<UploadTokenResult>>() {

    // Returns the same request for chaining, and sends triggerInit under the key "source".
    fun withPushToken(pushToken: String, triggerInit: Int): PushTokenUploadRequest {
        RequestParamSetter.addParam(this, "pushToken", pushToken)
        RequestParamSetter.addIntParam(this, "source", triggerInit)
        return this
    }
}
