package com.dz.business.bridge.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 启动时装到 OkHttp 客户端上的应用拦截器，请求原样发出
 */
class StartupInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
