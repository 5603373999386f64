// Stand-in for AdMob's own mediation adapter: the class that keys its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
