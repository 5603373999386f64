/*
 * Puts the push id and the type from a ReportOnceDayRequestBean into the request parameters for
 * BaseRequest to serialize.
 */
package app.network

import app.network.param.setParam
import app.network.param.setStringParam
import com.dz.business.base.data.bean.ReportOnceDayRequestBean
import com.dz.business.base.network.HttpResponseModel

/**
 * Request for one-time daily reporting.
 */
class ReportOnceDayRequest : BaseRequest<HttpResponseModel<Any>>() {
    fun request(params: ReportOnceDayRequestBean?): ReportOnceDayRequest {
        params?.let {
            // pushId is skipped when null, while type is set whenever a bean is given.
            it.pushId?.let { pushId -> setStringParam("pushId", pushId) }
            setParam("type", it.type)
        }
        return this
    }
}
