// Stand-in for Google Play services' Cronet provider installer. There is no Play services Cronet
// provider here, so installing fails and the app goes on with plain OkHttp.
package com.google.android.gms.net;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CronetProviderInstaller {
    public static Task<Void> installProvider(Context context) {
        return Tasks.forException(new IllegalStateException("Cronet provider not available"));
    }
}
