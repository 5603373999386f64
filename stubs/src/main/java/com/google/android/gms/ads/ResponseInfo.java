// Stand-in for Google Mobile Ads' ResponseInfo: every ad here is AdMob's own demand.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    private final Bundle responseExtras = new Bundle();
    private final AdapterResponseInfo loadedAdapterResponseInfo = new AdapterResponseInfo("AdMob Network");

    ResponseInfo() {
    }

    public Bundle getResponseExtras() {
        return responseExtras;
    }

    public String getMediationAdapterClassName() {
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
