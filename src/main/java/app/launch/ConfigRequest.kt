/*
 * Request for a ConfigBean that adds welfVersion only when it is non-null. It reports itself as
 * synchronous by overriding isSynchronous to return true.
 */
package app.launch

import app.network.BaseRequest
import app.params.putInt
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.splash.data.ConfigBean

class ConfigRequest : BaseRequest<HttpResponseModel<ConfigBean?>>() {

    fun setFrom(welfVersion: Int?): ConfigRequest {
        welfVersion?.let { putInt("welfVersion", it) }
        return this
    }

    override fun isSynchronous(): Boolean {
        return true
    }
}
