/*
 * Builds the ad revenue report by copying each non-null argument into the request under its own
 * name, returning the same request so calls chain.
 */
package app.request2

import app.network.BaseRequest
import app.network.params.setDouble
import app.network.params.setInt
import app.network.params.setString
import com.dz.business.base.network.HttpResponseModel

/**
 * 广告收益上报
 */
class AdRevenueRequest : BaseRequest<HttpResponseModel<String>>() {

    fun withParams(
        adUnit: String?, // 广告位id
        revenue: Double?, // 上报广告收益
        operateType: Int?, // 上报收益类型
        adType: String?, // 广告类型
        adPlatform: String?  // 广告平台id
    ): AdRevenueRequest {
        adUnit?.let {
            setString("adUnit", it)
        }
        // Revenue is sent as a double; a null revenue leaves the key out entirely.
        revenue?.let {
            setDouble("revenue", it)
        }
        operateType?.let {
            setInt("operateType", it)
        }
        adType?.let {
            setString("adType", it)
        }
        adPlatform?.let {
            setString("adPlatform", it)
        }
        return this
    }
}
