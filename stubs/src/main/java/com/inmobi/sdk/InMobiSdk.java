// Stand-in for InMobi's InMobiSdk: the consent key the app writes into its consent object.
package com.inmobi.sdk;

public class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";
}
