package api

import app.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.network.ResponseWrapper

/**
 * A request an H5 page makes through the app: the page gives the API code and the parameters, and
 * gets the raw response text back.
 */
class CommonApi : BaseRequest<HttpResponseModel<Any>>() {
    // 页面给出的原始请求体，设置后代替参数表发送
    private var body: String? = null

    fun setApiCode(apiCode: String) {
        setBaseUrl(apiCode)
    }

    fun setBody(body: String) {
        this.body = body
    }

    fun setApiParam(apiParam: Map<String, Any>?) {
        apiParam?.let { getParams().putAll(it) }
    }

    /**
     * The signatures in the headers are made over this text too, so they match what is sent.
     */
    override fun toJsonBody(): String = body ?: super.toJsonBody()

    override fun parseResponse(response: String): HttpResponseModel<Any> =
        super.parseResponse(response).also { it.originResponse = response }

    /**
     * Sends on the calling thread, which must not be the main thread.
     */
    fun fetch(): ResponseWrapper<HttpResponseModel<Any>> = executeBlocking()
}
