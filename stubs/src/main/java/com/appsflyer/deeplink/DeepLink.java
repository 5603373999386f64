// Stand-in for AppsFlyer's DeepLink: the link data as a JSON object.
package com.appsflyer.deeplink;

import org.json.JSONObject;

public class DeepLink {
    private final JSONObject data;

    private DeepLink(JSONObject data) {
        this.data = data;
    }

    // AppsFlyer's own factory, under the name the app calls it by.
    public static DeepLink getMonetizationNetwork(JSONObject data) {
        return new DeepLink(data);
    }

    public String getDeepLinkValue() {
        return data.optString("deep_link_value", null);
    }
}
