/*
 * Acts as a process-wide registry and proxy factory for network requests. getApi builds a dynamic
 * proxy over an ApiService interface. Each call on the proxy creates a fresh DataRequest of the
 * method's declared return type. It fills that request's method, url, base url and response type
 * from the method's annotations. Live requests are tracked through addRequest and removeRequest,
 * so cancel can abort those with a matching tag and cancelAll can abort and drop all of them.
 * Registered RequestHandlers are consulted in registration order when a request fails and when a
 * response arrives.
 */
package com.dz.foundation.network

import android.text.TextUtils
import app.annotation.CacheResult
import app.annotation.LogEvent
import app.annotation.RequiredParam
import app.annotation.TrackEvent
import app.network2.OkHttpClientFactory
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.RequestException
import network.request.RequestHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArraySet
import okhttp3.Interceptor

object DzNetWorkManager {
    /**
     * Tracked requests; the copy-on-write set lets these loops iterate a snapshot while requests
     * are added or removed by other calls.
     */
    private val requestSet = CopyOnWriteArraySet<DataRequest<*>>()
    /**
     * Handlers kept in the order they were added; addInterceptor rejects duplicates.
     */
    private val interceptors = ArrayList<RequestHandler>()

    fun setStartupInterceptor(interceptor: Interceptor){
        OkHttpClientFactory.setCustomInterceptor(interceptor)
    }

    /**
     * Returns null when the annotation is absent or the lookup throws, and the error is only
     * printed; the next three finders follow the same pattern.
     */
    private fun findGetAnnotation(method: Method): TrackEvent? {
        var get: TrackEvent? = null
        try {
            get = method.getAnnotation(TrackEvent::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return get
    }

    private fun findPostAnnotation(method: Method): LogEvent? {
        var post: LogEvent? = null
        try {
            post = method.getAnnotation(LogEvent::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return post
    }

    private fun findUploadAnnotation(method: Method): CacheResult? {
        var upload: CacheResult? = null
        try {
            upload = method.getAnnotation(CacheResult::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return upload
    }

    private fun findUrlAnnotation(method: Method): RequiredParam? {
        var url: RequiredParam? = null
        try {
            url = method.getAnnotation(RequiredParam::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return url
    }

    private fun hasInterceptor(): Boolean {
        return interceptors.size > 0
    }

    fun addInterceptor(httpInterceptor: RequestHandler) {
        // The equality check keeps a handler from being registered twice, so it is never notified
        // twice for one event.
        if (interceptors.contains(httpInterceptor)) {
            return
        }
        interceptors.add(httpInterceptor)
    }

    fun addRequest(request: DataRequest<*>) {
        requestSet.add(request)
        LogUtil.debug("DzNetWorkManager", "addRequest:" + request + "  size=" + requestSet.size)
    }

    fun cancel(tag: String) {
        // Matches are collected first and aborted afterwards, so abort runs outside the scan; the
        // tag compared here is the value stored by setTag through setEncoding.
        val temp: MutableList<DataRequest<*>> = ArrayList()
        for (it in requestSet) {
            if (TextUtils.equals(it.getEncoding(), tag)) {
                temp.add(it)
            }
        }
        for (it in temp) {
            it.abort()
        }
    }

    fun cancelAll() {
        for (it in requestSet) {
            it.abort()
        }
        requestSet.clear()
    }

    fun <T : ApiService> getApi(api: Class<T>): T {
        val proxy =
            Proxy.newProxyInstance(
                DzNetWorkManager::class.java.classLoader,
                arrayOf<Class<*>>(api)
            ) { _: Any?, method: Method, args: Array<Any?>? ->
                var url = ""
                val urlAn = findUrlAnnotation(method)
                if (urlAn != null) {
                    url = urlAn.value
                }

                val returnClass = method.returnType
                // The return type must be a concrete DataRequest subclass with an accessible
                // no-argument constructor, since a new instance is created and cast on every call.
                val instance = returnClass.newInstance()
                var request = instance as DataRequest<*>
                // 上传：方法 2，地址取自注解
                val postLogEvent = findUploadAnnotation(method)
                // Annotations are applied in a fixed order and later ones overwrite the method
                // code: a method carrying both CacheResult and LogEvent ends with method 1 but
                // keeps the CacheResult url.
                if (postLogEvent != null) {
                    request.setMethod(2)
                    url = postLogEvent.value
                }
                request.setUrl(url)

                //读取所有get
                val anTrackEvent = findGetAnnotation(method)
                if (anTrackEvent != null) {
                    request.setMethod(0)
                    request.setBaseUrl(anTrackEvent.value)
                }

                //读取所有post
                val anLogEvent = findPostAnnotation(method)
                if (anLogEvent != null) {
                    request.setMethod(1)
                    request.setBaseUrl(anLogEvent.value)
                }

                // 获取返回类型的反射信息
                val pt = method.genericReturnType
                // For a return type such as SomeRequest<UserInfo>, the first type argument
                // UserInfo becomes the response type; a non-generic return type leaves it unset.
                if (pt is ParameterizedType) {
                    val isObjectAppoint = pt.actualTypeArguments.size == 0
                    if (!isObjectAppoint) {
                        val type = pt.actualTypeArguments[0]

                        request.setResponseType(type)
                    }
                }
                request
            }
        return proxy as T
    }

    fun onInterceptFail(e: RequestException) {
        if (hasInterceptor()) {
            val n = interceptors.size
            var i = 0
            // Every handler is told of the failure, in registration order.
            while (i < n) {
                interceptors[i].onRequestFailed(e)
                i++
            }
        }
    }

    fun onInterceptResponse(request: DataRequest<*>, wrapper: Any?): Boolean {
        if (!hasInterceptor()) {
            return false
        }

        // One callback instance is shared by all handlers consulted for this response.
        val values: RequestHandler.RequestObserver = InterceptCallback()
        val n = interceptors.size
        var i = 0
        while (i < n) {
            val result = interceptors[i].shouldIntercept(request, wrapper, values)
            // The first handler returning true ends the loop, and later handlers are not asked.
            if (result) {
                return true
            }
            i++
        }
        return false
    }

    fun removeRequest(request: DataRequest<*>) {
        requestSet.remove(request)
        LogUtil.debug("DzNetWorkManager", "removeRequest:" + request + "  size=" + requestSet.size)
    }
}
