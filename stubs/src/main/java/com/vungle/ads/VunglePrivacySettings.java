// Stand-in for Vungle's VunglePrivacySettings: keeps the CCPA status.
package com.vungle.ads;

public class VunglePrivacySettings {
    private static boolean ccpaStatus;

    public static void setCCPAStatus(boolean optedIn) {
        ccpaStatus = optedIn;
    }
}
