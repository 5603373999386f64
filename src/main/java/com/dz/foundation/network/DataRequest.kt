/*
 * Runs one HTTP request and turns its text reply into a typed model for the caller. Subclasses
 * supply the URL, headers, JSON body, upload parts, parsing and an optional result check, and
 * callers attach onStart, onSuccess, onError and onEnd before starting. There are three entry
 * paths: execute2, reached through doRequest, execute and start; executeAsync; and
 * executeBlocking. Each registers the request with DzNetWorkManager, sends it, parses the reply
 * and lets the manager intercept it, then reports success or error. finish or cancel fires onEnd
 * and deregisters the request. Callbacks are posted to the main thread through a MainScope unless
 * isSynchronous returns true, in which case they run on the calling thread.
 */
package com.dz.foundation.network

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.HttpCodeException
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.requester.ResponseCodeException
import app.network2.OkHttpClientFactory
import app.network2.OkHttpRequest
import config.AppConfig
import source.UrlSource2
import network.request.RequestCallback
import network.request.RequestExecutor
import java.io.IOException
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.jvm.Throws

/**
 * Holds per-request state and the callbacks, and is meant to be started once per configuration;
 * starting again cancels the previous executor call and job first.
 */
abstract class DataRequest<T> : UrlSource2 {

    /**
     * When this is set and not blank, it takes priority over buildUrl.
     */
    private var url: String? = null
    private var baseUrl: String? = null
    private var responseType: Type? = null
    private var job: Job? = null
    /**
     * Set by finish so that onEnd and recycle run once through that path, even if finish is
     * reached from both the error and abort paths.
     */
    private var finished = false
    private var cancelled = false
    private var onStart: (() -> Unit)? = null
    private var onSuccess: ((T) -> Unit)? = null
    private var onEnd: (() -> Unit)? = null
    private var onError: ((RequestException) -> Unit)? = null
    private var preRequest: (suspend (DataRequest<*>) -> Unit)? = null
    /**
     * Only METHOD_GET and METHOD_UPLOAD are matched explicitly; METHOD_AUTO and any other value
     * are sent as POST.
     */
    private var method: Int = METHOD_AUTO

    /**
     * Insertion order is kept, so the query string lists parameters in the order they were put.
     */
    private val params = LinkedHashMap<String, Any>()

    override fun getParams(): MutableMap<String, Any> = params

    private var encoding: String = ""

    private val requester: RequestExecutor = OkHttpRequest()

    abstract fun buildUrl(): String?

    abstract fun getHeaders(): MutableMap<String, String>

    abstract fun getRequestBody(): String

    // 上传请求使用的参数列表
    abstract fun getBodyParts(): ArrayList<String>

    /**
     * For example, url "" or "  " with buildUrl() returning null gives "", which the request paths
     * treat as an error.
     */
    fun resolveUrl(): String =
        url?.takeIf { it.isNotBlank() } ?: buildUrl().orEmpty()

    fun setBaseUrl(c1: String): DataRequest<T> = apply {
        this.baseUrl = c1
    }

    fun getBaseUrl(): String? = this.baseUrl

    fun setResponseType(responseType: Type) {
        this.responseType = responseType
    }

    fun getResponseType(): Type? = this.responseType

    fun getPreRequest(): (suspend (DataRequest<*>) -> Unit)? = this.preRequest

    fun setUrl(url: String): DataRequest<T> = apply {
        this.url = url
    }

    fun setMethod(method: Int): DataRequest<T> = apply {
        this.method = method
    }

    fun setEncoding(str: String) {
        this.encoding = str
    }

    var setOnError: ((RequestException) -> Unit)?
        get() = this.onError
        set(onError) {
            this.onError = onError
        }

    var setOnSuccess: ((T) -> Unit)?
        get() = this.onSuccess
        set(onSuccess) {
            this.onSuccess = onSuccess
        }


    var setOnStart: (() -> Unit)?
        get() = this.onStart
        set(value) {
            this.onStart = value
        }

