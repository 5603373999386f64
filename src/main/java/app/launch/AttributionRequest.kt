/*
 * Builds the parameters for the attribution request. withAttribution adds each non-null string
 * under its own key and always adds startUpType, startUpTime and the device user agent. It returns
 * the same request so that calls can chain.
 */
package app.launch

import app.network.BaseRequest
import app.params.putInt
import app.params.putLong
import app.params.putString
import app.util.DeviceInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.splash.data.AttributionBean

/**
 * The AttributionBean stays nullable, so callers must handle a missing one.
 */
class AttributionRequest : BaseRequest<HttpResponseModel<AttributionBean?>>() {

    fun withAttribution(
        attributeType: String?, content: String?, type: Int,
        startUpKey: String?, startUpTime: Long, h5uid: String?,
        bid: String?, chid: String?, media: String?, cid: String?, ext: String?,
    ): AttributionRequest {
        // Null strings are skipped entirely instead of being sent as empty values, so the server
        // only sees keys that were supplied.
        attributeType?.let { putString("attributeType", it) }
        content?.let { putString("content", it) }
        startUpKey?.let { putString("startUpKey", it) }
        h5uid?.let { putString("h5uid", it) }
        bid?.let { putString("bid", it) }
        chid?.let { putString("chid", it) }
        media?.let { putString("media", it) }
        cid?.let { putString("cid", it) }
        ext?.let { putString("ext", it) }
        // The numeric fields are primitives, so they are sent on every call, even when their value
        // is zero.
        putInt("startUpType", type)
        putLong("startUpTime", startUpTime)
        // The user agent is read from DeviceInfo each time this method runs.
        putString("userAgent", DeviceInfo.getUserAgent())
        return this
    }
}
