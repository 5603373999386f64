// Stand-in for the Pangle adapter of AdMob mediation: keeps the GDPR consent it is given.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    private static int gdprConsent = -1;

    public static void setGDPRConsent(int consent) {
        gdprConsent = consent;
    }
}
