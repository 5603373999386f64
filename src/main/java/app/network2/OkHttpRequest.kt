/*
 * Implements the executor's get, post and upload by building an OkHttp Request with the caller's
 * headers plus a random X-Request-ID, then running it on the client from OkHttpClientFactory.
 * isSynchronous() decides whether the call runs on the current thread or is enqueued, and both
 * paths report through one callback. That callback turns a 2xx body into notifySuccess and every
 * other outcome into notifyFailure.
 */
package app.network2

import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.requester.HttpCodeException
import java.io.File
import java.io.IOException
import java.util.UUID
import network.request.RequestExecutor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import config.AppConfig

/**
 * Each instance keeps only its latest call, so a new request replaces the reference that cancel()
 * cancels.
 */
class OkHttpRequest : RequestExecutor() {
    /**
     * Parsed once per instance; JSON bodies are declared as UTF-8.
     */
    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    /**
     * Every uploaded file is sent with this type, whatever its real content.
     */
    private val imageMediaType = "image/*".toMediaType()
    private var call: Call? = null

    override fun cancel() {
        call?.cancel()
    }

    override fun get(
        url: String,
        header: Map<String, String>,
        tag: String
    ) {
        val request = Request.Builder()
            .url(url)
            .tag(tag)
            .apply { addHeaders(this, header) }
            .build()
        execute(request)
    }

    override fun post(
        url: String,
        header: Map<String, String>,
        body: String,
        tag: String
    ) {
        LogUtil.d("DzDataRequest", "tag:$tag")
        // The string is sent unchanged as the JSON body.
        val requestBody = createJsonBody(body)
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .tag(tag)
            .apply { addHeaders(this, header) }
            .build()
        execute(request)
    }

    override fun upload(
        url: String,
        header: Map<String, String>,
        pathList: ArrayList<String>,
        tag: String
    ) {
        val requestBodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        // Each path becomes one form part named by the file name with the full path as filename,
        // e.g. "/sdcard/a.png" gives name "a.png". With an empty list, MultipartBody's build()
        // throws before any request is sent.
        pathList.forEach { path ->
            val file = File(path)
            val fileBody = createFileBody(file)
            requestBodyBuilder.addFormDataPart(file.name, path, fileBody)
        }
        val request = Request.Builder()
            .url(url)
            .post(requestBodyBuilder.build())
            .tag(tag)
            .apply { addHeaders(this, header) }
            .build()
        execute(request)
    }

    private val responseCallback = object : Callback{
        override fun onFailure(call: Call, e: IOException) {
            notifyFailure(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // isSuccessful covers codes 200 to 299.
            if (response.isSuccessful) {
                try {
                    // string() reads the whole body and closes it. A null body reaches
                    // notifySuccess as null, and a read error goes to notifyFailure instead.
                    val responseBody = response.body
                    notifySuccess(responseBody?.string())
                    LogUtil.d("协议类型", "${response.protocol}")
                } catch (e: Exception) {
                    notifyFailure(e)
                }
            } else {
                // Closing releases the connection before the code and message are reported as an
                // HttpCodeException.
                response.close()
                notifyFailure(HttpCodeException(response.code, response.message))
            }
        }
    }

    // 添加请求头
    private fun addHeaders(builder: Request.Builder, headers: Map<String, String>) {
        headers.forEach { (key, value) ->
            if (!value.isNullOrEmpty()) {
                builder.addHeader(key, value)
            }
        }
        // A new UUID is made per request. addHeader appends, so a caller-supplied X-Request-ID
        // would be sent alongside this one.
        val traceId = UUID.randomUUID().toString()
        builder.addHeader("X-Request-ID", traceId)
    }

    // 创建文件请求体
    private fun createFileBody(file: File): RequestBody {
        return file.asRequestBody(imageMediaType)
    }

    // 创建JSON请求体
    private fun createJsonBody(json: String): RequestBody {
        return json.toRequestBody(jsonMediaType)
    }

    // 执行请求
    private fun execute(request: okhttp3.Request) {
        AppConfig.appChannel = request.url.toString()
        AppConfig.appVersion = request.method

        val client = OkHttpClientFactory.getClient()
        call = client.newCall(request)
        call?.let {
            // When isSynchronous() is true the call runs synchronously on this thread; otherwise it
            // is enqueued and the callback runs on OkHttp's dispatcher thread.
            if (isSynchronous()){
                try {
                    val response = it.execute()
                    // The same callback handles the synchronous result, so success and failure
                    // reporting match the enqueued path.
                    this.responseCallback.onResponse(it, response)
                } catch (e: IOException) {
                    this.responseCallback.onFailure(it, e)
                } catch (t: Throwable) {
                    // onFailure only accepts IOException, so any other throwable is wrapped to
                    // reach it.
                    this.responseCallback.onFailure(it, IOException(t))
                }
            }else{
                try {
                    // The callback later runs on OkHttp's dispatcher thread, not on this one.
                    it.enqueue(this.responseCallback)
                } catch (e: IOException) {
                    this.responseCallback.onFailure(it, e)
                } catch (t: Throwable) {
                    this.responseCallback.onFailure(it, IOException(t))
                }
            }
        }
    }
}
