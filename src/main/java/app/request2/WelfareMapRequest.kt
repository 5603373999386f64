/*
 * Builds a welfare claim request from an open map of fields, choosing a typed setter for each
 * value by its runtime type and returning itself for chaining.
 */
package app.request2

import app.network.BaseRequest
import app.network.params.setFloat
import app.network.params.setInt
import app.network.params.setLong
import app.network.params.setSerializable
import app.network.params.setString
import com.dz.business.base.detail.data.AdWelfareDataInfoBean
import com.dz.business.base.network.HttpResponseModel
import java.io.Serializable

/**
 * 福利领取接口
 */
class WelfareMapRequest: BaseRequest<HttpResponseModel<AdWelfareDataInfoBean>>() {

    /**
     * @param others 非预定义字段
     */
    fun setParams(
        others: Map<String, Any?>?
    ): WelfareMapRequest {
        // A null map adds nothing; each entry with a non-null value is sent under its own key.
        others?.forEach {
            // Doubles are narrowed to float and booleans go in as text, so true becomes "true";
            // branch order matters because String and boxed numbers are also Serializable and
            // would otherwise reach that branch.
            when (it.value) {
                is String -> setString(it.key, it.value as String)
                is Int -> setInt(it.key, it.value as Int)
                is Long -> setLong(it.key, it.value as Long)
                is Float -> setFloat(it.key, it.value as Float)
                is Double -> setFloat(it.key, (it.value as Double).toFloat())
                is Boolean -> setString(it.key, it.value.toString())
                is Serializable -> setSerializable(it.key, it.value as Serializable)
                null -> {}
                else -> setString(it.key, it.value.toString())
            }
        }
        return this
    }

}
