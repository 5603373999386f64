package service

import org.json.JSONObject

/**
 * DNS 解析失败的埋点服务
 */
interface DnsTrackService : ServiceBase {
    fun trackDnsResolveError(data: JSONObject)
}
