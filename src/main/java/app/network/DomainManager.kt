package app.network

import android.text.TextUtils
import app.network.config.NetworkConfig
import app.network2.DomainRetryInterceptor
import app.prefs.AppPrefs
import app.util.OverrideHost
import com.blankj.utilcode.util.GsonUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.StartupTasks

/**
 * Environment and backup-domain manager.
 *
 * Responsibilities:
 * - Current network host rotation:
 *   after repeated request errors, move on to the next domain index.
 * - API environment switching between the three configured environments.
 * - Rewriting known hosts in URLs to the current base domain
 */
object DomainManager {
    /** Consecutive error count. Domain switching is triggered when the error count reaches the threshold. */
    private var errorCount = 0

    /** Current environment type (1, 2 or 3); selects the default hosts. */
    private var envType = 1

    /** The list of known domains. The first one is the current host URL. */
    private val domainList: MutableList<String?> = mutableListOf()

    private val TAG = "DomainManager"
    private var domainIndex = 0
    private var maxErrorCount = 3

    init {
        LogUtil.d(TAG, "init ${AppPrefs.backupDomains}")
        // getHostUrl also stores the resolved host in prefs, so init writes the current host.
        domainList.add(getHostUrl())
        // The list is [host URL, backup or fallback domains…], so the host can appear twice.
        domainList.addAll(getDomainList())
        LogUtil.d(TAG, "init list size=${domainList.size}")
        domainIndex = 0
        maxErrorCount = 3
    }

    /**
     * Get the base URL of the current domain (with protocol).
     */
    fun getBaseDomain(): String {
        val domain = getCurrentDomain()
        LogUtil.d(TAG, "getBaseDomain =${domain}")
        return domain
    }

    /**
     * Get the base domain URL via [resolveCurrentDomain].
     *
     * Returns null when no debug host is set and neither a last successful domain
     * nor a uri list entry is available.
     */
    fun getBaseDomainFor(is1000: Boolean): String? {
        val domain = resolveCurrentDomain(is1000)
        LogUtil.d(TAG, "getBaseDomain =$domain")
        return domain
    }

    fun getCurrentDomain(): String {
        val debugHost = isDebugHost()
        LogUtil.d(TAG, "getCurrentDomain debugHost=${debugHost}")
        if (debugHost) {
            return getHostUrl()
        }
        // The domain at the current rotation index is returned when it is set.
        if (domainIndex < domainList.size && domainIndex >= 0) {
            val domain = domainList[domainIndex]
            if (!domain.isNullOrEmpty()) {
                return domain
            }
        }
        return getHostUrl()
    }

    /**
     * Obtain the hardcoded fallback domain list for the current environment.
     * Used when no backup domains are stored.
     */
    fun getFallbackDomains(): List<String> {
        val domains = mutableListOf<String>()
        // An envType outside 1 to 3 yields an empty list.
        when (envType) {
            3 -> domains.add(getScheme() + "api.pre.example")
            1 -> domains.add(getScheme() + "api.prod.example")
            2 -> domains.add(getScheme() + "api.test.example")
        }
        return domains
    }

    /**
     * Get the current environment type code.
     */
    fun getEnvType(): Int = envType

    /**
     * Resolve which host is currently active.
     * Priority: test host, then override host, then the environment's default host.
     * The result is stored as the current host.
     */
    fun resolveHost(): String {
        // Every call stores the chosen host, including calls made through getHostUrl and
        // getScheme-based paths.
        var host = AppPrefs.testHost
        if (TextUtils.isEmpty(host)) {
            OverrideHost.getOverrideHost()?.let {
                host = it
            }
        }
        if (TextUtils.isEmpty(host)) {
            host = getDefaultHost()
        }
        LogUtil.d("ENV", "当前Host：$host")
        AppPrefs.currentHost = host
        return host
    }

    /**
     * Backup domain list stored as JSON, or the environment's fallback domains
     * when none is stored.
     */
    fun getDomainList(): List<String> {
        var domains: List<String>? = null
        if (AppPrefs.backupDomains.isNotEmpty()) {
            val type = DomainListType().getType()
            domains = GsonUtils.fromJson<List<String>>(AppPrefs.backupDomains, type)
        }
        // An empty stored array or a JSON null also falls back to the environment domains.
        if (domains.isNullOrEmpty()) {
            return getFallbackDomains()
        }
        return domains
    }

    /**
     * Composite fully qualified URL of root endpoint
     */
    fun getHostUrl(): String {
        return getScheme() + resolveHost()
    }

    /**
     * Default host of the current environment.
     */
    fun getDefaultHost(): String = when (envType) {
        1 -> "api.prod.example"
        2 -> "api.test.example"
        3 -> "api.pre.example"
        else -> "api.prod.example"
    }

    /**
     * Scheme mapping http vs https.
     * The test host and environment 2 use http, everything else https.
     */
    fun getScheme(): String = if (isDebugHost()) {
        // Only this exact test host gets http; any other debug host uses https, even in
        // environment 2.
        if (AppPrefs.testHost == "api.test.example") {
            "http://"
        } else {
            "https://"
        }
    } else if (envType == 2) {
        "http://"
    } else {
        "https://"
    }

    /**
     * Base URL of the web pages for the current environment.
     */
    fun getWebBaseUrl(): String = when (envType) {
        1 -> "https://web.prod.example"
        2 -> "https://api.test.example"
        3 -> "https://web.pre.example"
        else -> "https://web.prod.example"
    }

