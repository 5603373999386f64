// Stand-in for InMobi's InMobiSdk: the consent key the app writes into its consent object, and the consent it hands over.
package com.inmobi.sdk;

import org.json.JSONObject;

public class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";

    private static JSONObject gdprConsent;

    public static void updateGDPRConsent(JSONObject consent) {
        gdprConsent = consent;
    }
}
