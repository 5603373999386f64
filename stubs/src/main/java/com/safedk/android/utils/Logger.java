// Stand-in for SafeDK's Logger, which its instrumentation calls before activity starts.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
