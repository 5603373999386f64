/*
 * Passes a GDPR consent JSON object unchanged to the InMobi SDK.
 */
package consent

import com.inmobi.sdk.InMobiSdk
import org.json.JSONObject

/**
 * 把 GDPR 同意信息交给聚合里的广告平台
 */
object ConsentReporter {

    fun updateGdprConsent(consentObject: JSONObject) {
        InMobiSdk.updateGDPRConsent(consentObject)
    }
}
