/*
 * Installs the Cronet provider asynchronously and, whether that succeeds or fails, builds one
 * shared OkHttpClient and stores it in an atomic reference. On success it first builds a
 * CronetEngine with HTTP/2 and QUIC, so the client can get a Cronet interceptor; on failure the
 * client is built without an engine. getClient hands out the stored client, and
 * setCustomInterceptor only affects clients built after it is called.
 */
package app.network2

import android.content.Context
import appinfo.BaseAppInfo
import com.dz.foundation.base.utils.LogUtil
import com.google.android.gms.net.CronetProviderInstaller
import app.network.config.NetworkConfig
import app.network3.NetworkEventListener
import com.google.net.cronet.okhttptransport.CronetInterceptor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.chromium.net.CronetEngine

object OkHttpClientFactory {
    // 使用原子引用保证多线程安全访问
    private val clientRef = AtomicReference<OkHttpClient>()
    /**
     * Read only inside createClient, so changing it does not alter a client already held in
     * clientRef.
     */
    private var customInterceptor: Interceptor? = null
    private var cronetEngine: CronetEngine? = null

    // 重试策略
    private val retryPolicy = DomainRetryInterceptor(3, 3000L)

    /**
     * The callback gets true when the engine was built and false when the install failed; in both
     * cases clientRef is set before the callback runs.
     */
    fun initNetwork(context: Context, callback: ((Boolean) -> Unit)? = null) {
        LogUtil.d("OkHttpClientFactory", "initNetwork start")
        val providerInstaller = CronetProviderInstaller.installProvider(context)
        providerInstaller
            .addOnSuccessListener {
                // 1. 先尝试创建 CronetEngine
                cronetEngine = CronetEngine.Builder(context)
                    .enableHttp2(true)
                    .enableQuic(true)
                    .build()

                // 2. 创建带重试功能的客户端
                val client = createClient(cronetEngine)

                clientRef.set(client)
                LogUtil.d("OkHttpClientFactory", "CronetEngine 初始化成功")
                callback?.invoke(true)
            }
            .addOnFailureListener { exception ->
                val client = createClient(cronetEngine = null)
                clientRef.set(client)
                LogUtil.d("OkHttpClientFactory", "CronetEngine 初始化失败: ${exception.message}")
                callback?.invoke(false)
            }
    }


    /**
     * Full request and response bodies are logged only while LogUtil is enabled; otherwise nothing
     * is logged.
     */
    private fun createLoggingInterceptor() = HttpLoggingInterceptor().apply {
        if (LogUtil.isEnabled()) {
            level = HttpLoggingInterceptor.Level.BODY
        } else {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }


    fun getClient(): OkHttpClient {
        // Until an install listener has stored a client, each call builds and returns a new client
        // without caching it.
        return clientRef.get() ?: createClient(null)
    }

    fun setCustomInterceptor(interceptor: Interceptor?) {
        this.customInterceptor = interceptor
    }

    private fun createClient(cronetEngine: CronetEngine?): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .apply {
                // 添加自定义配置
                connectTimeout(10, TimeUnit.SECONDS)
                writeTimeout(10, TimeUnit.SECONDS)
                readTimeout(10, TimeUnit.SECONDS)
                retryOnConnectionFailure(true)

                // Application interceptors run in the order added, so retry wraps logging, then
                // the custom interceptor, and the Cronet interceptor added after this block sits
                // innermost.
                addInterceptor(retryPolicy)

                addInterceptor(createLoggingInterceptor())

                // 添加事件监听器进行详细监控
                eventListener(NetworkEventListener())

                // 自定义拦截器（可扩展）
                customInterceptor?.let {
                    addInterceptor(it)
                }
            }
        // Runs on every client build, including each uncached getClient call.
        BaseAppInfo.refresh()
        LogUtil.d("OkHttpClientFactory", "cronetEngine是否为空: ${cronetEngine == null}   mCronetEngine是否为空: ${this.cronetEngine == null}")
        // 如果 CronetEngine 可用，添加 Cronet 拦截器
        if (NetworkConfig.enableCronet || !LogUtil.isEnabled()) {
            (cronetEngine ?: this.cronetEngine)?.let {
                builder.addInterceptor(CronetInterceptor.newBuilder(it).build())
            }
        }
        return builder.build()
    }

    /**
     * Null until the provider install succeeds and the engine is built.
     */
    fun getCronetEngine(): CronetEngine? {
        return cronetEngine
    }
}
