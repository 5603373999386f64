package com.dz.business.bridge.interceptor

import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException
import network.request.RequestHandler

/**
 * 网络请求的桥接拦截：不接管任何响应，响应交回请求自己的回调；失败只记录日志
 */
class BridgeHttpInterceptor : RequestHandler {

    override fun shouldIntercept(
        request: DataRequest<*>,
        payload: Any?,
        observer: RequestHandler.RequestObserver
    ): Boolean {
        return false
    }

    override fun onRequestFailed(exception: RequestException) {
        LogUtil.debug("BridgeHttpInterceptor", "request failed: ${exception.message}")
    }
}
