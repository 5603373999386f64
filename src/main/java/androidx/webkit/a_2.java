/*
 * Returns ProfileStoreImpl.a() when WebViewFeatureInternal.c0.c() is true, and otherwise throws
 * the exception that WebViewFeatureInternal.a() supplies.
 */
package androidx.webkit;

import androidx.webkit.internal.ProfileStoreImpl;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class a_2 {
    public static ProfileStore a() {
        if (WebViewFeatureInternal.c0.c()) {
            return ProfileStoreImpl.a();
        }
        throw WebViewFeatureInternal.a();
    }
}
