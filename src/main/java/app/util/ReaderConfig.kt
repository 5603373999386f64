/*
 * Holds mutable, process-wide reader settings: base URL, timeout and retry count.
 */
package app.util

object ReaderConfig {
    var baseUrl: String? = null
    var timeoutSeconds: Int = 1800
    var retryCount: Int = 10

    fun updateBaseUrl(url: String?) {
        baseUrl = url
    }
}
