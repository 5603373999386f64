// Stand-in for Google Mobile Ads' InitializationStatus: no mediation adapters to report on.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