    var setOnEnd: (() -> Unit)?
        get() = this.onEnd
        set(value) {
            this.onEnd = value
        }

    /**
     * The scope is created on first use; every main-thread callback and the IO job are launched in
     * it.
     */
    val scope: CoroutineScope by lazy { createDispatcher() }

    private fun createDispatcher(): CoroutineScope {
        return MainScope()
    }

    fun getEncoding(): String = this.encoding

    @Throws(ResponseCodeException::class)
    open fun onResponseSuccess(model: T) {
        // A business error code is thrown here and reaches the error path instead of onSuccess.
        checkResult(model)
        if (isSynchronous()) {
            onSuccess?.invoke(model)
            finish()
        } else scope.launch(Dispatchers.Main) {
            onSuccess?.invoke(model)
            finish()
        }
    }

    /**
     * This path ends a request: onEnd runs, then recycle, on the main thread unless the request is
     * synchronous.
     */
    fun finish() {
        if (finished) return
        finished = true
        if (isSynchronous()) {
            onEnd?.invoke()
            recycle()
        } else scope.launch(Dispatchers.Main) {
            onEnd?.invoke()
            recycle()
        }
    }

    /**
     * Guarded by its own flag rather than finished, and it runs onEnd on the current thread with
     * no dispatch.
     */
    fun cancel() {
        if (cancelled) return
        cancelled = true
        onEnd?.invoke()
        recycle()
    }

    open fun isSynchronous() = false

    /**
     * Removes the request from the manager's tracking and stops the IO job launched by
     * doNetRequest.
     */
    private fun recycle() {
        DzNetWorkManager.removeRequest(this)
        job?.cancel()
        LogUtil.logDebug("渲染耗时","onResponseSuccess  recycle :onResponseSuccess 后 真实时间 时间："+System.currentTimeMillis())

    }

    /**
     * Wraps the raw throwable together with this request so that onError can see which request
     * failed.
     */
    open fun onResponseError(e: Throwable) {
        if (isSynchronous()) {
            onError?.invoke(RequestException(e, this))
            finish()
        } else scope.launch(Dispatchers.Main) {
            onError?.invoke(RequestException(e, this@DataRequest))
            finish()
        }
    }

    /**
     * The previous executor call and job are cancelled first, so a restart does not deliver two
     * results to the same callbacks.
     */
    private fun doNetRequest(callback: RequestCallback) {
        requester.cancel()
        job?.cancel()
        doOnStart()
        job = scope.launch(Dispatchers.IO) {
            // Runs before the URL, headers and body are read, so it can still change them.
            preRequest?.invoke(this@DataRequest)
            val urlString = resolveUrl()
            if (urlString.isNotEmpty()) {
                // 统一获取 Header
                val headers = getHeaders()
                // getHeaders returns a mutable map; a new ID is written into it on every send.
                headers["X-Request-ID"] = UUID.randomUUID().toString()

                // 获取 Body
                val body = getRequestBody()

                // 2. 将准备好的数据注入 Executor
                requester.setCallback(callback)
                // The executor is put in non-blocking mode here, while executeAsync sets blocking
                // mode.
                requester.setSynchronous(false)

                // 1. 构建请求并分发
                when (method) {
                    // Only GET puts params into the URL; POST sends getRequestBody and upload
                    // sends getBodyParts.
                    METHOD_GET -> requester.get(appendQueryParams(urlString), headers, encoding)
                    METHOD_UPLOAD -> requester.upload(urlString,headers,getBodyParts(),encoding)
                    else -> requester.post(urlString, headers, body, encoding)
                }
            } else {
                // An empty URL never reaches the executor and follows the normal error path.
                callback.onError(Throwable("error_url_is_empty"))
            }
        }
    }

