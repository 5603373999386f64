package app.network.params

import com.dz.foundation.network.DataRequest

/**
 * Puts body parameters on a request passed in, for request classes that set them from outside.
 */
object RequestParamSetter {
    fun addParam(request: DataRequest<*>, key: String, value: Any) {
        request.getParams()[key] = value
    }

    fun addStringParam(request: DataRequest<*>, key: String, value: String) = addParam(request, key, value)

    fun addIntParam(request: DataRequest<*>, key: String, value: Int) = addParam(request, key, value)
}
