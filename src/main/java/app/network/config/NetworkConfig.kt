/*
 * Holds network, DNS and UI settings as properties backed by KvStore. Each property reads from and
 * writes to the store on every access, so values persist across launches and there is no in-memory
 * cache to refresh. Properties built with rawSetting use the bare name as the key. Properties
 * built with prefixedSetting go through the interface and get "prefix.name" as the key. Moving a
 * property from one helper to the other changes its stored key, so any value saved under the old
 * key is no longer read.
 */
package app.network.config

/**
 * This object is the thisRef passed to each PrefDelegate, which satisfies the delegate's non-null
 * Any parameter.
 */
object NetworkConfig : PrefixedSettings {
    /**
     * With an empty prefix, prefixedSetting still inserts the dot, so enablePreload is stored
     * under ".enablePreload" while enableHttpDNS is stored under "enableHttpDNS". The timing
     * counters and other raw entries therefore never collide with the prefixed ones.
     */
    override fun prefix(): String = "" // 空前缀

    /** 直接使用 key 作为存储键，不加前缀 */
    private fun <T> rawSetting(key: String, default: T) = PrefDelegate(key, default)

    /**
     * 开关Lazy初始化广告
     */
    var adLazyInitNew: Int by rawSetting("adLazyInitNew", 1)


    /**
     * 开启HttpDNS
     */
    var enableHttpDNS: Boolean by rawSetting("enableHttpDNS", false)

    /**
     * 域名被劫持检查
     */
    var enableHostHijackedCheck: Boolean by rawSetting("enableHostHijackedCheck", false)

    /**
     * 检测发现域名被劫持后，是否切换至IP直连
     */
    var autoChangeIpWhileHijacked: Boolean by rawSetting("autoChangeIpWhileHijacked", false)

    /**
     * 设置IP缓存过期的时间阈值
     */
    var httpDNSCacheExpires: Long by rawSetting("httpDNSCacheExpires", 120 * 60L)

    /**
     * 设置DNS解析超时时间
     */
    var dnsResolveTimeout: Long by rawSetting("dnsResolveTimeout", 5L)

    /**
     * 域名黑名单
     */
    var hostBlackList: String by rawSetting("hostBlackList", "")

    /**
     * 开启DNS调试
     */
    var enableDnsDebugDelay: Boolean by prefixedSetting("enableDnsDebugDelay", false)

    /**
     * 开启预加载
     */
    var enablePreload: Boolean by prefixedSetting("enablePreload", true)

    /**
     * 开启DNS调试
     */
    var enableDnsDebugInsert: Boolean by prefixedSetting("enableDnsDebugInsert", false)
    /**
     * DNS请求总数
     */
    var requestTotalCount: Int by rawSetting("requestTotalCount", 0)
    /**
     * DNS请求失败数
     */
    var requestFailCount: Int by rawSetting("requestFailCount", 0)
    /**
     * DNS Dns耗时
     */
    var dnsCost: Long by rawSetting("dnsCost", 0L)
    /**
     * DNS Connect耗时
     */
    var connectCost: Long by rawSetting("connectCost", 0L)
    /**
     * DNS ConnectSecure耗时
     */
    var secureConnectCost: Long by rawSetting("secureConnectCost", 0L)
    /**
     * DNS RequestHeader耗时
     */
    var requestHeaderCost: Long by rawSetting("requestHeaderCost", 0L)
    /**
     * DNS ResponseHeader耗时
     */
    var responseHeaderCost: Long by rawSetting("responseHeaderCost", 0L)
    /**
     * DNS RequestBody耗时
     */
    var requestBodyCost: Long by rawSetting("requestBodyCost", 0L)
    /**
     * DNS ResponseBody耗时
     */
    var responseBodyCost: Long by rawSetting("responseBodyCost", 0L)
    /**
     * DNS request总耗时
     */
    var totalCost: Long by rawSetting("totalCost", 0L)
    /**
     * 键盘高度
     */
    var keyboardHeight: Int by rawSetting("keyboardHeight", 0)
    /**
     * URI 列表
     */
    var uriList: String by prefixedSetting("uriList", "")

    /**
     * 开启Cronet
     */
    var enableCronet: Boolean by prefixedSetting("enableCronet", false)
}
