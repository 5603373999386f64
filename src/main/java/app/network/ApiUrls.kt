package app.network

import com.dz.foundation.base.utils.LogUtil

/**
 * Web page URLs built on [DomainManager.getWebBaseUrl] and the portal URL for API paths.
 */
class ApiUrls {

    /**
     * Reads DomainManager's envType on first use, so a later setEnvType does not change these
     * URLs.
     */
    companion object {
        // Page URLs are fixed when the class is loaded.
        private val withdrawUrl = DomainManager.getWebBaseUrl() + "/oversea/withdraw/html/withdraw.html"
        private val termsUrl = DomainManager.getWebBaseUrl() + "/oversea/terms/html/terms.html"
        private val agreementUrl = DomainManager.getWebBaseUrl() + "/oversea/agreement/html/agreement.html"
        private val dmcaUrl = DomainManager.getWebBaseUrl() + "/oversea/dmca/html/dmca.html"
        private val feedbackUrl = DomainManager.getWebBaseUrl() + "/oversea/feedback/html/feedback.html"
        private val deleteUrl = DomainManager.getWebBaseUrl() + "/oversea/delete/html/delete.html"
        private val welfareUrl = DomainManager.getWebBaseUrl() + "/oversea/welfare/html/welfare.html"
        private val marketInfoUrl = DomainManager.getWebBaseUrl() + "/oversea/marketinfo/html/marketinfo.html"

        fun getWithdrawUrl(): String = withdrawUrl
        fun getTermsUrl(): String = termsUrl
        fun getAgreementUrl(): String = agreementUrl
        fun getMarketInfoUrl(): String = marketInfoUrl
        fun getWelfareUrl(): String = welfareUrl
        fun getDeleteUrl(): String = deleteUrl
        fun getFeedbackUrl(): String = feedbackUrl
        fun getDmcaUrl(): String = dmcaUrl

        /**
         * Builds the `beast/portal` URL on the base domain for the given path.
         * Returns null when no base domain is available.
         */
        fun buildPortalUrl(path: String?): String? {
            // A null path counts as false; "1000" matches anywhere in the path, for example
            // "21000".
            val baseUrl = DomainManager.getBaseDomainFor(path?.contains("1000") ?: false)
            if (baseUrl.isNullOrEmpty()) {
                LogUtil.e("NetConfig", "Base domain is null or empty for path: $path")
                return null
            }
            val fullUrl = "$baseUrl/beast/portal"
            LogUtil.d("NetConfig", "接口请求path: $path, \n url: $fullUrl")
            return fullUrl
        }

        /**
         * Returns a new list on every call.
         */
        fun getEmptyList(): List<String> = ArrayList()
    }
}
