/*
 * Listens to OkHttp call events and logs each phase. For each phase it stamps
 * SystemClock.elapsedRealtime under a phase key, in a trace that NetworkTraceUtil finds by the
 * request's X-Request-ID header. Start, end and failure callbacks write those stamps. callEnd and
 * callFailed then take a class-wide lock, bump the request counters in NetworkConfig and call
 * recordNetworkStats. That method turns the stamp pairs into per-phase durations and folds
 * accepted ones into running averages kept in NetworkConfig. The end-of-call stats depend on each
 * phase stamp having been written earlier under the same request id.
 */
package app.network3

import android.os.SystemClock
import app.network.config.NetworkConfig
import app.fenlavan.NetworkTraceUtil
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.networkEngine.data.NetworkTraceBean
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * @Description 网络请求监听器
 */
internal class NetworkEventListener : EventListener() {
    private val TAG: String = "NetworkEventListener"

    /**
     * Cache callbacks, like the connection and satisfactionFailure ones below, are only logged and
     * put nothing in the trace, so no duration is derived from them.
     */
    override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
        super.cacheConditionalHit(call, cachedResponse)
        LogUtils.d(TAG, "cacheConditionalHit-->")
    }

    override fun cacheHit(call: Call, response: Response) {
        super.cacheHit(call, response)
        LogUtils.d(TAG, "cacheHit-->")
    }


    override fun cacheMiss(call: Call) {
        super.cacheMiss(call)
        LogUtils.d(TAG, "cacheMiss-->")
    }

    /**
     * CALL_END must be stamped before the locked block, because recordNetworkStats reads it to
     * compute the call's total duration.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)
        LogUtils.d(TAG, "callEnd:")
        recordEvent(call, NetworkTraceBean.CALL_END)

        // The lock is on the class object, not this instance, so counter increments and average
        // updates from calls finishing on different threads are serialised across all listener
        // instances. Without it, two read-modify-write updates of the same NetworkConfig field
        // could lose one.
        synchronized(NetworkEventListener::class.java) {
            NetworkConfig.requestTotalCount = NetworkConfig.requestTotalCount + 1

            //记录统计数据
            recordNetworkStats(call)
        }
    }


    /**
     * A failed call is stamped with the same CALL_END key as a successful one, so it still yields
     * a total duration and can enter the averages. It also adds one to requestFailCount alongside
     * requestTotalCount.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        LogUtils.d(TAG, "callFailed-->")
        //失败数据统计
        recordEvent(call, NetworkTraceBean.CALL_END)

        synchronized(NetworkEventListener::class.java) {
            NetworkConfig.requestTotalCount = NetworkConfig.requestTotalCount + 1
            NetworkConfig.requestFailCount = NetworkConfig.requestFailCount + 1

            //记录统计数据
            recordNetworkStats(call)
        }
    }

    override fun callStart(call: Call) {
        super.callStart(call)

        // Logs the request id and URL at the start; if the header is absent, the id prints as
        // null.
        LogUtils.d(
            TAG,
            "请求开始-------------》》》》》》:" + call.request().headers["X-Request-ID"] + "--" + call.request()
                .url
        )

        LogUtils.d(TAG, "callStart:")
        // CALL_START is the start key that recordNetworkStats pairs with CALL_END for the total
        // duration.
        recordEvent(call, NetworkTraceBean.CALL_START)
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        LogUtils.d(TAG, "connectEnd:")
        recordEvent(call, NetworkTraceBean.CONNECT_END)
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        LogUtils.d(TAG, "connectFailed:")

        // A failed connect still stamps CONNECT_END so the connect phase has an end. If another
        // connect follows, its start and end replace the earlier stamps, since the map keeps one
        // value per key.
        recordEvent(call, NetworkTraceBean.CONNECT_END)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        LogUtils.d(TAG, "connectStart:")

        recordEvent(call, NetworkTraceBean.CONNECT_START)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        LogUtils.d(TAG, "connectionAcquired!!!")
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        LogUtils.d(TAG, "connectionReleased!!!")
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        LogUtils.d(TAG, "dnsEnd:")

        recordEvent(call, NetworkTraceBean.DNS_END)
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        LogUtils.d(TAG, "dnsStart:")

        recordEvent(call, NetworkTraceBean.DNS_START)
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        LogUtils.d(TAG, "requestBodyEnd:")

        recordEvent(call, NetworkTraceBean.REQUEST_BODY_END)

    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        LogUtils.d(TAG, "requestBodyStart:")

        recordEvent(call, NetworkTraceBean.REQUEST_BODY_START)

    }

    /**
     * A failed request write closes the request-body phase with REQUEST_BODY_END, so that duration
     * runs up to the failure when a body start was stamped.
     */
    override fun requestFailed(call: Call, ioe: IOException) {
        super.requestFailed(call, ioe)

        LogUtils.d(TAG, "requestFailed:")
        recordEvent(call, NetworkTraceBean.REQUEST_BODY_END)

    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        LogUtils.d(TAG, "requestHeadersEnd:")

        recordEvent(call, NetworkTraceBean.REQUEST_HEADERS_END)

    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        LogUtils.d(TAG, "requestHeadersStart:")

        recordEvent(call, NetworkTraceBean.REQUEST_HEADERS_START)

    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        LogUtils.d(TAG, "responseBodyEnd:")

        recordEvent(call, NetworkTraceBean.RESPONSE_BODY_END)

    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        LogUtils.d(TAG, "responseBodyStart:")

        recordEvent(call, NetworkTraceBean.RESPONSE_BODY_START)

    }

    /**
     * A failed response read closes the response-body phase with RESPONSE_BODY_END, in the same
     * way as requestFailed does for the request body.
     */
    override fun responseFailed(call: Call, ioe: IOException) {
        super.responseFailed(call, ioe)
        LogUtils.d(TAG, "responseFailed:")

        recordEvent(call, NetworkTraceBean.RESPONSE_BODY_END)

    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        LogUtils.d(TAG, "responseHeadersEnd:")

        recordEvent(call, NetworkTraceBean.RESPONSE_HEADERS_END)

    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        LogUtils.d(TAG, "responseHeadersStart:")

        recordEvent(call, NetworkTraceBean.RESPONSE_HEADERS_START)

    }

    override fun satisfactionFailure(call: Call, response: Response) {
        super.satisfactionFailure(call, response)
        LogUtils.d(TAG, "satisfactionFailure!!!!")
    }

    /**
     * Only the time is recorded; the handshake, which may be null, is not read.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        LogUtils.d(TAG, "secureConnectEnd:")

        recordEvent(call, NetworkTraceBean.SECURE_CONNECT_END)

    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)

        LogUtils.d(TAG, "secureConnectStart:")

        recordEvent(call, NetworkTraceBean.SECURE_CONNECT_START)

    }

    /**
     * 请求事件
     *
     */
    private fun recordEvent(call: Call, event: String) {
        // Every phase event funnels through here. The trace for the request id is fetched or
        // created, and the phase key is set to the event time. Any Throwable is caught and logged,
        // so a tracing error does not escape into OkHttp's event callback.
        try {

            val requestId: String? = call.request().headers["X-Request-ID"]
            LogUtils.d(TAG, "saveEvent----------->${requestId}")
            val trace = NetworkTraceUtil.getOrCreateTrace(requestId)
            // elapsedRealtime is monotonic and unaffected by wall-clock changes, so the difference
            // of two stamps is an elapsed time in milliseconds. A null trace or map skips the
            // write.
            trace?.networkEventsMap?.put(event, SystemClock.elapsedRealtime())

        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtils.d(TAG, "saveEvent Fail:${e.message}")

        }
    }


    /**
     * 记录网络统计数据
     */
    private fun recordNetworkStats(call: Call) {
        // Looks up the same trace that recordEvent used for this request id and derives eight
        // durations, each from its start and end keys via calculateDuration. If the trace or its
        // map is null, nothing is updated.
        try {
            val requestId: String? = call.request().headers["X-Request-ID"]
            val trace = NetworkTraceUtil.getOrCreateTrace(requestId)
            val networkEventsMap: MutableMap<String, Long>? = trace?.networkEventsMap
            if (null != networkEventsMap) {
                //请求总耗时
                val totalCost: Long = NetworkTraceUtil.calculateDuration(
                    networkEventsMap,
                    NetworkTraceBean.CALL_START,
                    NetworkTraceBean.CALL_END
                )
                //DNS解析耗时
                val dnsCost: Long = NetworkTraceUtil.calculateDuration(
                    networkEventsMap,
                    NetworkTraceBean.DNS_START,
                    NetworkTraceBean.DNS_END
                )
                //SSLHandShake耗时
                val securityConnectCost: Long = NetworkTraceUtil.calculateDuration(
                    networkEventsMap,
                    NetworkTraceBean.SECURE_CONNECT_START,
                    NetworkTraceBean.SECURE_CONNECT_END
                )
                //TCP建立连接耗时
                val connectCost: Long = NetworkTraceUtil.calculateDuration(
                    networkEventsMap,
                    NetworkTraceBean.CONNECT_START,
                    NetworkTraceBean.CONNECT_END
                )
                //发送请求头耗时
                val requestHeaderCost: Long = NetworkTraceUtil.calculateDuration(
                    networkEventsMap,
                    NetworkTraceBean.REQUEST_HEADERS_START,
                    NetworkTraceBean.REQUEST_HEADERS_END
                )
                //发送请求体耗时
                val requestBodyCost: Long = NetworkTraceUtil.calculateDuration(
                    networkEventsMap,
                    NetworkTraceBean.REQUEST_BODY_START,
                    NetworkTraceBean.REQUEST_BODY_END
                )
                //读取响应头耗时
                val responseHeaderCost: Long = NetworkTraceUtil.calculateDuration(
                    networkEventsMap,
                    NetworkTraceBean.RESPONSE_HEADERS_START,
                    NetworkTraceBean.RESPONSE_HEADERS_END
                )
                //读取响应体耗时
                val responseBodyCost: Long = NetworkTraceUtil.calculateDuration(
                    networkEventsMap,
                    NetworkTraceBean.RESPONSE_BODY_START,
                    NetworkTraceBean.RESPONSE_BODY_END
                )

                LogUtils.d(
                    TAG, "计算各阶段耗时:totalCost:${totalCost},dnsCost:${dnsCost}" + ",securityConnectCost:${securityConnectCost}," +
                            "connectCost:${connectCost},requestHeaderCost:${requestHeaderCost},requestBodyCost:${requestBodyCost}" +
                            ",responseHeaderCost:${responseHeaderCost},responseBodyCost:${responseBodyCost}"
                )

                // A sample is used only if the total is positive, no phase duration is negative
                // and connectCost is at most 30. Failing any check discards all eight values, so
                // that call changes none of the averages.
                if (totalCost > 0 && dnsCost >= 0 && securityConnectCost >= 0 && connectCost >= 0 && requestHeaderCost >= 0
                    && requestBodyCost >= 0 && responseHeaderCost >= 0 && responseBodyCost >= 0 && connectCost <= 30
                ) {
                    //DNS解析耗时
                    if (dnsCost > 0) {
                        // Each average is the mean of the stored value and the new sample, so the
                        // newest sample carries half the weight: a stored 40 and a sample of 100
                        // give 70, and a following sample of 10 gives 40. A phase that measured 0
                        // leaves its average unchanged, while the total is averaged every time a
                        // sample passes the check.
                        NetworkConfig.dnsCost = (NetworkConfig.dnsCost + dnsCost) / 2
                    }
                    //TCP建立连接耗时
                    if (connectCost > 0) {
                        NetworkConfig.connectCost = (NetworkConfig.connectCost + connectCost) / 2
                    }
                    //SSL建立连接耗时
                    if (securityConnectCost > 0) {
                        NetworkConfig.secureConnectCost = (NetworkConfig.secureConnectCost + securityConnectCost) / 2
                    }
                    //发送请求头耗时
                    if (requestHeaderCost > 0) {
                        NetworkConfig.requestHeaderCost = (NetworkConfig.requestHeaderCost + requestHeaderCost) / 2
                    }
                    //发送请求体耗时
                    if (requestBodyCost > 0) {
                        NetworkConfig.requestBodyCost = (NetworkConfig.requestBodyCost + requestBodyCost) / 2
                    }
                    //读取响应头耗时
                    if (responseHeaderCost > 0) {
                        NetworkConfig.responseHeaderCost = (NetworkConfig.responseHeaderCost + responseHeaderCost) / 2
                    }
                    //读取响应体耗时
                    if (responseBodyCost > 0) {
                        NetworkConfig.responseBodyCost = (NetworkConfig.responseBodyCost + responseBodyCost) / 2
                    }
                    //请求总耗时
                    NetworkConfig.totalCost = (NetworkConfig.totalCost + totalCost) / 2
                }
            }
        } catch (e: Throwable) {
            // An error while computing stats is only logged; the counters the caller already
            // incremented keep their new values.
            e.printStackTrace()
            LogUtils.d(TAG, "updateNetworkStatisticsData Fail:${e.message}")
        }
    }


}
