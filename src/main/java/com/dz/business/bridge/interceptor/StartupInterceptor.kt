package com.dz.business.bridge.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The interceptor set into the client's start-up slot. It hands each request on unchanged.
 */
class StartupInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
