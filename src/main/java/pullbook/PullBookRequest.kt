package pullbook

import app.network.BaseRequest
import app.network.params.setString
import com.dz.business.base.detail.data.PullBookResultBean
import com.dz.business.base.network.HttpResponseModel

/**
 * 拉书补偿
 */
class PullBookRequest : BaseRequest<HttpResponseModel<PullBookResultBean>>() {

    fun setSessionId(sessionId: String): PullBookRequest {
        setString("sessionId", sessionId)
        return this
    }
}