    /**
     * Replaces the web page host or a host from the uri list in [url]
     * with the current base domain.
     */
    fun rewriteUrl(url: String): String {
        LogUtil.d(TAG, "handleUrl  url=$url")
        val baseDomain = getBaseDomain()
        if (url.contains(baseDomain)) {
            return url
        } else if (url.contains(getWebBaseUrl())) {
            return url.replace(getWebBaseUrl(), baseDomain)
        } else {
            // Only the first matching uri is replaced, in list order.
            StartupTasks.getUriList().forEach { uri ->
                if (url.contains(uri)) {
                    return url.replace(uri, baseDomain)
                }
            }
            return url
        }
    }

    /**
     * Same as [rewriteUrl], with the base domain from [getBaseDomainFor]
     * (an empty string when there is none).
     *
     * @param is1000 passed on to [getBaseDomainFor]
     */
    fun rewriteUrlFor(url: String, is1000: Boolean): String {
        LogUtil.d(TAG, "handleUrl  url=$url")
        val baseDomain = getBaseDomainFor(is1000) ?: ""

        // When no base domain exists the base is "", and contains("") is true, so the url is
        // returned unchanged.
        if (url.contains(baseDomain)) {
            return url
        } else if (url.contains(getWebBaseUrl())) {
            return url.replace(getWebBaseUrl(), baseDomain)
        } else {
            StartupTasks.getUriList().forEach { uri ->
                if (url.contains(uri)) {
                    return url.replace(uri, baseDomain)
                }
            }
            return url
        }
    }

    /**
     * True when a test host or an override host is set.
     */
    fun isDebugHost(): Boolean = when {
        // The test host is checked before the override host.
        !TextUtils.isEmpty(AppPrefs.testHost) -> true
        !TextUtils.isEmpty(OverrideHost.getOverrideHost()) -> true
        else -> false
    }

    /**
     * Called on a request failure. Counts errors and
     * rotates the domain index.
     */
    fun onRequestError() {
        errorCount++
        LogUtil.d(TAG, "onRequestError errorTimes=$errorCount currentDomainIndex=$domainIndex")
        // Example with maxErrorCount 3: the third consecutive error moves the index from 0 to 1;
        // past the last entry it wraps to 0.
        if (errorCount >= maxErrorCount) {
            domainIndex++
            if (domainIndex >= domainList.size) {
                domainIndex = 0
            }
            errorCount = 0
            LogUtil.d(TAG, "onRequestError  switch currentDomainIndex=$domainIndex")
        }
    }

    /** Reset error counter on request success. */
    fun resetErrorCount() {
        errorCount = 0
    }

    /** Rebuild the domain list with only the current host URL. */
    fun resetDomainList() {
        // Backup domains are dropped; only the host URL remains.
        domainList.clear()
        domainList.add(getHostUrl())
        LogUtil.d(TAG, "resetDomainList list size=${domainList.size}")
        domainIndex = 0

        if (isDebugHost()) {
            // With only an override host set the test host is empty, which falls to environment 3.
            val testHost = AppPrefs.testHost
            if (testHost == "api.test.example") {
                AppPrefs.testAdEnv = 2
            } else if (testHost == "api.prod.example" || testHost == "api.prod.example") {
                AppPrefs.testAdEnv = 1
            } else {
                AppPrefs.testAdEnv = 3
            }
        }
    }

    /**
     * Only later lookups change; domainList keeps its hosts until resetDomainList.
     */
    fun setEnvType(type: Int) {
        envType = type
    }

    /**
     * Resolve the active base domain: the host URL when a debug host is set; otherwise the last
     * successful domain, else the first entry of the uri list; null when none is available.
     *
     * @param is1000 when true and no uri list is configured, the host URL is returned.
     */
    fun resolveCurrentDomain(is1000: Boolean): String? {
        val debugHost = isDebugHost()
        LogUtil.d(TAG, "getCurrentDomain debugHost=${debugHost}")
        if (!debugHost) {
            if (is1000) {
                // For is1000 requests this check comes before lastSucDomain.
                if (NetworkConfig.uriList.isNullOrEmpty()) {
                    return getHostUrl()
                }
            }
            if (DomainRetryInterceptor.lastSuccessHost.isNotEmpty()) {
                LogUtil.d(TAG, "getCurrentDomain lastSucDomain=${DomainRetryInterceptor.lastSuccessHost}")
                return getScheme() + DomainRetryInterceptor.lastSuccessHost
            }

            // This checks the config uri list; the list actually used is the one from
            // StartupTasks.
            if (NetworkConfig.uriList.isNotEmpty()) {
                try {
                    if (StartupTasks.getUriList().isNullOrEmpty()) {
                        // Fetched only when the StartupTasks list is empty.
                        StartupTasks.fetchUriList()
                    }
                    if (!StartupTasks.getUriList().isNullOrEmpty()) {
                        LogUtil.d(TAG, "getCurrentDomain uriList=${StartupTasks.getUriList()}")
                        return getScheme() + StartupTasks.getUriList()[0].toString()
                    }

                } catch (e: Throwable) {
                    // Errors while fetching are logged and the method falls through to null.
                    LogUtil.d(TAG, "获取uriList异常，getCurrentDomain uriList=${StartupTasks.getUriList()}" + "异常为${e.message}")
                }
            }
            return null
        } else {
            return getHostUrl()
        }
    }
}