    /**
     * Fires onStart and registers the request with the manager, on the main thread unless the
     * request is synchronous.
     */
    private fun doOnStart() {
        if (isSynchronous()) {
            onStart?.invoke()
            DzNetWorkManager.addRequest(this)
        } else scope.launch(Dispatchers.Main) {
            onStart?.invoke()
            DzNetWorkManager.addRequest(this@DataRequest)
        }
    }

    /**
     * Entries with an empty value are skipped, so a subclass can blank a header to leave it out.
     */
    fun addHeaders(builder: Request.Builder, headers: Map<String, String>) {
        for ((key, value) in headers) {
            if (value.isNotEmpty()) builder.addHeader(key, value)
        }
    }


    /**
     * Example: "h/p" with params {a=1, b="x y"} becomes "h/p?a=1&b=x+y&", with a trailing "&".
     * Keys are not encoded, and "h/p?k=v" first gets an "&" added.
     */
    fun appendQueryParams(url: String): String {
        var url = url
        try {
            val query = StringBuilder()
            for (key in getParams().keys) {
                val value = getParams()[key].toString()
                query.append(
                    key + "=" + URLEncoder.encode(
                        value,
                        "UTF-8"
                    ) + "&"
                )
            }
            if (!url.contains("?")) url = "$url?"
            else if (!url.endsWith("?") && !url.endsWith("&")) url = "$url&"
            url = url + query
        } catch (ignored: Exception) {
        }
        return url
    }

    companion object {
        private const val METHOD_GET = 0
        private const val METHOD_AUTO = 1
        private const val METHOD_UPLOAD = 2
    }

    /**
     * Has no effect after finish. Otherwise it detaches the callback so that a late reply is not
     * delivered, then finishes normally.
     */
    fun abort() {
        if (finished) return
        requester.cancel()
        requester.setCallback(null)
        finish()
    }


    fun doRequest() = execute2()

    fun execute() = execute2()

    fun start() = execute2()

    /**
     * A response the manager intercepts reaches neither onSuccess nor finish from this callback.
     */
    open fun execute2() {
        doNetRequest(object : RequestCallback {
            override fun onError(e1: Throwable) {
                LogUtil.logException(e1)
                DzNetWorkManager.onInterceptFail(RequestException(e1, this@DataRequest))
                onResponseError(e1)
            }
            override fun onSuccess(s1: String?) {
                // An empty or blank reply is reported as a network error with a localized message.
                if (s1.isNullOrBlank()) {
                    // 处理网络异常逻辑
                    onError(java.lang.Exception(AppModule.getApplication().getString(StringResources.app_resource_not_network)))
                    return
                }
                try {
                    val model = parseResponse(s1)
                    if (!DzNetWorkManager.onInterceptResponse(this@DataRequest, model)) {
                        onResponseSuccess(model)
                    }
                } catch (e1: Exception) {
                    // Catches parse failures and exceptions thrown by checkResult in
                    // onResponseSuccess.
                    onError(e1)
                }
            }
        })
    }

    /**
     * 异步同步
     */
    fun executeAsync(): ResponseWrapper<T> {
        // Fills the returned wrapper from the callback: exception on failure, and data only when
        // the manager does not intercept the reply. No onSuccess or onError callback is invoked.
        val response = ResponseWrapper<T>()
        val request = object : RequestCallback {
            override fun onError(e1: Throwable) {
                DzNetWorkManager.onInterceptFail(RequestException(e1, this@DataRequest))
                response.exception = RequestException(e1, this@DataRequest)
                finish()
            }
            override fun onSuccess(s1: String?) {
                if (s1.isNullOrBlank()) {
                    // 处理网络异常逻辑
                    onError(java.lang.Exception(AppModule.getApplication().getString(StringResources.app_resource_not_network)))
                    return
                }
                try {
                    val model = parseResponse(s1)
                    if (!DzNetWorkManager.onInterceptResponse(this@DataRequest, model)) {
                        response.data = model
                    }
                    // Reached whether or not the reply was intercepted, so onEnd still fires.
                    finish()
                } catch (e6: Throwable) {
                    onError(e6)
                }
            }
        }
        requester.cancel()
        doOnStart()
        val urlString = resolveUrl()
        if (urlString.isNotEmpty()) {
            // 统一获取 Header
            val headers = getHeaders()
            headers["X-Request-ID"] = UUID.randomUUID().toString()

            // 获取 Body
            val body = getRequestBody()

            // 2. 将准备好的数据注入 Executor
            requester.setCallback(request)
            requester.setSynchronous(true)

            // 1. 构建请求并分发
            when (method) {
                METHOD_GET -> requester.get(appendQueryParams(urlString), headers, encoding)
                METHOD_UPLOAD -> requester.upload(urlString,headers,getBodyParts(),encoding)
                else -> requester.post(urlString, headers, body, encoding)
            }
        } else {
            request.onError(Exception("error_url_is_empty"))
        }
        return response
    }


    /////////////执行请求///////////

    fun executeBlocking(): ResponseWrapper<T> {
        // Runs the OkHttp call on the calling thread and always sends a POST with the JSON body,
        // whatever the method is set to. It invokes onError and onSuccess directly, without the
        // scope, and ends with cancel instead of finish.
        val response = ResponseWrapper<T>()
        val request = object : RequestCallback {
            override fun onError(e1: Throwable) {
                DzNetWorkManager.onInterceptFail(RequestException(e1, this@DataRequest))
                response.exception = RequestException(e1, this@DataRequest)
                onError?.invoke(RequestException(e1, this@DataRequest))
                cancel()
            }

            override fun onSuccess(s1: String?) {
                if (s1.isNullOrBlank()) {
                    // 处理网络异常逻辑
                    onError(java.lang.Exception(AppModule.getApplication().getString(StringResources.app_resource_not_network)))
                    return
                }
                try {
                    val model = parseResponse(s1)
                    if (!DzNetWorkManager.onInterceptResponse(this@DataRequest, model)) {
                        response.data = model
                        onSuccess?.invoke(model)
                        // Only reached when the reply is not intercepted; an intercepted reply
                        // leaves the request registered.
                        cancel()
                    }
                } catch (e6: Throwable) {
                    onError(e6)
                }
            }
        }
        requester.cancel()
        onStart?.invoke()
        DzNetWorkManager.addRequest(this)
        val urlString = resolveUrl()
        if (urlString.isNotEmpty()) {
            // 统一获取 Header
            val headers = getHeaders()
            headers["X-Request-ID"] = UUID.randomUUID().toString()

            // 获取 Body
            val body = getRequestBody()
            val requestBody =
                body.toRequestBody("application/json; charset=utf-8".toMediaType())

            // 构建 OkHttp3 请求
            val request1 = Request.Builder().url(urlString)
                .post(requestBody).also {
                    addHeaders(it, headers)
                }.build()
            try {
                AppConfig.appChannel = request1.url.toString()
                AppConfig.appVersion = request1.method
                // 4. 执行同步调用
                OkHttpClientFactory.getClient().newCall(request1).execute().use { response ->
                    if (response.isSuccessful) {
                        // The body is read inside use, so the response is closed after the
                        // callback returns.
                        request.onSuccess(response.body?.string())
                        LogUtil.logDebug("协议类型",response.protocol.toString())
                    } else {
                        request.onError(
                            HttpCodeException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            } catch (e1: Throwable) {
                // Any throwable from building or running the call is wrapped in an IOException and
                // reported through the same error path.
                request.onError(IOException(e1))
            }
        } else {
            request.onError(Exception("error_url_is_empty"))
        }
        return response
    }

    /**
     * Called with a non-blank reply; anything thrown here goes to the error path of whichever
     * entry method is running.
     */
    abstract fun parseResponse(data: String): T

    /**
     * Checks a parsed response before onSuccess; throws when it is a business error.
     */
    @Throws(ResponseCodeException::class)
    open fun checkResult(model: T) {
    }

}
